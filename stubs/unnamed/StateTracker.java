package unnamed;

/** Stand-in for the state-read tracker StateSnapshot pairs with a state; nothing is called on it. */
public interface StateTracker {
}
