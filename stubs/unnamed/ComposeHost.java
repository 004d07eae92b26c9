package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose's ComposeView: the Android view that holds the app's one composition.
 */
public final class ComposeHost extends FrameLayout {
    private Object parentContext;
    private ComposableBlock content;

    public ComposeHost(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    public void setContent(ComposableBlock content) {
        this.content = content;
    }

    public ComposableBlock getContent() {
        return content;
    }
}
