package unnamed;

/**
 * Stand-in for Compose's change-list Operation under the names LayerSpec uses (ints, objects,
 * counts of each) and its arguments: apply runs it on the inputs.
 */
public abstract class LayerSpec {
    public LayerSpec(int ints, int objects, int flags) {
    }

    public abstract void apply(Inputs inputs, Layer layer, Output output, Environment environment, Completion completion);
}
