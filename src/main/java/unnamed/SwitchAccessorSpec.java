/*
 * Layer spec whose apply copies input slot 0 straight to the output.
 */
package unnamed;

public final class SwitchAccessorSpec extends LayerSpec {
    public static final unnamed.SwitchAccessorSpec INSTANCE;

    @Override
    public final void apply(final Inputs inputs, final Layer layer, final Output output, final Environment environment, final Completion completion) {
        // The layer, environment and completion are ignored, so no completion is signalled from
        // here.
        output.write(inputs.get(0));
    }

    static {
        INSTANCE = new unnamed.SwitchAccessorSpec(0, 1, 1);
    }

    public SwitchAccessorSpec(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
}
