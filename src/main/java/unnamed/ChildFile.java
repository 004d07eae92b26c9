/*
 * Passes parent, raw file and path unchanged to NestedFile.
 */
package unnamed;

import java.io.File;

public final class ChildFile extends NestedFile {

    public ChildFile(File parent, File rawFile, String path) {
        super(parent, rawFile, path);
    }

}
