/*
 * Adapts a LazyListState to MeasureInfo for one axis: each method reads layoutState or its
 * layoutInfo() at call time, so results follow the list's current layout and nothing is cached.
 * The vertical flag only steers itemConstraints; viewportSize checks the orientation reported by
 * layoutInfo instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LazyListMeasureInfo implements MeasureInfo {
    public final LazyListState layoutState;
    public final boolean vertical;

    public LazyListMeasureInfo(LazyListState layoutState, boolean vertical) {
        this.layoutState = layoutState;
        this.vertical = vertical;
    }

    @Override
    public final float averageItemSize() {
        return ListUtils.averageItemSize(this.layoutState);
    }

    @Override
    public final wx itemConstraints() {
        wx constraints;
        boolean isVertical = this.vertical;
        LazyListState layoutState = this.layoutState;
        if (isVertical) {
            // The item count goes in wx's first argument when vertical and its second otherwise,
            // with 1 in the other place.
            constraints = new wx(layoutState.itemCount(), 1);
        } else {
            constraints = new wx(1, layoutState.itemCount());
        }
        return constraints;
    }

    @Override
    public final Object scrollToItem(int i, Continuation continuation) {
        Object result = LazyListState.scrollToItem(this.layoutState, i, continuation);
        // COROUTINE_SUSPENDED is passed back so the calling coroutine suspends; any completed
        // result is reported as Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float scrollProgress() {
        return ProgressUtils.scrollProgress(this.layoutState.layoutInfo(), this.layoutState.itemCount());
    }

    @Override
    public final int startOffset() {
        // With viewportStartOffset -16 and afterContentPadding 8 this returns 24.
        return -this.layoutState.layoutInfo().viewportStartOffset + this.layoutState.layoutInfo().afterContentPadding;
    }

    @Override
    public final int viewportSize() {
        LazyListState layoutState = this.layoutState;
        // viewportSize() packs two ints in a long; a vertical layout reads the low 32 bits and any
        // other the high 32.
        return (int) (layoutState.layoutInfo().orientation == Orientation.Vertical ? layoutState.layoutInfo().viewportSize() & 4294967295L : layoutState.layoutInfo().viewportSize() >> 32);
    }
}
