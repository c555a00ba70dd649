// Stand-in for the UMP consent SDK (not the real library). The form-loaded listener.
package q2;

public interface b_2 {
    void c(L1.j_2 consentForm);
}
