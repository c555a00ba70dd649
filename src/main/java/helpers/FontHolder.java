/*
 * Keeps the object a loaded font is later applied to, set once.
 */
package helpers;

/** Holds the target a font result is applied to (Material's ApplyFont of a text helper). */
public final class FontHolder {
    public final Object target;

    public FontHolder(Object target) {
        this.target = target;
    }
}
