/*
 * An object that can return its wiring component as an untyped value.
 */
package app.component;

/** Something that holds the app's hand-made wiring component. */
public interface ComponentProvider {
    Object generatedComponent();
}
