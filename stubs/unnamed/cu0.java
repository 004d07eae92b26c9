package unnamed;

import java.io.File;

/** Stand-in for Kotlin's file helpers (renamed): s0 is File.copyTo, handing on to kotlin.io. */
public final class cu0 {
    private cu0() {
    }

    public static File s0(File from, File to) {
        return kotlin.io.FilesKt.copyTo(from, to, false, 8192);
    }
}
