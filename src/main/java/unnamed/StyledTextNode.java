/*
 * A layout modifier node that limits a child's height to a line-count range derived from a text
 * style. On attach it resolves the style for the layout direction and the font, registers read
 * observation and marks the node for measuring. measure recomputes line heights from sample text
 * only while needsMeasure is set, then clamps the child's height constraints. invalidateLayout,
 * onReset and onRelease set the flag and request a new measurement, and onDetach clears the style
 * and font.
 */
package unnamed;

public final class StyledTextNode extends ModifierNode implements LayoutModifierNode, LayoutAware, ReadObserverNode {
    public boolean needsMeasure;
    public int singleLineHeight;
    public int maxHeight;
    public ResolvedStyle resolvedStyle;
    public ResolvedFont paragraph;
    public ResolvedStyle unresolvedStyle;
    public boolean singleLine;
    public int maxLines;

    @Override
    public final boolean isDrawingEnabled() {
        return false;
    }

    @Override
    public final void onAttach() {
        FontResolver fontResolver = (FontResolver) CompositionLocals.currentValueOf(this, Locals.fontFamilyResolver);
        this.resolvedStyle = CommonUtils.resolveStyle(this.unresolvedStyle, Scopes.requireLayoutNode(this).layoutDirection);
        TypefaceFamily fontFamily = requireResolvedStyle().spanStyle.fontFamily;
        Weight weight = requireResolvedStyle().spanStyle.fontWeight;
        // Unset attributes default to normal weight, style 0 and synthesis 65535.
        Weight fontWeight = weight == null ? Weight.NORMAL : weight;
        Slant slant = requireResolvedStyle().spanStyle.fontStyle;
        int fontStyle = slant != null ? slant.value : 0;
        Synthesis synthesis = requireResolvedStyle().spanStyle.fontSynthesis;
        int fontSynthesis = synthesis != null ? synthesis.value : 65535;
        this.paragraph = ((FontResolverImpl) fontResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis);
        ClassificationUtils.observeReads(this, new ActionRunnable(this, (byte) 0));
        this.needsMeasure = true;
    }

    @Override
    public final void onDetach() {
        this.resolvedStyle = null;
        this.paragraph = null;
        this.needsMeasure = false;
    }

    @Override
    public final void onReset() {
        this.resolvedStyle = CommonUtils.resolveStyle(this.unresolvedStyle, Scopes.requireLayoutNode(this).layoutDirection);
        this.needsMeasure = true;
        ModifierNodeUtilsKt.invalidateMeasurement(this);
    }

    public final ResolvedStyle requireResolvedStyle() {
        ResolvedStyle resolvedStyle = this.resolvedStyle;
        if (resolvedStyle != null) {
            return resolvedStyle;
        }
        // Throws when called before onAttach or after onDetach, while resolvedStyle is null.
        Checks.throwIllegalState("Resolved style is not set.");
        Failures.unreachable();
        return null;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        if (this.needsMeasure) {
            ResolvedStyle requireResolvedStyle = requireResolvedStyle();
            FontResolver fontResolver = (FontResolver) CompositionLocals.currentValueOf(this, Locals.fontFamilyResolver);
            String sampleText = TextMeasurements.sampleText;
            // The low 32 bits of each packed result are the height. The line height is the
            // two-line height minus the one-line height: with 20 and 44 it is 24, so maxLines 3
            // gives 2 * 24 + 20 = 68.
            int firstLineHeight = (int) (TextMeasurements.measure(requireResolvedStyle, measureScope, fontResolver, sampleText, 1) & 4294967295L);
            int lineHeight = ((int) (TextMeasurements.measure(requireResolvedStyle, measureScope, fontResolver, sampleText + "\n" + sampleText, 2) & 4294967295L)) - firstLineHeight;
            int minLines = this.singleLine ? 1 : 0;
            this.singleLineHeight = minLines == 1 ? -1 : ((minLines - 1) * lineHeight) + firstLineHeight;
            int lines = this.maxLines;
            // Integer.MAX_VALUE means no line limit, recorded as -1.
            this.maxHeight = lines == Integer.MAX_VALUE ? -1 : ((lines - 1) * lineHeight) + firstLineHeight;
            this.needsMeasure = false;
        }
        // A value of -1 keeps the incoming bound; any other value is clamped into the incoming min
        // and max before it replaces the height bounds.
        int min = this.singleLineHeight != -1 ? GestureState.coerceIn(this.singleLineHeight, PackedSize.minHeight(constraints), PackedSize.maxHeight(constraints)) : PackedSize.minHeight(constraints);
        Placeable placeable = measurable.measure(PackedSize.copy(constraints, 0, 0, min, this.maxHeight != -1 ? GestureState.coerceIn(this.maxHeight, PackedSize.minHeight(constraints), PackedSize.maxHeight(constraints)) : PackedSize.maxHeight(constraints), 3));
        // The node takes exactly the child's measured size and places it through PlaceLambda.
        return measureScope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new PlaceLambda(placeable, (byte) 3));
    }

    @Override
    public final void invalidateLayout() {
        this.needsMeasure = true;
        ModifierNodeUtilsKt.invalidateMeasurement(this);
    }

    @Override
    public final void onRelease() {
        // Observation is registered only when a font was resolved, so the node has been attached
        // since its last detach.
        if (this.paragraph != null) {
            ClassificationUtils.observeReads(this, new ActionRunnable(this, (byte) 1));
        }
        this.needsMeasure = true;
        ModifierNodeUtilsKt.invalidateMeasurement(this);
    }
}
