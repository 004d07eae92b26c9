package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Media3's AspectRatioFrameLayout: a frame keeping a video's aspect ratio and resize mode. */
public class AspectRatioFrameLayout extends FrameLayout {
    public static final int m = 0;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }
}
