package unnamed;

import android.view.View;

/** Stand-in for Compose's AndroidComposeView as WrappedComposition sees it. */
public interface ComposeView {
    View getView();

    void setOnReadyForComposition(Object listener);
}
