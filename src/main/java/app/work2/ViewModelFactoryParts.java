/*
 * Holds the two parts a view model factory is built from in untyped final fields, set once by the
 * constructor, so readers must cast them.
 */
package app.work2;

/** What a view model factory is made of: the builder of the app's view models and their class names. */
public final class ViewModelFactoryParts {
    public final Object componentBuilder;
    public final Object keys;

    public ViewModelFactoryParts(Object componentBuilder, Object keys) {
        this.componentBuilder = componentBuilder;
        this.keys = keys;
    }
}
