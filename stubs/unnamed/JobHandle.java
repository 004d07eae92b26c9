package unnamed;

/** Stand-in for kotlinx's Job as the code reads it: whether it still runs. */
public interface JobHandle {
    boolean isActive();
}
