/*
 * Works as a two-argument callback that receives the composer and an integer, and calls
 * LogSink.log again with the values captured at construction. The integer argument is unboxed but
 * not used. The stored changedFlags, with the lowest bit forced on, pass through
 * updateChangedFlags before being handed on.
 */
package unnamed;

import kotlin.Unit;

public final class ContentItemLambda implements Func2 {
    public final ContentFn content;
    public final boolean enabled;
    public final ItemSpec spec;
    public final boolean selected;
    public final long id;
    public final float elevation;
    public final Style style;
    public final int changedFlags;

    public ContentItemLambda(final ContentFn content, final boolean enabled, final ItemSpec spec, final boolean selected, final long id, final float elevation, final Style style, final int changedFlags) {
        this.content = content;
        this.enabled = enabled;
        this.spec = spec;
        this.selected = selected;
        this.id = id;
        this.elevation = elevation;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer composer = (UiComposer)o;
        ((Integer)o2).intValue();
        LogSink.log(this.content, this.enabled, this.spec, this.selected, this.id, this.elevation, this.style, composer, ModifierNodeUtilsKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
