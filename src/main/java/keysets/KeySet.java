package keysets;

import java.util.HashSet;

/** Names of the view model classes the app's factory builds itself. */
public final class KeySet extends HashSet<String> {
}
