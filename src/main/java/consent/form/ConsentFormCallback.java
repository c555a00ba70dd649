/*
 * Receives the outcome of a consent load: a readable status name, or the form error.
 */
package consent.form;

public interface ConsentFormCallback {

    void onConsentStatus(String status);

    void onConsentError(G0.b_2 formError);
}
