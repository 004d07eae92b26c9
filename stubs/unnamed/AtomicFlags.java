package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for an atomic int field updater (renamed): hands on to AtomicInteger. */
public final class AtomicFlags extends AtomicInteger {
    public AtomicFlags(int initial) {
        super(initial);
    }
}
