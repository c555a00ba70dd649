/*
 * Reads a text appearance style into fields and applies it to a TextPaint, including a typeface
 * that may come from a font resource either at once or later. typeface and fontLoaded are shared
 * state: loadFont, resolveTypeface, fetchFontAsync and TypefaceRequestCallback all write typeface.
 * Once fontLoaded is true, loadFont returns the stored typeface without reloading. applyToPaint is
 * the entry point; it sets the font first, then the text color and the shadow layer.
 */
package app.textappearance;

import resources.FontLoadCallback;
import resources.ResourceFonts;

import callbacks.ComponentFactory;
import app.work2.BaseClient;
import typefaces.TypefaceUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public final class TextAppearance {
  public float textSize;
  @Nullable
  public final ColorStateList textColor;
  public final float letterSpacing;
  @Nullable
  public final ColorStateList shadowColor;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;
  public final boolean hasLetterSpacing;
  @Nullable
  public final String fontFamilyName;
  public final int textStyle;
  public final int fontFamilyType;
  public final int fontResourceId;
  public Typeface typeface;
  public boolean fontLoaded = false;

  public TextAppearance(Context context, int id) {

    TypedArray a = context.obtainStyledAttributes(
        id, attrs.TextAppearanceAttrs.TEXT_APPEARANCE);
    this.textSize = a.getDimension(0, 0.0F);
    this.textColor = BaseClient
        .getColorStateListFromArray(context, a, 3);
    BaseClient.getColorStateListFromArray(
        context, a, 4);
    BaseClient.getColorStateListFromArray(
        context, a, 5);
    this.textStyle = a.getInt(2, 0);
    this.fontFamilyType = a.getInt(1, 1);
    // Index 12 is used when the style sets it, otherwise index 10. The same index supplies both
    // the resource id and the family name, so a style with neither yields id 0 and a null name.
    int fontFamilyResIndex =
        a.hasValue(12)
            ? 12
            : 10;
    this.fontResourceId = a.getResourceId(fontFamilyResIndex, 0);

    this.fontFamilyName = a.getString(fontFamilyResIndex);
    a.getBoolean(14, false);
    this.shadowColor =
        BaseClient.getColorStateListFromArray(context, a, 6);
    this.shadowDx = a.getFloat(7, 0.0F);
    this.shadowDy = a.getFloat(8, 0.0F);
    this.shadowRadius = a.getFloat(9, 0.0F);
    a.recycle();
    a =
        context.obtainStyledAttributes(
            id, attrs.TextAppearanceAttrs.LETTER_SPACING);
    this.hasLetterSpacing =
        a.hasValue(0);
    this.letterSpacing =
        a.getFloat(0, 0.0F);
    a.recycle();
  }

  /**
   * Fills typeface only when nothing has set it yet. It tries the family name with textStyle
   * first, then the generic family chosen by fontFamilyType (1 sans serif, 2 serif, 3 monospace,
   * anything else default), restyled with textStyle.
   */
  public final void resolveTypeface() {
    if (this.typeface == null && this.fontFamilyName != null) {
      this.typeface = Typeface.create(this.fontFamilyName, this.textStyle);
    }

    if (this.typeface == null) {
      switch (this.fontFamilyType) {
        case 1:
          this.typeface = Typeface.SANS_SERIF;
          break;
        case 2:
          this.typeface = Typeface.SERIF;
          break;
        case 3:
          this.typeface = Typeface.MONOSPACE;
          break;
        default:
          this.typeface = Typeface.DEFAULT;
      }

      this.typeface = Typeface.create(this.typeface, this.textStyle);
    }
  }

  /**
   * Tries the font resource once. On a restricted context, a null result or a thrown exception,
   * typeface falls back to resolveTypeface. fontLoaded is set even after a failure, so later calls
   * return the same typeface without retrying.
   */
  public final Typeface loadFont(Context context) {
    if (this.fontLoaded) {
      return this.typeface;
    } else {
      if (!context.isRestricted()) {
        try {
          this.typeface = ResourceFonts.getFont(context, this.fontResourceId);
          if (this.typeface != null) {
            this.typeface = Typeface.create(this.typeface, this.textStyle);
          }
        } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
        } catch (Exception e) {
          Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
        }
      }

      this.resolveTypeface();
      this.fontLoaded = true;
      return this.typeface;
    }
  }

  /**
   * Delivers a typeface to callback, at once when it is already settled and otherwise later
   * through TypefaceRequestCallback. A fallback typeface is always resolved first. A
   * fontResourceId of 0 means there is nothing to fetch, so the font counts as loaded and callback
   * receives the current typeface with true as the second argument.
   */
  public final void fetchFontAsync(@NonNull Context context, @NonNull ComponentFactory callback) {
    if (this.isFontResourceAvailable(context)) {
      this.loadFont(context);
    } else {
      this.resolveTypeface();
    }

    int fontResourceId = this.fontResourceId;
    if (fontResourceId == 0) {
      this.fontLoaded = true;
    }

    if (this.fontLoaded) {
      callback.onFontApplied(this.typeface, true);
    } else {
      int reason;
      try {
        FontLoadCallback loadCallback =
            new TypefaceRequestCallback(this, callback);
        ThreadLocal<TypedValue> typedValueThreadLocal = ResourceFonts.typedValueCache;
        // A restricted context is reported through the load callback's failAsync with reason -4
        // instead of a load attempt.
        if (context.isRestricted()) {
          loadCallback.failAsync(-4);
          return;
        }
        ResourceFonts.loadFont(context, fontResourceId, new TypedValue(), 0, loadCallback, false, false);
      } catch (Resources.NotFoundException e) {
        // A missing resource is reported with reason 1 and any other exception with -3. Both mark
        // the font loaded, so a later call reports the current typeface at once.
        this.fontLoaded = true;
        reason = 1;
        callback.onFontApplyFailed(reason);
      } catch (Exception e) {
        Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
        this.fontLoaded = true;
        reason = -3;
        callback.onFontApplyFailed(reason);
      }
    }
  }

  /**
   * Probes the font resource with no callback and with the last flag set to true. A non-null
   * result means the font can be used right now. An id of 0 or a restricted context always yields
   * false.
   */
  public final boolean isFontResourceAvailable(@NonNull Context context) {
    Typeface typeface = null;
    if (this.fontResourceId != 0 && !context.isRestricted()) {
      typeface = ResourceFonts.loadFont(context, this.fontResourceId, new TypedValue(), 0, null, false, true);
    }

    return typeface != null;
  }

  public final void applyToPaint(@NonNull Context context,
                                 @NonNull TextPaint textPaint,
                                 @NonNull ComponentFactory callback) {
    this.applyFontToPaint(context, textPaint, callback);
    ColorStateList color = this.textColor;
    textPaint.setColor(
        color != null ? color.getColorForState(textPaint.drawableState, color.getDefaultColor())
            : ViewCompat.MEASURED_STATE_MASK);

    ColorStateList shadowColor = this.shadowColor;
    int shadowColorValue =
        shadowColor != null
            ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor())
            : 0;
    textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorValue);
  }

  public final void applyFontToPaint(@NonNull Context context,
                                     @NonNull TextPaint textPaint,
                                     @NonNull ComponentFactory callback) {
    // An available font is applied at once. Otherwise the fallback typeface is applied now, and
    // ContextFontCallback updates the paint again if the real font arrives later.
    if (this.isFontResourceAvailable(context)) {
      Typeface typeface = this.loadFont(context);
      this.applyTypefaceToPaint(context, textPaint, typeface);
    } else {
      this.resolveTypeface();
      this.applyTypefaceToPaint(context, textPaint, this.typeface);
      this.fetchFontAsync(context, new ContextFontCallback(this, context, textPaint, callback));
    }
  }

  public final void applyTypefaceToPaint(@NonNull Context context, @NonNull TextPaint textPaint, @NonNull Typeface typeface) {
    Configuration configuration = context.getResources().getConfiguration();
    Typeface configuredTypeface = TypefaceUtils.applyConfiguration(configuration, typeface);
    if (configuredTypeface != null) {
      typeface = configuredTypeface;
    }

    textPaint.setTypeface(typeface);

    // Fake only the requested style bits the typeface does not already provide
    textPaint.setFakeBoldText((this.textStyle & Typeface.BOLD & ~typeface.getStyle()) != 0);
    // Italic is faked with a -0.25 skew. For example, BOLD_ITALIC on a plain typeface fakes both
    // bold and italic, while on a bold typeface only the skew is added.
    textPaint.setTextSkewX((this.textStyle & Typeface.ITALIC & ~typeface.getStyle()) != 0 ? -0.25F : 0.0F);
    textPaint.setTextSize(this.textSize);
    if (this.hasLetterSpacing) {
      textPaint.setLetterSpacing(this.letterSpacing);
    }
  }
}
