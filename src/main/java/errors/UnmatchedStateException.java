package errors;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException. */
public final class UnmatchedStateException extends NoWhenBranchMatchedException {
}
