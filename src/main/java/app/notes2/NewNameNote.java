/*
 * Immutable view event carrying the controller's current note name. TextSubmitHandler posts it
 * when validateNoteName rejects a submitted name. Equality, hash and printed form use only that
 * non-null name.
 */
package app.notes2;

import events.ViewEvent;
import kotlin.jvm.internal.Intrinsics;

public final class NewNameNote extends ViewEvent {
    public final String name;

    public NewNameNote(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewNameNote)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((NewNameNote) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return "NewNameNote(name=" + this.name + ")";
    }
}
