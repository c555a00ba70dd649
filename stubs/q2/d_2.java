// Stand-in for the UMP consent SDK (not the real library). The info-updated listener.
package q2;

public interface d_2 {
    void b();
}
