package unnamed;

import android.view.View;
import android.view.ViewParent;
import com.raltarex.watchmusic.R;

/** Stand-in for AndroidX's ViewTreeViewModelStoreOwner: the owner tagged on a view or its nearest ancestor. */
public final class ViewModelUtils {
    private ViewModelUtils() {
    }

    public static Object findOwner(View view) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) return owner;
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
