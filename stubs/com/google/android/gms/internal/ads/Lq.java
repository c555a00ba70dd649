// Stand-in for the AdMob SDK (not the real library): a splitter.
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class Lq {
    private final Gu separator;

    private Lq(Gu separator) {
        this.separator = separator;
    }

    public static Lq c(Gu separator) {
        return new Lq(separator);
    }

    public List<String> f(String text) {
        return Arrays.asList(text.split(Pattern.quote(String.valueOf(separator.c)), -1));
    }
}
