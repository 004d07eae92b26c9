package unnamed;

/** Stand-in for Compose's DrawTransform of a DrawContext (asDrawTransform): owner is the context. */
public final class DrawContextHolder {
    public final Object owner;

    public DrawContextHolder(Object owner) {
        this.owner = owner;
    }

    /** scale about a pivot (packed offset): hands on to the context's canvas. */
    public void scale(float sx, float sy, long pivot) {
        ((DrawContext) owner).getCanvas().nativeCanvas.scale(sx, sy, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
