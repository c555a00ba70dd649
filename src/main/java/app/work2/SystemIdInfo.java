/*
 * Holds an immutable record linking a work spec id and generation to a system-assigned id.
 * Equality needs all three fields to match, and hashCode combines them in the order id,
 * generation, systemId, so equal instances hash alike.
 */
package app.work2;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {

    public final String workSpecId;
    public final int generation;
    public final int systemId;

    /**
     * The arguments come in the order generation, systemId, workSpecId, which differs from the
     * field order. A null workSpecId fails the Kotlin null check.
     */
    public SystemIdInfo(int generation, int systemId, String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");

        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof SystemIdInfo)) return false;
        SystemIdInfo sysinfo = (SystemIdInfo) that;
        if (!Intrinsics.areEqual(this.workSpecId, sysinfo.workSpecId)) return false;
        if (this.generation != sysinfo.generation) return false;
        if (this.systemId != sysinfo.systemId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.workSpecId.hashCode();
        return ((result * 31 + this.generation) * 31) + this.systemId;
    }

    public String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ")";
    }
}
