package androidx.lifecycle;

/**
 * ViewModelProvider.Factory with the newer creation methods: a(class), b(class, extras) and
 * c(Kotlin class, extras). create hands on to a.
 */
public interface b0_2 extends ViewModelProvider.Factory {
    ViewModel a(Class clazz);

    ViewModel b(Class clazz, f0.c_2 extras);

    ViewModel c(kotlin.reflect.KClass modelClass, f0.c_2 extras);

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
