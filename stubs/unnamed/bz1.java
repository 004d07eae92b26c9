package unnamed;

/** Stand-in for Compose's Modifier under the name bz1. */
public interface bz1 extends UiModifier {
    /** then under its renamed name. */
    default bz1 d(Modifier other) {
        return then(other);
    }
}
