/*
 * A ViewModel that creates one SavedStateHolder with itself. The holder lives as long as the
 * owner's ViewModel store keeps the model.
 */
package app.di.holder;

import androidx.lifecycle.ViewModel;

import app.savedstate.SavedStateHolder;

/** Survives configuration changes and keeps the saved-state holder of the activity's wiring. */
public final class RetainedComponentModel extends ViewModel {
    public final SavedStateHolder savedStateHolder = new SavedStateHolder();
}
