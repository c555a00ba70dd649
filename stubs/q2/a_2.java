// Stand-in for the UMP consent SDK (not the real library). A failure listener.
package q2;

public interface a_2 {
    void a(G0.b_2 formError);
}
