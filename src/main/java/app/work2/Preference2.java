/*
 * Holds an immutable pair of a preference key and an optional Long value, with value-based
 * equality. equals and hashCode both use the key and the value, and a null value equals only
 * another null, so instances work as map keys or set members.
 */
package app.work2;

import kotlin.jvm.internal.Intrinsics;

public final class Preference2 {

    public final String key;

    public final Long value;

    public Preference2(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Preference2)) return false;
        Preference2 that = (Preference2) other;
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        if (!Intrinsics.areEqual(value, that.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        return result * 31 + (value == null ? 0 : value.hashCode());
    }

    public String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
