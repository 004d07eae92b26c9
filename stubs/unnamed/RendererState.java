package unnamed;

/** Stand-in for a renamed Media3 renderer state: its event dispatcher and whether an event was reported. */
public final class RendererState {
    public final RendererEventDispatcher dispatcher;
    public boolean eventReported;

    public RendererState(RendererEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
