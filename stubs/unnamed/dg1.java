package unnamed;

/** Stand-in for library helpers (renamed, merged class): A throws a failed result's exception. */
public final class dg1 {
    public static void A(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
