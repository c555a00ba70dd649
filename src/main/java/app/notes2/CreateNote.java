/*
 * Immutable view event carrying one note name. Equality, hash code and printed form all depend on
 * that single name, so two CreateNote events with the same name compare equal.
 */
package app.notes2;

import events.ViewEvent;
import kotlin.jvm.internal.Intrinsics;

public final class CreateNote extends ViewEvent {
    public final String name;

    public CreateNote(String str) {
        // A null name throws the Kotlin null-check exception here, so hashCode never sees null.
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateNote)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((CreateNote) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return "CreateNote(name=" + this.name + ")";
    }
}
