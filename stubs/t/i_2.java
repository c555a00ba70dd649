// Stand-in for the AdMob SDK (not the real library): the default locale tag.
package t;

public final class i_2 {
    public static String a() {
        return java.util.Locale.getDefault().toLanguageTag();
    }
}
