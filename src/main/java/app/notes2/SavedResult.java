/*
 * Immutable view event telling observers whether a save succeeded. hashCode uses the same
 * constants as Boolean.hashCode, 1231 for true and 1237 for false, so it stays consistent with
 * equals on the flag.
 */
package app.notes2;

import events.ViewEvent;

public final class SavedResult extends ViewEvent {
    public final boolean success;

    public SavedResult(boolean z) {
        this.success = z;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedResult)) {
            return false;
        }
        return this.success == ((SavedResult) obj).success;
    }

    public final int hashCode() {
        return this.success ? 1231 : 1237;
    }

    public final String toString() {
        return "Saved(success=" + this.success + ")";
    }
}
