/*
 * A layout-change listener whose mode byte selects one of two jobs. Mode 0 keeps a showing popup
 * placed against its host after the view is resized. Any other mode recomputes whether a
 * ControlsLayoutManager's views fit, and posts follow-up work when that result changes. The
 * delegate object is cast to the type each mode expects, so it must match the mode given to the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public LayoutChangeListener(Object obj, byte mode) {
        this.mode = mode;
        this.delegateInstance = obj;
    }

    public final byte mode;
    public final Object delegateInstance;

    @Override
    public final void onLayoutChange(View view, int l, int t, int r, int b,
                                      int oldL, int oldT, int oldR, int oldB) {
        switch (mode) {
            case 0:
                PopupHostView host = (PopupHostView) delegateInstance;
                int popupOffset = host.popupOffset;
                PopupWindow popupWindow = host.popupWindow;
                // Only a size change matters; a move that keeps the same width and height leaves
                // the popup alone. x is the host width minus the popup width minus popupOffset, so
                // a host of 400, a popup of 100 and an offset of 8 give 292. y is the negative
                // popup height minus popupOffset, and -1 for width and height keeps the popup's
                // current size.
                if ((r - l != oldR - oldL || b - t != oldB - oldT) && popupWindow.isShowing()) {
                    host.refreshPopup();
                    popupWindow.update(view,
                            host.getWidth() - popupWindow.getWidth() - popupOffset,
                            -popupWindow.getHeight() - popupOffset,
                            -1, -1);
                    return;
                }
                return;
            default:
                ControlsLayoutManager manager = (ControlsLayoutManager) delegateInstance;
                View rootView = manager.rootView;
                // The root's inner size excludes its padding. The centre view's width and height
                // include its margins but exclude its padding, and a missing centre view counts as
                // 0 in both directions.
                int width = rootView.getWidth()
                        - rootView.getPaddingLeft()
                        - rootView.getPaddingRight();
                int height = rootView.getHeight()
                        - rootView.getPaddingBottom()
                        - rootView.getPaddingTop();
                View centerView = manager.centerView;
                int centerWidth = ControlsLayoutManager.widthWithMargins(centerView);
                int centerHorizontalPadding;
                if (centerView != null) {
                    centerHorizontalPadding = centerView.getPaddingLeft() + centerView.getPaddingRight();
                } else {
                    centerHorizontalPadding = 0;
                }
                int centerContentWidth = centerWidth - centerHorizontalPadding;
                int centerHeight;
                if (centerView == null) {
                    centerHeight = 0;
                } else {
                    centerHeight = centerView.getHeight();
                    ViewGroup.LayoutParams centerParams = centerView.getLayoutParams();
                    if (centerParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) centerParams;
                        centerHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                int centerVerticalPadding;
                if (centerView != null) {
                    centerVerticalPadding = centerView.getPaddingTop() + centerView.getPaddingBottom();
                } else {
                    centerVerticalPadding = 0;
                }
                int centerContentHeight = centerHeight - centerVerticalPadding;

                // The controls need the wider of two widths: the centre content alone, or the
                // start and end views side by side.
                int minWidth = Math.max(centerContentWidth,
                        ControlsLayoutManager.widthWithMargins(manager.startView)
                                + ControlsLayoutManager.widthWithMargins(manager.endView));

                View bottomView = manager.bottomView;
                int bottomHeight;
                if (bottomView == null) {
                    bottomHeight = 0;
                } else {
                    bottomHeight = bottomView.getHeight();
                    ViewGroup.LayoutParams bottomParams = bottomView.getLayoutParams();
                    if (bottomParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) bottomParams;
                        bottomHeight += marginLayoutParams2.topMargin + marginLayoutParams2.bottomMargin;
                    }
                }

                // Use the compact layout when the controls no longer fit.
                boolean compact = !(width > minWidth && height > bottomHeight * 2 + centerContentHeight);

                // compact is true unless the width exceeds minWidth and the height exceeds twice
                // the bottom height plus the centre content height. An inner size of 600 by 300
                // with minWidth 300, bottom 60 and centre 100 needs a height above 220, so it is
                // not compact. Work is posted only when compactMode flips, and it runs from the
                // view's message queue rather than inside this callback.
                if (manager.compactMode != compact) {
                    manager.compactMode = compact;
                    view.post(new ControlsRunnable(manager, (byte) 1));
                }

                // In the non-compact layout a width change posts mode 2 work even when compactMode
                // did not change, so one callback can post both runnables.
                boolean widthChanged = r - l != oldR - oldL;
                if (!manager.compactMode && widthChanged) {
                    view.post(new ControlsRunnable(manager, (byte) 2));
                }
                return;
        }
    }
}
