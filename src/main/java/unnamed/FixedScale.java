package unnamed;

/**
 * Always 1.0 on both axes. Inputs are ignored, and every instance equals every other.
 */
public final class FixedScale implements ScaleStrategy
{
    @Override
    public final long computeScale(final long n, final long n2) {
        // both scale factors packed into one long: x in the high half, y in the low half
        final long packed = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL;
        final int flags = ScaleFactors.FLAGS;
        // The result is 0x3F8000003F800000 for any n and n2.
        return packed;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof FixedScale && Float.compare(1.0f, 1.0f) == 0);
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }
    
    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
