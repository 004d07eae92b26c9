package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

/** Asks the system's media scanner to scan the given paths (the feed hands it the current and neighbouring items). */
public final class FileScanner {
    private FileScanner() {
    }

    public static void scanFiles(final Context context, final String[] paths) {
        MediaScannerConnection.scanFile(context, paths, null, null);
    }
}
