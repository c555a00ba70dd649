package app.di.keys;

import java.util.HashSet;

/** Names of the view model classes the app's own wiring creates (see ViewModelComponentBuilder). */
public final class KeySet extends HashSet<String> {
}
