/*
 * Lazily computes one value with double-checked locking. The first get runs the delegate under
 * lock, stores the value and swaps the delegate for the UNSET sentinel. Later gets see the
 * sentinel through the volatile field and return the stored value without locking.
 */
package unnamed;

public final class MemoizedSupplier implements ValueSupplier {
    // Put in place of the delegate once its value has been computed
    public static final SwitchingSupplier UNSET = new SwitchingSupplier((byte) 6);
    public Object value;
    public final Object lock = new Object();
    public volatile ValueSupplier delegate;

    public MemoizedSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        ValueSupplier current = this.delegate;
        SwitchingSupplier done = UNSET;
        // Unlocked fast path: once the volatile delegate reads UNSET, value was written before
        // that write and is visible here.
        if (current != done) {
            synchronized (this.lock) {
                // Re-checked under lock so a thread that waited behind the first caller does not
                // run the delegate again.
                if (this.delegate != done) {
                    // If the delegate throws, the delegate field is unchanged and a later get
                    // retries.
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = done;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Before the first get this shows the delegate; afterwards it shows the computed value.
        Object obj = this.delegate;
        if (obj == UNSET) {
            StringBuilder sb = new StringBuilder("<supplier that returned ");
            sb.append(this.value);
            sb.append(">");
            obj = sb.toString();
        }
        StringBuilder sb2 = new StringBuilder("Suppliers.memoize(");
        sb2.append(obj);
        sb2.append(")");
        return sb2.toString();
    }
}
