package common;

import kotlin.Unit;

/** The no-value result: Kotlin's Unit. */
public final class EmptyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
