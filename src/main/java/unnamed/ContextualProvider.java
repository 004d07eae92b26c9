/*
 * Exposes a list of items and builds an object from an Android Context on request.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ContextualProvider {
    List getItems();

    Object createView(Context context);
}
