package viewmodels;

import androidx.lifecycle.ViewModel;

/** The view model that keeps an owner's loaders (LoaderManager's LoaderViewModel). */
public final class LoaderViewModel extends ViewModel {
}
