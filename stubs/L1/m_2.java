// Stand-in for the UMP consent SDK (not the real library).
package L1;

public final class m_2 implements Runnable {
    public m_2(b_2 values, int kind) {
    }

    @Override public void run() {
    }
}
