package androidx.core.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;

/** Stand-in for AndroidX core's IconCompat: a typed icon (type 1 is a bitmap) and its platform Icon. */
public class IconCompat {
    public static final PorterDuff.Mode k = PorterDuff.Mode.SRC_IN;
    public final int a;
    public Object b;

    public IconCompat(int type) {
        this.a = type;
    }

    public Icon toIcon() {
        return a == 1 ? Icon.createWithBitmap((Bitmap) b) : null;
    }
}
