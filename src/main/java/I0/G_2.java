package I0;

import androidx.lifecycle.ViewModel;

/** Creates a view model through its no-argument constructor (JvmViewModelProviders.createViewModel). */
public final class G_2 {
    public static ViewModel g(Class modelClass) {
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
