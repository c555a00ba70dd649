package app.fragment.callback;

import androidx.lifecycle.Z_2;

/** The fragment manager's retained state view model (FragmentManagerViewModel). */
public final class K_2 extends Z_2 {
    public final boolean stateAutomaticallySaved;

    public K_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
