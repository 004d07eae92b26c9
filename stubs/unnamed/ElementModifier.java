package unnamed;

/** Stand-in for Compose's Modifier under the name ElementModifier. */
public interface ElementModifier extends Modifier {
}
