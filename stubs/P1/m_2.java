// Stand-in for the AdMob SDK (not the real library): a task; b is its listener queue.
package P1;

public final class m_2 {
    public final m_2 b = this;

    public void d(Object listener) {
    }

    public void i() {
    }
}
