package androidx.compose.ui.graphics.painter

/** Stand-in for Compose's Painter: something drawn into a box, with its own (packed) intrinsic size. */
abstract class Painter {
    abstract val intrinsicSize: Long
}
