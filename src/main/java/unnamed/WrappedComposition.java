/*
 * Ties a composition to a ComposeView and a lifecycle. dispose detaches only once, clearing the
 * view's wrapped-composition tag and removing the lifecycle observer, but it disposes the original
 * composition on every call. Lifecycle events drive it: ON_DESTROY disposes, and ON_CREATE
 * reapplies the stored content while not disposed. setContent delays composition until the view
 * reports it is ready.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.raltarex.watchmusic.R;

public final class WrappedComposition implements Disposable, LifecycleObserver {
    public boolean disposed;
    public Lifecycle lifecycleObserver;
    public final ComposeView view;
    public final Composition original;
    public ComposableBlock content = ComposableSingletons.lambda1;

    public WrappedComposition(ComposeView composeView, Composition composition) {
        this.view = composeView;
        this.original = composition;
    }

    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            Lifecycle lifecycle = this.lifecycleObserver;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.lifecycleObserver = null;
        }
        this.original.dispose();
    }

    public final void setContent(Function2 function2) {
        this.view.setOnReadyForComposition(new ReadyForCompositionListener(this, (ComposableBlock) function2, (byte) 10));
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Event event) {
        if (event == Event.ON_DESTROY) {
            dispose();
        } else if (event == Event.ON_CREATE && !this.disposed) {
            setContent(this.content);
        }
    }
}
