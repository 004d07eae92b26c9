package unnamed;

/** Stand-in for a ComposeUiNode setter. */
public interface Setter {
}
