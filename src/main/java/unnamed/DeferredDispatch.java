/*
 * Runnable that delivers a stored argument pair to a receiver when run. Mode 0 calls onDispatch,
 * and any other mode calls onAlternateDispatch, each with the payload's first and second fields.
 */
package unnamed;

public final class DeferredDispatch implements Runnable {
    public final DispatchArgs payload;
    public final DispatchReceiver target;
    public final byte mode;

    public DeferredDispatch(DispatchArgs payload, DispatchReceiver target, byte mode) {
        this.mode = mode;
        this.payload = payload;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                DispatchReceiver receiver = this.target;
                DispatchArgs args = this.payload;
                receiver.onDispatch(args.first, args.second);
                break;
            // Every nonzero mode lands here, not just 1.
            default:
                DispatchReceiver alternateReceiver = this.target;
                DispatchArgs alternateArgs = this.payload;
                alternateReceiver.onAlternateDispatch(alternateArgs.first, alternateArgs.second);
                break;
        }
    }
}
