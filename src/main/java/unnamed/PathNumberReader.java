package unnamed;

import java.util.Arrays;

/**
 * Stand-in for library helpers (merged class): the empty serializer array and table lookup; and the
 * app's about page (its list: header, then the sections InfoPageRenderer draws) and section card.
 */
public final class PathNumberReader {
    public static final Serializer[] EMPTY = new Serializer[0];

    private PathNumberReader() {
    }

    /**
     * Android's FontScaleConverter lookup: a value found in from maps to its pair in to; between
     * two entries it is interpolated, below the first from 0, past the last scaled by the last
     * pair's ratio. The sign is kept.
     */
    public static float interpolate(float value, float[] from, float[] to) {
        float positive = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(from, positive);
        if (index >= 0) {
            return sign * to[index];
        }
        int lower = -(index + 1) - 1;
        float fromStart, fromEnd, toStart, toEnd;
        if (lower >= from.length - 1) {
            float lastFrom = from[from.length - 1];
            return lastFrom == 0 ? 0 : value * (to[from.length - 1] / lastFrom);
        } else if (lower == -1) {
            fromStart = 0;
            toStart = 0;
            fromEnd = from[0];
            toEnd = to[0];
        } else {
            fromStart = from[lower];
            fromEnd = from[lower + 1];
            toStart = to[lower];
            toEnd = to[lower + 1];
        }
        float fraction = Math.max(0, Math.min(1, (positive - fromStart) / (fromEnd - fromStart)));
        return sign * (toStart + (toEnd - toStart) * fraction);
    }

    public static void showContent(rz0 onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(-1417215736);
        NavState navState = NavStates.remember(composer);
        ListUi.lazyColumn(null, navState, new ListPadding(Dimens.listTopPadding(), Dimens.listBottomPadding()), null,
                new ListContentLambda(navState, onBack, null, null, (byte) 1), composer, 0, 9);
        composer.endRestartGroup();
    }

    /** A titled card with one row per line; the order number is the section's place on the page. */
    public static void InfoSection(String key, NavState navState, int order, String title, java.util.List lines,
            boolean highlightFirst, UiComposer composer, int changed, int defaults) {
        DonateScreen.DonateOptionsList(key, navState, false, title, lines, highlightFirst, null, composer, changed, 0x40);
    }

    /**
     * Compose's path-data number reader: the float written from start (sign, digits, point,
     * exponent) before end, packed as the index after it (high 32 bits) and the float's bits; NaN
     * when no number starts there.
     */
    public static long readNumber(String s, int start, int end) {
        int i = start;
        if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
        int digits = 0;
        while (i < end && Character.isDigit(s.charAt(i))) { i++; digits++; }
        if (i < end && s.charAt(i) == '.') {
            i++;
            while (i < end && Character.isDigit(s.charAt(i))) { i++; digits++; }
        }
        if (digits > 0 && i < end && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
            int j = i + 1;
            if (j < end && (s.charAt(j) == '-' || s.charAt(j) == '+')) j++;
            if (j < end && Character.isDigit(s.charAt(j))) {
                while (j < end && Character.isDigit(s.charAt(j))) j++;
                i = j;
            }
        }
        float value = digits == 0 ? Float.NaN : Float.parseFloat(s.substring(start, i));
        return ((long) i << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
