package unnamed;

/** Stand-in for Compose's Modifier under the name bz1. */
public interface bz1 extends UiModifier {
    /** Modifier.then. */
    default bz1 d(Modifier other) {
        return ModifierChain.then(this, other);
    }
}
