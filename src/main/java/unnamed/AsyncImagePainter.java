/*
 * Wraps an image request and a loader holder as a Compose Painter that draws whatever painter the
 * current ImageState supplies. onRemembered builds a coroutine scope on the immediate main
 * dispatcher and, outside inspection mode, launches a TaskCoroutine bound to this painter.
 * onForgotten and onAbandoned cancel that scope and pass the same callback on to the inner
 * painter. updateState runs each new state through transform, publishes it through stateFlow and
 * painterState, and keeps the inner painter's remember callbacks in step. onDraw records every
 * draw size in sizeState and draws from painterState with the alpha and color filter stored by
 * applyAlpha and applyColorFilter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Trace;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class AsyncImagePainter extends Painter implements RememberObserver {

    /**
     * The constructor installs this as transform, so until transform is replaced every state given
     * to updateState passes through it.
     */
    public static final IndexedFunction DEFAULT_TRANSFORM = new IndexedFunction((byte) 7);
    /**
     * Starts at Size(0L) and is overwritten with the canvas size on every onDraw.
     */
    public final MutableFlow sizeState = MathUtils.mutableStateFlow(new Size(0L));
    /**
     * The painter that onDraw draws and getIntrinsicSize reports; while it is null nothing is
     * drawn and the size stays unspecified.
     */
    public final ObservableState painterState = Preconditions.newState(null);
    public final FloatState alphaState = new FloatState(1.0F);
    public final ObservableState colorFilterState = Preconditions.newState(null);
    /**
     * Non-null only between onRemembered and onForgotten or onAbandoned; updateState forwards
     * lifecycle callbacks only while it is set.
     */
    public CoroutineScope scope;
    public Function1 transform;
    public final ObservableState stateFlow;
    public final ObservableState requestState;
    public final ObservableState imageLoaderState;
    /**
     * Holds the same instance as painterState, read directly by the lifecycle callbacks.
     */
    public Painter painter;
    public boolean inspectionMode;
    /**
     * The last transformed state; updateState compares its painter with the incoming one to decide
     * whether callbacks must move.
     */
    public ImageState state;
    public ContentScale contentScale;

    public AsyncImagePainter(ImageRequest request, ImageLoaderHolder imageLoader) {
        this.transform = DEFAULT_TRANSFORM;
        this.contentScale = ContentScaleDefaults.FIT;
        this.state = EmptyPainterState.EMPTY;
        // Seeded with the EMPTY state, so observers read a value before any load has run.
        this.stateFlow = Preconditions.newState(this.state);
        this.requestState = Preconditions.newState(request);
        this.imageLoaderState = Preconditions.newState(imageLoader);
    }

    @Override
    public final void onForgotten() {
        CoroutineScope scope = this.scope;
        Object painter;

        if (scope != null) {
            // Cancelling the scope also cancels the job that onRemembered put into it.
            CoroutinesKt.cancel(scope, null);
        }

        // Clearing the scope lets a later onRemembered build a fresh one and stops updateState
        // from forwarding callbacks.
        this.scope = null;
        painter = this.painter;
        if (painter instanceof RememberObserver) {
            painter = (RememberObserver) painter;
        } else {
            painter = null;
        }

        if (painter != null) {
            ((RememberObserver) painter).onForgotten();
        }
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alphaState.set(alpha);
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilterState.setValue(colorFilter);
        return true;
    }

    @Override
    public final void onAbandoned() {
        CoroutineScope scope = this.scope;
        Object painter;

        if (scope != null) {
            CoroutinesKt.cancel(scope, null);   // 取消协程
        }

        this.scope = null;
        painter = this.painter;

        if (painter instanceof RememberObserver) {
            painter = (RememberObserver) painter;
        } else {
            painter = null;
        }

        if (painter != null) {
            ((RememberObserver) painter).onAbandoned();
        }
    }

    @Override
    public final void onRemembered() {
        Trace.beginSection("AsyncImagePainter.onRemembered");

        try {
            // A repeated onRemembered while a scope already exists does nothing, so no second load
            // is launched.
            if (scope == null) {
                JobContext job = Jobs.newJob();
                Dispatcher main = DispatcherHolder.main;
                // The scope combines a new job with the immediate main dispatcher, so onForgotten
                // and onAbandoned can cancel all of its work at once.
                CoroutineScope scope = CoroutinesKt.createScope(
                        MathUtils.plus(job, MainDispatcherHolder.main.getImmediate()));

                this.scope = scope;
                Painter painter = this.painter;
                Object painterObj;
                if (painter instanceof RememberObserver) {
                    painterObj = (RememberObserver) painter;
                } else {
                    painterObj = null;
                }

                // The inner painter is remembered as well, since this painter now is.
                if (painterObj != null) {
                    ((RememberObserver) painterObj).onRemembered();
                }

                // In inspection mode no coroutine is started: the request is rebuilt with the
                // holder's loader and a null target, and the state becomes Loading synchronously.
                if (this.inspectionMode) {
                    ImageRequestBuilder builder = ImageRequest.newBuilder((ImageRequest) this.requestState.getValue());
                    ImageLoaderHolder holder = (ImageLoaderHolder) this.imageLoaderState.getValue();
                    builder.imageLoader = holder.imageLoader;
                    builder.target = null;
                    builder.build().defaults.getClass();
                    RequestDefaults defaults = RequestDefaultsHolder.defaults;
                    this.updateState(new LoadingPainterState(null));
                } else {
                    MathUtils.launch(scope, null, new TaskCoroutine(this, null, (byte) 0), 3);
                }
            }
        } finally {
            // endSection sits in finally so the trace section is closed even when an exception is
            // thrown.
            Trace.endSection();
        }
    }

    @Override
    public final long getIntrinsicSize() {
        Painter p = (Painter) painterState.getValue();
        if (p != null) {
            return p.getIntrinsicSize();
        }
        // Width and height packed as NaN floats: size unspecified.
        return 9205357640488583168L;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        long size = drawScope.getSize();
        Size drawSize = new Size(size);
        // The size is published before drawing, so every frame reports its size even while no
        // painter is set yet.
        this.sizeState.updateState(null, drawSize);

        Painter painter = (Painter) this.painterState.getValue();
        if (painter != null) {
            painter.draw(
                    drawScope,
                    drawScope.getSize(),
                    alphaState.get(),
                    (ColorFilter) colorFilterState.getValue()
            );
        }
    }

    /**
     * Example for a BitmapDrawable of 200 by 100 pixels: the packed size is (200 << 32) | 100 =
     * 858993459300. Any other drawable is mutated first, so changes made while drawing stay off
     * other users of its shared state.
     */
    public final Painter createPainter(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapImage image = new BitmapImage(bitmap);
            // Width in the high 32 bits, height in the low 32 bits.
            long size = (long) bitmap.getWidth() << 32 | ((long) bitmap.getHeight() & 0xFFFFFFFFL);
            ImageBitmapPainter painter = new ImageBitmapPainter(image, size);
            painter.cacheEnabled = true;
            return painter;
        }
        return new DrawableImagePainter(drawable.mutate());
    }

    public final void updateState(ImageState state) {
        ImageState previous = this.state;
        // The transformed value, not the raw argument, is what state, stateFlow and the painter
        // are taken from.
        ImageState newState = (ImageState) this.transform.invoke(state);
        this.state = newState;
        this.stateFlow.setValue(newState);

        ImageResult result;
        if (newState instanceof SuccessPainterState) {
            result = ((SuccessPainterState) newState).result;
            result.request().target.getClass();
        } else if (newState instanceof ErrorPainterState) {
            result = ((ErrorPainterState) newState).result;
            result.request().target.getClass();
        }

        Painter newPainter = newState.getPainter();

        // Both are set together so the draw path and the lifecycle callbacks see the same
        // instance.
        this.painter = newPainter;
        this.painterState.setValue(newPainter);

        CoroutineScope scope = this.scope;
        // Lifecycle callbacks are forwarded only while remembered, and only when the painter
        // instance changed. The old painter is forgotten before the new one is remembered.
        if (scope != null && previous.getPainter() != newState.getPainter()) {
            Object obj = previous.getPainter();

            if (obj instanceof RememberObserver) {
                obj = (RememberObserver) obj;
            } else {
                obj = null;
            }

            if (obj != null) {
                ((RememberObserver) obj).onForgotten();
            }

            obj = newState.getPainter();
            if (obj instanceof RememberObserver) {
                obj = (RememberObserver) obj;
            } else {
                obj = null;
            }

            if (obj != null) {
                ((RememberObserver) obj).onRemembered();
            }
        }
    }
}
