/*
 * Immutable line-to path segment whose type code 3 is passed to PathSegment. Equality uses
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0. The hash is 31 times x's hash plus
 * y's hash.
 */
package unnamed;

public final class LineToSegment extends PathSegment {
    public final float x;
    public final float y;

    public LineToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineToSegment)) {
            return false;
        }
        LineToSegment other = (LineToSegment) obj;
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        return Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LineTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        // Example: x 1, y 2 gives "LineTo(x=1.0, y=2.0)".
        return CursorUtils.appendFloatAndClose(sb, this.y, ')');
    }
}
