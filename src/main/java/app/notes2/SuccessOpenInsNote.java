/*
 * Immutable view event carrying only opened content, with no name, unlike SuccessOpenNote.
 * Equality and hash depend on the content string, which must not be null. toString labels it
 * SuccessOpenIns.
 */
package app.notes2;

import events.ViewEvent;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessOpenInsNote extends ViewEvent {
    public final String content;

    public SuccessOpenInsNote(String str) {
        Intrinsics.checkNotNullParameter(str, "content");
        this.content = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessOpenInsNote)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, ((SuccessOpenInsNote) obj).content);
    }

    public final int hashCode() {
        return this.content.hashCode();
    }

    public final String toString() {
        return "SuccessOpenIns(content=" + this.content + ")";
    }
}
