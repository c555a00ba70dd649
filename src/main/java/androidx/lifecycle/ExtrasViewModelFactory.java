/*
 * Lets one implementation serve ViewModelProvider's class-only create through a, while b and c
 * take creation extras. Implementers supply all three.
 */
package androidx.lifecycle;

import extras.CreationExtras;

/**
 * ViewModelProvider.Factory with the newer creation methods: a(class), b(class, extras) and
 * c(Kotlin class, extras). create hands on to a.
 */
public interface ExtrasViewModelFactory extends ViewModelProvider.Factory {
    ViewModel a(Class clazz);

    ViewModel b(Class clazz, CreationExtras extras);

    ViewModel c(kotlin.reflect.KClass modelClass, CreationExtras extras);

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
