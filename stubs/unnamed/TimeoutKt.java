package unnamed;

/** Stand-in for Compose's Spacer under this renamed name: c. */
public final class TimeoutKt {
    public static void c(UiComposer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** Compose's mutableStateOf(value) under this name. */
    public static MutableState stateOf(Object value) {
        return new MutableState(value, StructuralEqualityPolicy.INSTANCE);
    }
}
