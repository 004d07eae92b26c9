package unnamed;

import android.app.Activity;

/**
 * Stand-in for AndroidX's ComponentActivity, the base MainActivity extends: a plain platform
 * Activity (MainActivity marks itself as the view-tree owners through view tags).
 */
public class BaseActivity extends Activity {
}
