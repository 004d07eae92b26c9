package unnamed;

/** Stand-in for library helpers (renamed, merged class): A throws a failed result's exception; w adds contexts. */
public final class dg1 {
    public static void A(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A dispatcher context plus a layout context: CoroutineContext.plus. */
    public static DispatcherContext w(DispatcherContext dispatcher, LayoutContext context) {
        return new DispatcherContext(dispatcher.context.plus(context.context));
    }

    /** Compose's resolveDefaults: the style for a layout direction. */
    public static yj3 w(yj3 style, Object layoutDirection) {
        return style.resolve(layoutDirection);
    }
}
