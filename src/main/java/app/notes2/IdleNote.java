/*
 * Immutable view event carrying a freshly generated note name, posted by InitNoteCoroutine and
 * RefreshNameCoroutine. Equality and hash depend only on that name, which must not be null.
 */
package app.notes2;

import events.ViewEvent;
import kotlin.jvm.internal.Intrinsics;

public final class IdleNote extends ViewEvent {
    public final String name;

    public IdleNote(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleNote)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((IdleNote) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return "Idle(name=" + this.name + ")";
    }
}
