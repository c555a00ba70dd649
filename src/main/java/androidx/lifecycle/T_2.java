package androidx.lifecycle;

import common.CommonUtils;

import app.util.ToastUtils;

/**
 * Factory whose behavior depends on kind a. Kind 0 rejects class-only creation, 1 delegates to
 * I0.G_2.g, 2 builds K_2(true), and any other kind builds h0.a_2.
 */
public class T_2 implements b0_2 {

    public static T_2 b;

    public final int a;

    public T_2(final int kindId) {
        a = kindId;
    }

    @Override
    public ViewModel a(final Class clazz) {
        ViewModel resource;

        switch (a) {
            case 0:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            case 1:
                resource = I0.G_2.g(clazz);
                break;
            case 2:
                resource = new app.fragment.callback.K_2(true);
                break;
            default:
                resource = new h0.a_2();
                break;
        }

        return resource;
    }

    @Override
    public ViewModel b(final Class clazz, final f0.c_2 extras) {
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
    public final ViewModel c(final kotlin.reflect.KClass modelClass, final f0.c_2 extras) {

        ViewModel resource;

        // Kind 0 returns a new W_2 without calling a(). Kind 1 converts the class and goes through
        // b(). Kind 2 and others use CommonUtils.createViewModel.
        switch (a) {
            case 0:
                resource = new W_2();
                break;
            case 1:
                resource = b(ToastUtils.javaClassOf(modelClass), extras);
                break;
            case 2:
                resource = CommonUtils.createViewModel(this, modelClass, extras);
                break;
            default:
                resource = CommonUtils.createViewModel(this, modelClass, extras);
                break;
        }

        return resource;

    }
}
