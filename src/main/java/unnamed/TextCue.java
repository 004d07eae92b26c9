/*
 * Immutable triple of start, end and a fraction, compared by value; EMPTY is (0, 0) with fraction
 * 1. The three FIELD strings are base-36 renderings of 0, 1 and 3, that is "0", "1" and "3".
 */
package unnamed;

public final class TextCue
{
    public static final TextCue EMPTY;
    public static final String FIELD_FRAMERATE_MULTIPLIER;
    public static final String FIELD_TICK_RATE;
    public static final String FIELD_TIME_BASE;
    public final float fraction;
    public final int end;
    public final int start;
    
    static {
        EMPTY = new TextCue(0, 0);
        final String tag = MediaUtil.TAG;
        FIELD_TICK_RATE = Integer.toString(0, 36);
        FIELD_FRAMERATE_MULTIPLIER = Integer.toString(1, 36);
        FIELD_TIME_BASE = Integer.toString(3, 36);
    }
    
    public TextCue(final float fraction, final int start, final int end) {
        this.start = start;
        this.end = end;
        this.fraction = fraction;
    }
    
    /**
     * The two-int form defaults the fraction to 1.0.
     */
    public TextCue(final int n, final int n2) {
        this(1.0f, n, n2);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TextCue) {
            final TextCue textCue = (TextCue)o;
            if (this.start == textCue.start && this.end == textCue.end && this.fraction == textCue.fraction) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // For example, start 2, end 3 and fraction 1.0 give ((2 + 217) × 31 + 3) × 31 = 210552.
        // Adding the raw bits of 1.0f, 1065353216, gives 1065563768. Int arithmetic wraps on
        // overflow.
        return Float.floatToRawIntBits(this.fraction) + ((this.start + 217) * 31 + this.end) * 31;
    }
}
