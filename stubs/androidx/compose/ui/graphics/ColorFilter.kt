package androidx.compose.ui.graphics

/** Stand-in for Compose's ColorFilter: a colour (packed) blended in a mode. */
data class ColorFilter(val color: Long, val blendMode: Int)
