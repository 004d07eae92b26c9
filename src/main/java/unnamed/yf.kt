package unnamed

/** A merged holder (MediaUtil keeps kind 22 as an empty one). */
class yf(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Byte)
