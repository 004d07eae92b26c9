/*
 * Wraps a CancelHandler as a no-argument callback that calls either its run hook or its cancel
 * hook, depending on a byte kind, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CancelAction implements ContentSource2 {
    public final byte kind;

    public final CancelHandler handler;

    public CancelAction(final CancelHandler handler, final byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 runs the handler, and every other value, including negative bytes, cancels
        // it.
        switch (this.kind) {
            case 0:
                this.handler.onRun();
                return Unit.INSTANCE;
            default:
                this.handler.onCancel();
                return Unit.INSTANCE;
        }
    }
}
