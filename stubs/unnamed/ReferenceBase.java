package unnamed;

/**
 * Stand-in for kotlinx.coroutines' ConcurrentLinkedListNode: a node between prev and next;
 * cleanup unlinks it.
 */
public abstract class ReferenceBase {
    public volatile ReferenceBase prev;
    public volatile ReferenceBase next;

    public ReferenceBase(ReferenceBase prev) {
        this.prev = prev;
    }

    /** The next node; a node with none is the tail and is never treated as removed. */
    public final Object getCleanupHolder() {
        return next;
    }

    public void cleanup() {
        ReferenceBase before = prev;
        ReferenceBase after = next;
        if (after != null) {
            after.prev = before;
        }
        if (before != null) {
            before.next = after;
        }
    }
}
