/*
 * Retained view model holding one flag, fixed at construction, that tells whether fragment state
 * is saved automatically.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;

/** The fragment manager's retained state view model (FragmentManagerViewModel). */
public final class FragmentManagerViewModel extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public FragmentManagerViewModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
