// Stand-in for the AdMob SDK's LoadAdError (not the real library).
package adsdk;

public final class AdLoadError {
    public final int code;
    public final Object message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdLoadError noFill() {
        return new AdLoadError(3, "No fill.");
    }

    @Override public String toString() {
        return "{ Code: " + code + ", Message: " + message + " }";
    }
}
