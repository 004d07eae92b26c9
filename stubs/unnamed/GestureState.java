package unnamed;

/** Stand-in for a library gesture state base (renamed). */
public abstract class GestureState {
}
