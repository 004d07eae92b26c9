package unnamed;

/** Stand-in for kotlinx's flow helpers under the renamed name the code calls. */
public final class FlowUtils {
    private FlowUtils() {
    }

    /** asStateFlow: a read-only view of the flow. */
    public static ReadableFlow asReadOnly(MutableFlow flow) {
        return new ReadableFlow(flow);
    }
}
