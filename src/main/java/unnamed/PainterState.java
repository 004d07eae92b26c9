/*
 * Compose Painter that draws a vector component and keeps its intrinsic size and a mirroring flag
 * in observable state. Alpha and a color filter arrive through the Painter apply hooks, are stored
 * in fields and are passed to the component on each draw. When the flag is set and the layout is
 * right-to-left, the drawing is flipped horizontally between a canvas save and a restore.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;

public final class PainterState extends Painter {
    public final MutableState size;
    public final VectorComponent painterNode;
    public final MutableState colorFilter;
    public final MutableState isRtl;
    public float alpha;
    public ColorFilter painter;

    public PainterState(Density density) {
        this.size = TimeoutKt.stateOf(new Offset(0L));
        this.isRtl = TimeoutKt.stateOf(Boolean.FALSE);
        var node = new VectorComponent(density);
        node.onChange = new ChangeListener(this, (byte) 18);
        this.painterNode = node;
        this.colorFilter = new MutableState(Unit.INSTANCE, StructuralEqualityPolicy.INSTANCE);
        this.alpha = 1;
    }

    @Override
    public final long getIntrinsicSize() {
        // Size is stored as an Offset, and its packed long is reported directly as the intrinsic
        // size.
        return ((Offset) this.size.getValue()).packedValue;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        // Returning true tells Compose that this painter applies alpha itself, so no extra layer
        // is needed.
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.painter = colorFilter;
        return true;
    }

    @Override
    public final void onDraw(DrawScope $this$onDraw) {
        ColorFilter colorFilter = this.painter;
        // An explicitly applied filter wins, and otherwise the component's own filter state is
        // used.
        if (colorFilter == null) colorFilter = (ColorFilter) this.painterNode.colorFilter.getValue();
        if ((Boolean) this.isRtl.getValue() && $this$onDraw.getLayoutDirection() == LayoutDir.Rtl) {
            long size = $this$onDraw.getSizePacked();
            DrawContext drawContext = $this$onDraw.getDrawContext();
            // Saved so that the draw context can be put back to its earlier size after the scaled
            // draw.
            long savedSize = drawContext.getSize();
            drawContext.getCanvas().save();
            try {
                // Mirror horizontally for right-to-left layouts
                drawContext.holder.scale(-1, 1, size);
                painterNode.draw($this$onDraw, alpha, colorFilter);
            }
            finally {
                // Runs in finally, so the canvas is restored even if drawing throws and later
                // draws are not mirrored.
                CursorUtils.restore(drawContext, savedSize);
            }
        } else {
            this.painterNode.draw($this$onDraw, alpha, colorFilter);
        }
        // Read so that drawing is redone when this state changes
        this.colorFilter.getValue();
    }
}
