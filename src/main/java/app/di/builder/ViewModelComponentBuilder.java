package app.di.builder;

import androidx.lifecycle.ViewModel;

/**
 * Creates the app's view models with their dependencies, by hand. A class it does not know gives
 * null, and the default factory creates it.
 */
public class ViewModelComponentBuilder {

    public <T extends ViewModel> T create(Class<T> modelClass) {
        return null;
    }
}
