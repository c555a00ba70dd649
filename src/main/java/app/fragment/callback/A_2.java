package app.fragment.callback;

import androidx.savedstate.SavedStateRegistry;

/** A saved state provider of a saved state handle. */
public interface A_2 extends SavedStateRegistry.SavedStateProvider {
}
