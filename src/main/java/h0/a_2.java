package h0;

import androidx.lifecycle.Z_2;

/** The view model that keeps an owner's loaders (LoaderManager's LoaderViewModel). */
public final class a_2 extends Z_2 {
}
