package unnamed;

/** Stand-in for kotlinx.coroutines' JobNode: told when its job is cancelled. */
public abstract class JobHandlerNode {
    public abstract boolean isActive();

    public abstract void onCancelled(Throwable cause);
}
