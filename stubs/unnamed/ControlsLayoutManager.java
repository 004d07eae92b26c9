package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for Media3 UI's PlayerControlViewLayoutManager under its renamed name: the views it lays out. */
public final class ControlsLayoutManager {
    public final View rootView;
    public View centerView;
    public View startView;
    public View endView;
    public View bottomView;
    public boolean compactMode;

    public ControlsLayoutManager(View rootView) {
        this.rootView = rootView;
    }

    /** A view's width with its horizontal margins; 0 without a view. */
    public static int widthWithMargins(View view) {
        if (view == null) return 0;
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }
}
