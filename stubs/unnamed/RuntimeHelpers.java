package unnamed;

/** Stand-in for Compose's materializeModifier: the chain as is, since no element here is composed. */
public final class RuntimeHelpers {
    public static bz1 materializeModifier(UiComposer composer, Modifier m) {
        return (bz1) m;
    }
}
