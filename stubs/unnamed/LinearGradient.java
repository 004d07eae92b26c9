package unnamed;

/** Stand-in for Compose's LinearGradient brush: its colours, stops and end offset. */
public final class LinearGradient {
    public final java.util.List colors;
    public final java.util.List stops;
    public final long start, end;

    public LinearGradient(java.util.List colors, java.util.List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }
}
