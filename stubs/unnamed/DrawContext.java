package unnamed;

/** Stand-in for Compose's DrawContext: the size, the canvas, and its transform (holder, whose owner is this context). */
public final class DrawContext {
    private long size;
    private final DrawCanvas canvas = new DrawCanvas();
    public final DrawContextHolder holder = new DrawContextHolder(this);

    public DrawContext(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }
}
