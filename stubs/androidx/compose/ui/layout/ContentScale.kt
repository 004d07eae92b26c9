package androidx.compose.ui.layout

/** Stand-in for Compose's ContentScale (ScaleStrategy names it too). */
interface ContentScale
