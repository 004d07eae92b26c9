package unnamed;

/** Stand-in for the context handed to a node's cleanup (renamed); it declares nothing called. */
public interface CleanupAction {
}
