/*
 * Pairs a per-instance store and owner with a static insertion-ordered set and lock object shared
 * by every instance; the store is always a new StoreFunction.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SharedStateHolder
{
    public static final LinkedHashSet registry;
    public static final Object lock;
    public final StateFunction store;
    public final StateOwner owner;
    
    static {
        registry = new LinkedHashSet();
        lock = new Object();
    }
    
    public SharedStateHolder(final StateOwner owner) {
        this.store = new StoreFunction((byte)21);
        this.owner = owner;
    }
}
