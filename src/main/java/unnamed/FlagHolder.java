/*
 * Keeps bit flags in an AtomicFlags that starts at 0. hasFlag reads them and addFlag sets bits
 * with a compare-and-set loop.
 */
package unnamed;

public abstract class FlagHolder implements FlagSource {
    public final AtomicFlags flags;

    public FlagHolder() {
        this.flags = new AtomicFlags(0);
    }

    public final boolean hasFlag(final int mask) {
        // True when any bit of mask is set.
        return (mask & this.flags.get()) != 0x0;
    }

    public final void addFlag(final int mask) {
        AtomicFlags flags;
        int value;
        int updated;
        do {
            flags = this.flags;
            value = flags.get();
            updated = value | mask;
            // Returns without writing when the value already shares a bit with mask. For a
            // single-bit mask, that means the flag is already set.
            if ((value & mask) != 0x0) {
                break;
            }
        } while (!flags.compareAndSet(value, updated));
    }
}
