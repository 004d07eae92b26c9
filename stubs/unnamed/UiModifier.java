package unnamed;

/** Stand-in for Compose's Modifier under the name UiModifier. */
public interface UiModifier extends Modifier {
}
