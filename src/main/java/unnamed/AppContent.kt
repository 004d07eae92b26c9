package unnamed

/** The app's root composable, which MainActivity hands to its ComposeHost. */
object AppContent {
    @JvmField val root = ComposableBlock(-1, false, { _: Any?, _: Any? -> Unit })
}
