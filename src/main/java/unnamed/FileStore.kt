package unnamed

import java.io.File

/** The file a DataStore store keeps its data in. */
class FileStore(@JvmField val file: File)
