package unnamed;

import android.os.Handler;

/** Stand-in for Media3's listener-and-handler entry under a renamed name. */
public final class gx1 {
    public Handler a;
    public ox1 b;
}
