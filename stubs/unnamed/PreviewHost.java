package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a renamed Media3 surface-texture holder: whether a new frame is ready. */
public final class PreviewHost {
    public final AtomicBoolean frameReady = new AtomicBoolean();
}
