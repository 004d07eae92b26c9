package unnamed;

import kotlin.Unit;

/** Stand-in for WrappedComposition's ready-for-composition callback (kind 10): keeps the content and sets it into the composition. */
public final class ReadyForCompositionListener implements tz0 {
    final WrappedComposition wrapped;
    final ComposableBlock content;

    public ReadyForCompositionListener(WrappedComposition wrapped, ComposableBlock content, byte kind) {
        this.wrapped = wrapped;
        this.content = content;
    }

    @Override
    public Object a(Object owners) {
        if (!wrapped.disposed) {
            wrapped.content = content;
            wrapped.original.setContent(content);
        }
        return Unit.INSTANCE;
    }
}
