package I0;

import androidx.lifecycle.Z_2;

/** Creates a view model through its no-argument constructor (JvmViewModelProviders.createViewModel). */
public final class G_2 {
    public static Z_2 g(Class modelClass) {
        try {
            return (Z_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
