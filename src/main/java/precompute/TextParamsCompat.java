/*
 * Holds one PrecomputedTextCompat.Params, made either by wrapping platform params or by building
 * from paint, direction, break strategy and hyphenation frequency.
 */
package precompute;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import androidx.core.text.PrecomputedTextCompat;

/** The text layout parameters of a text view, as androidx.core's PrecomputedTextCompat.Params. */
public final class TextParamsCompat {
    public final PrecomputedTextCompat.Params params;

    /**
     * PrecomputedText.Params is a platform class from API 28.
     */
    public TextParamsCompat(PrecomputedText.Params wrapped) {
        params = new PrecomputedTextCompat.Params(wrapped);
    }

    public TextParamsCompat(TextPaint paint, TextDirectionHeuristic textDir, int breakStrategy, int hyphenationFrequency) {
        // The builder starts from paint; the other three values replace its defaults.
        params = new PrecomputedTextCompat.Params.Builder(paint).setTextDirection(textDir)
                .setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build();
    }
}
