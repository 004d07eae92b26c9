package unnamed;

/** Stand-in for a state record kept across a suspension (renamed); it declares nothing called. */
public final class StateEntry {
}
