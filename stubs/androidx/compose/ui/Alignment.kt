package androidx.compose.ui

/** Stand-in for Compose's Alignment; PlacementAlignment and BiasAlignment are ones. */
interface Alignment
