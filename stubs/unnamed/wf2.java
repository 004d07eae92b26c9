package unnamed;

/** Stand-in for Compose's CompositionLocalMap under its renamed name. */
public interface wf2 {
}
