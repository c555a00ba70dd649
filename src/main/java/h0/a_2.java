package h0;

import androidx.lifecycle.ViewModel;

/** The view model that keeps an owner's loaders (LoaderManager's LoaderViewModel). */
public final class a_2 extends ViewModel {
}
