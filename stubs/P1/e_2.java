// Stand-in for the AdMob SDK (not the real library): a task completion source.
package P1;

public final class e_2 {
    public final m_2 a = new m_2();
}
