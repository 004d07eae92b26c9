/*
 * Captures every argument of one TextComposable.text call at construction and replays that call
 * when the composer invokes it as a two-argument function, returning Unit. Some values are stored
 * narrowed or under other names, and invoke widens them or derives flags from them before making
 * the call.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda implements BinaryFunction {
    /**
     * Parameters map to fields by position, not by name: fontFamily lands in textDecoration, color
     * lands in baselineShift, and textDecoration becomes softWrap. lineHeightStyle is cast to byte
     * and modifier to short, so values outside those ranges wrap; a modifier of 70000, for
     * example, is stored as 4464.
     */
    public ContentLambda(String text, Modifier fontWeight, long letterSpacing, long lineHeight,
                         FontSpec fontFamily, long fontSize, AlignSpec fontStyle, long color,
                         int lineHeightStyle, boolean isItalic, int textAlign, int textDecoration,
                         TextStyleSpec brush, int overflow, int modifier, int maxLines) {
        this.name = text;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textDecoration = fontFamily;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.baselineShift = color;
        this.alignmentMode = (byte) lineHeightStyle;
        this.underlined = isItalic;
        this.maxLines = textAlign;
        this.softWrap = textDecoration != 0;
        this.shadow = brush;
        this.overflowMode = overflow;
        this.spanStyle = (short) modifier;
        this.flags = maxLines;
    }

    public final String name;
    public final Modifier fontWeight;
    public final long letterSpacing;
    public final long lineHeight;
    public final FontSpec textDecoration;
    public final long fontSize;
    public final AlignSpec fontStyle;
    public final long baselineShift;
    public final byte alignmentMode;
    public final boolean underlined;
    public final int maxLines;
    public final boolean softWrap;
    public final TextStyleSpec shadow;
    public final int overflowMode;
    public final short spanStyle;
    public final int flags;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        UiComposer composer = (UiComposer) arg0;
        ((Integer) arg1).intValue();
        // Bit 0 of overflowMode is always set before the flags update, and the short spanStyle is
        // widened back to int for the second update.
        int changed = ModifierNodeUtilsKt.updateFlags(overflowMode | 1);
        int changed1 = ModifierNodeUtilsKt.updateFlags(spanStyle);
        // softWrap goes back out as 1 or 0, so any non-zero textDecoration given to the
        // constructor, such as 5, arrives here as 1.
        TextComposable.text(name, fontWeight, letterSpacing, lineHeight, textDecoration, this.fontSize, fontStyle, baselineShift, alignmentMode, underlined,
                maxLines, softWrap ? 1 : 0, shadow, composer, changed, changed1, flags);
        return Unit.INSTANCE;
    }

}
