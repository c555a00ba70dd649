package app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.builder.ViewModelComponentBuilder;
import app.di.keys.KeySet;

/**
 * The activity's view model factory: the app's view models come from the builder, all others from
 * the default factory.
 */
public final class ViewModelFactoryImpl implements ViewModelProvider.Factory {
    public final KeySet keys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelComponentBuilder builder;

    public ViewModelFactoryImpl(KeySet keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        T model = builder != null ? builder.create(modelClass) : null;
        return model != null ? model : delegate.create(modelClass);
    }
}
