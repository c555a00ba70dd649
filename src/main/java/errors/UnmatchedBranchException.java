package errors;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException. */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
}
