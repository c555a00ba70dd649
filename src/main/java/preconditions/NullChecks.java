package preconditions;

/** Kotlin's null checks (see runtime.NullChecks). */
public final class NullChecks extends runtime.NullChecks {

    private NullChecks() {
    }
}
