package result;

/** kotlin.ResultKt under another name. */
public final class Results {

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
