/*
 * Immutable view event carrying an opened note's name and content, posted by OpenSuccessCoroutine.
 * Neither field may be null, and equals compares both.
 */
package app.notes2;

import events.ViewEvent;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessOpenNote extends ViewEvent {
    public final String content;
    public final String name;

    public SuccessOpenNote(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "content");
        this.name = str;
        this.content = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessOpenNote)) {
            return false;
        }
        SuccessOpenNote successOpenNote = (SuccessOpenNote) obj;
        return Intrinsics.areEqual(this.name, successOpenNote.name) && Intrinsics.areEqual(this.content, successOpenNote.content);
    }

    public final int hashCode() {
        // Combines the two hashes with the usual multiplier 31. For example, name "a" (97) and
        // content "b" (98) give 97*31+98 = 3105, while swapping them gives 98*31+97 = 3135.
        return (this.name.hashCode() * 31) + this.content.hashCode();
    }

    public final String toString() {
        return "SuccessOpen(name=" + this.name + ", content=" + this.content + ")";
    }
}
