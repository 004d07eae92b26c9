/*
 * Connects the node in input slot 0 to the output, first padding the layer and wrapping the
 * completion where needed. A count above zero in input slot 1 wraps the layer in a LayerWrapper
 * with that padding. A non-null completion is wrapped in a TransformedCallback tied to the output.
 */
package unnamed;

public final class FillLayerSpec extends LayerSpec {
    public static final unnamed.FillLayerSpec INSTANCE;

    @Override
    public final void apply(final Inputs inputs, final Layer layer, final Output output, final Environment environment, final Completion completion) {
        final Count count = (Count)inputs.get(1);
        int intValue;
        // A missing count is treated as 0, so the layer is used unwrapped. A count of 3 gives a
        // LayerWrapper with padding 3, while 0 or a negative count leaves the layer as it is.
        if (count != null) {
            intValue = count.value;
        } else {
            intValue = 0;
        }
        final Node node = (Node)inputs.get(0);
        Layer decorated = layer;
        if (intValue > 0) {
            final LayerWrapper layerWrapper = new LayerWrapper(0);
            layerWrapper.layer = layer;
            layerWrapper.padding = intValue;
            decorated = layerWrapper;
        }
        Completion wrappedCompletion;
        // A null completion stays null rather than being wrapped.
        if (completion != null) {
            wrappedCompletion = new TransformedCallback(completion, output, (byte)19);
        } else {
            wrappedCompletion = null;
        }
        node.connect(decorated, output, environment, wrappedCompletion);
    }

    static {
        INSTANCE = new unnamed.FillLayerSpec(0, 2, 1);
    }

    public FillLayerSpec(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
}
