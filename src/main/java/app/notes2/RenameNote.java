/*
 * Immutable view event carrying a new note name, posted by RenameCoroutine. Equality, hash and
 * printed form depend only on that name.
 */
package app.notes2;

import events.ViewEvent;
import kotlin.jvm.internal.Intrinsics;

public final class RenameNote extends ViewEvent {
    public final String name;

    public RenameNote(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenameNote)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((RenameNote) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return "RenameNote(name=" + this.name + ")";
    }
}
