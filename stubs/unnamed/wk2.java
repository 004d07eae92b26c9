package unnamed;

/** Stand-in for a Compose layout scope under its renamed name (ScopedAction's composables are given one). */
public interface wk2 {
}
