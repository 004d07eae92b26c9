package unnamed;

import android.view.ViewGroup;

/** Stand-in for AndroidX's default layout values: the content view's wrap-content params. */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /** The update dialog's button row: children centred vertically. */
    public static final Object ROW_ALIGNMENT = Alignments.centerVertically;

    private LayoutDefaults() {
    }
}
