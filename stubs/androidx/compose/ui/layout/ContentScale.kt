package androidx.compose.ui.layout

/** Stand-in for Compose's ContentScale (ScaleStrategy names it too): scale factors (packed x, y) for a size in another. */
interface ContentScale {
    fun computeScaleFactor(srcSize: Long, dstSize: Long): Long
}
