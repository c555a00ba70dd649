/*
 * Factory that, for a class whose name is in keys, asks the builder for an instance and otherwise
 * hands the request to delegate.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import vmcomponent.ViewModelComponentBuilder;

/** Builds the app's view models itself and leaves any other class to the default factory. */
public final class InjectingViewModelFactory implements ViewModelProvider.Factory {
    public final Set<String> keys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelComponentBuilder builder;

    public InjectingViewModelFactory(Set<String> keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The builder can return null even for a listed name; that case also falls through to
        // delegate, so a key with no wiring still yields a model.
        ViewModel model = keys.contains(modelClass.getName()) ? builder.build(modelClass) : null;
        return model != null ? modelClass.cast(model) : delegate.create(modelClass);
    }
}
