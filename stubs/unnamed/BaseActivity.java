package unnamed;

import android.app.Activity;

/**
 * Stand-in for AndroidX's ComponentActivity, the base MainActivity extends: a plain platform
 * Activity (MainActivity marks itself as the view-tree owners through view tags).
 */
public class BaseActivity extends Activity {
    /** ComponentActivity's available-context holder, cleared on destroy. */
    public final ContextHolder holder = new ContextHolder();
    /** ComponentActivity's ViewModelStore: keyed entries closed on a real destroy. */
    public final KeyedStore keyedStore = new KeyedStore();
    public final DecorHelper decorHelper = new DecorHelper(this);

    public KeyedStore getKeyedStore() {
        return keyedStore;
    }

    public static final class ContextHolder {
        public Object value;
    }

    public static final class KeyedStore {
        public final java.util.LinkedHashMap entries = new java.util.LinkedHashMap();
    }
}
