/*
 * Packages styled text, alignment and a few layout numbers into a CueEntry, fills the remaining
 * fields with fixed extreme or zero values, and stores a window size next to it.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CueBuilder
{
    public static final StyleHolder DEFAULT_STYLE;
    public final CueEntry cueText;
    public final int windowSize;
    
    static {
        DEFAULT_STYLE = new StyleHolder((byte)3);
    }
    
    public CueBuilder(final SpannableStringBuilder spannableStringBuilder, final Layout.Alignment alignment, final float n, final int n2, final float n3, final int n4, final boolean b, final int n5, final int windowSize) {
        // The caller's color n5 is used only when b is true; otherwise a fixed value replaces it.
        final int backgroundColor = b ? n5 : -16777216;
        this.cueText = new CueEntry(spannableStringBuilder, alignment, null, null, n, 0, n2, n3, n4, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, b, backgroundColor, Integer.MIN_VALUE, 0.0f, 0);
        this.windowSize = windowSize;
    }
}
