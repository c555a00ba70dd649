package app.fragment.callback;

import androidx.lifecycle.ViewModel;

/** The fragment manager's retained state view model (FragmentManagerViewModel). */
public final class K_2 extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public K_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
