/*
 * Instantiates a view model class through its no-argument constructor and wraps any reflection
 * failure in an unchecked exception.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;

/** Creates a view model through its no-argument constructor (JvmViewModelProviders.createViewModel). */
public final class ViewModelInstantiator {
    public static ViewModel newInstance(Class modelClass) {
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
