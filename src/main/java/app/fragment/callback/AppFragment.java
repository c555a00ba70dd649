package app.fragment.callback;

import androidx.fragment.app.Fragment;

/** The fragment type the fragment-library copies name: androidx's Fragment. */
public class AppFragment extends Fragment {
}
