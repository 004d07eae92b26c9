package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/** Stand-in for Media3 UI's PlayerControlView as a popup host: its settings popup and the popup's offset. */
public class PopupHostView extends FrameLayout {
    public final PopupWindow popupWindow;
    public int popupOffset;

    public PopupHostView(Context context) {
        super(context);
        this.popupWindow = new PopupWindow(context);
    }

    /** Re-measures the popup's content to its current size. */
    public void refreshPopup() {
        if (popupWindow.getContentView() != null) {
            popupWindow.getContentView().measure(0, 0);
        }
    }
}
