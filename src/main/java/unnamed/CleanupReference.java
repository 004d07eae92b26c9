/*
 * Packs a pointer count (high 16 bits) and a cleaned count (low bits) for a native address into
 * one atomic int, and decides from it when cleanup runs. The reference counts as finished when the
 * word equals getPointerLimit() while a cleanup holder is set. addPointer triggers cleanup() on
 * reaching that value, and tryAddPointer refuses once it is reached.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class CleanupReference extends ReferenceBase implements Cleanable {
    /**
     * The updater and the raw offset both address the same volatile word; the offset is used for
     * Unsafe volatile reads and compare-and-swap.
     */
    public static final AtomicIntegerFieldUpdater CLEANED_AND_POINTERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CleanupReference.class, "cleanedAndPointers$volatile");
    public static final long CLEANED_AND_POINTERS_OFFSET;
    public final long address;
    // High 16 bits count pointers, low bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            CLEANED_AND_POINTERS_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(CleanupReference.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public CleanupReference(long j, CleanupReference cleanupReference, int i) {
        super(cleanupReference);
        this.address = j;
        // Starts with i pointers and nothing cleaned, e.g. i = 2 stores 131072.
        this.cleanedAndPointers$volatile = i << 16;
    }

    @Override
    public final boolean isCleaned() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, CLEANED_AND_POINTERS_OFFSET) == getPointerLimit() && getCleanupHolder() != null;
    }

    public abstract int getPointerLimit();

    public abstract void handleCleanup(int i, CleanupAction cleanupAction);

    public final boolean releasePointer() {
        // Subtracts one pointer (65536) and reports true only when this drop lands exactly on the
        // finished state.
        return CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -65536) == getPointerLimit() && getCleanupHolder() != null;
    }

    public final void addPointer() {
        // Adds one to the low count; e.g. with limit 3 and no pointers left, the third call
        // reaches 3 and runs cleanup().
        if (CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == getPointerLimit()) {
            cleanup();
        }
    }

    public final boolean tryAddPointer() {
        Unsafe unsafe;
        long j;
        int i;
        // Retries until the compare-and-swap adds a pointer to an unchanged word, and returns
        // false as soon as the finished state is seen.
        do {
            unsafe = UnsafeHolder.UNSAFE;
            j = CLEANED_AND_POINTERS_OFFSET;
            i = unsafe.getIntVolatile(this, j);
            if (i == getPointerLimit() && getCleanupHolder() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, j, i, i + 65536));
        return true;
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, escape the static initializer;
     * the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
