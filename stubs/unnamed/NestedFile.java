package unnamed;

import java.io.File;

/** Stand-in for a library file record (renamed): a parent, the raw file and its path. */
public class NestedFile {
    public final File parent;
    public final File rawFile;
    public final String path;

    public NestedFile(File parent, File rawFile, String path) {
        this.parent = parent;
        this.rawFile = rawFile;
        this.path = path;
    }
}
