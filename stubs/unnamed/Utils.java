package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

/** Stand-in for DataStore's file-storage helpers under the name the code calls. */
public final class Utils {
    private Utils() {
    }

    /** A write to a missing folder names the folder in its message. */
    public static FileNotFoundException wrapFileNotFound(String parent, FileNotFoundException cause) {
        if (parent == null || new File(parent).exists()) return cause;
        FileNotFoundException e = new FileNotFoundException("The parent directory " + parent + " does not exist.");
        e.initCause(cause);
        return e;
    }
}
