/*
 * Creates view models through three entry points, each switching on the kind in a. a(class) makes
 * the instance, b(class, extras) passes every kind to a, and c(KClass, extras) either builds
 * directly, goes through b, or hands this factory to CommonUtils.createViewModel.
 */
package androidx.lifecycle;

import common.CommonUtils;

import extras.CreationExtras;

import viewmodels.FragmentManagerViewModel;
import viewmodels.LoaderViewModel;
import viewmodels.ViewModelInstantiator;

import app.util.ToastUtils;

/**
 * Factory whose behavior depends on kind a. Kind 0 rejects class-only creation, 1 delegates to
 * ViewModelInstantiator.newInstance, 2 builds FragmentManagerViewModel(true), and any other kind
 * builds LoaderViewModel.
 */
public class BuiltInViewModelFactory implements ExtrasViewModelFactory {

    public static BuiltInViewModelFactory b;

    /**
     * Fixed at construction; 0, 1 and 2 have their own branches and every other value takes the
     * default branch.
     */
    public final int a;

    public BuiltInViewModelFactory(final int kindId) {
        a = kindId;
    }

    @Override
    public ViewModel a(final Class clazz) {
        ViewModel resource;

        switch (a) {
            case 0:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            case 1:
                // Only kind 1 uses the requested class. Kind 2 and the default ignore clazz and
                // return their fixed type, so a create call asking for another class fails at the
                // caller's cast.
                resource = ViewModelInstantiator.newInstance(clazz);
                break;
            case 2:
                resource = new FragmentManagerViewModel(true);
                break;
            default:
                resource = new LoaderViewModel();
                break;
        }

        return resource;
    }

    @Override
    public ViewModel b(final Class clazz, final CreationExtras extras) {
        ViewModel resource;

        switch (a) {
            case 0:
                // a() always throws for kind 0, so throw null is never reached. The other kinds
                // ignore extras.
                a(clazz);
                throw null;
            case 1:
                resource = a(clazz);
                break;
            case 2:
                resource = a(clazz);
                break;
            default:
                resource = a(clazz);
                break;
        }

        return resource;

    }

    @Override
    public final ViewModel c(final kotlin.reflect.KClass modelClass, final CreationExtras extras) {

        ViewModel resource;

        // Kind 0 returns a SavedStateHandlesViewModel. Kind 1 converts the class and goes through
        // b(). Kind 2 and others use CommonUtils.createViewModel.
        switch (a) {
            case 0:
                // a() and b() throw for kind 0, so c() is the only way a kind 0 factory returns a
                // view model.
                resource = new SavedStateHandlesViewModel();
                break;
            case 1:
                // Example: kind 1 given a KClass goes c, then b, then a, ending in
                // ViewModelInstantiator.newInstance; the extras are dropped on the way.
                resource = b(ToastUtils.javaClassOf(modelClass), extras);
                break;
            case 2:
                // CommonUtils.createViewModel receives this factory along with the class and
                // extras.
                resource = CommonUtils.createViewModel(this, modelClass, extras);
                break;
            default:
                resource = CommonUtils.createViewModel(this, modelClass, extras);
                break;
        }

        return resource;

    }
}
