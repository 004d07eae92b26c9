package androidx.compose.ui.node

import unnamed.ContentPainterNode

// Stand-ins for Compose's invalidateLayout and invalidateDraw as ContentPainterElement calls them:
// the node counts them.

fun ContentPainterNode.invalidateLayout() {
    layoutInvalidations++
}

fun ContentPainterNode.invalidateDraw() {
    drawInvalidations++
}
