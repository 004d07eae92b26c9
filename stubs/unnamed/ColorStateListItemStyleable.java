package unnamed;

import com.raltarex.watchmusic.R;

/**
 * Stand-in for AndroidX core's R.styleable.ColorStateListItem: android:color, android:alpha,
 * android:lStar, app alpha, app lStar (in that index order).
 */
public final class ColorStateListItemStyleable {
    public static final int[] attrs = {16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar};
}
