package unnamed

/** A local file's name without extension and its MediaStore folder, read before it is deleted. */
class MediaRef(@JvmField val baseName: String, @JvmField val relativePath: String?)
