/*
 * Immutable view event carrying an error message. equals and hashCode use only the message, and
 * toString prints it under the label Error.
 */
package app.notes2;

import events.ViewEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorNote extends ViewEvent {
    public final String message;

    public ErrorNote(String str) {
        // A null message fails here, before the field is set.
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorNote)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrorNote) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
