package app.fragment.callback;

import androidx.fragment.app.FragmentActivity;

/** A fragment seen through the one member its users call. */
public interface Fragment2 {
    FragmentActivity requireActivity();
}
