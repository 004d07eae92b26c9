/*
 * Corner size in dp. toPx ignores the shape size and converts through the density. Equality uses
 * DpValues.areEqual on size and hashing uses Float.hashCode. toString of size 4 gives
 * "CornerSize(size = 4.0.dp)".
 */
package unnamed;

public final class DpCorner implements CornerExtent {
    public final float size;

    public DpCorner(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, DensityScale density) {
        return density.toPixels(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DpCorner) && DpValues.areEqual(this.size, ((DpCorner) obj).size);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CornerSize(size = ");
        sb.append(this.size);
        sb.append(".dp)");
        return sb.toString();
    }
}
