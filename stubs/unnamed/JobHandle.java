package unnamed;

/** Stand-in for kotlinx's Job as the code reads it: whether it still runs; b (ScrollCallback) cancels it. */
public interface JobHandle extends ScrollCallback {
    boolean isActive();
}
