// Stand-in for the UMP consent SDK (not the real library). The form-dismissed listener.
package q2;

public interface c_2 {
    void onConsentFormDismissed(G0.b_2 formError);
}
