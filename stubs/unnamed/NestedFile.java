package unnamed;

import java.io.File;

/** Stand-in for a library file record (renamed). */
public class NestedFile {
    public NestedFile(File parent, File rawFile, String path) {
    }
}
