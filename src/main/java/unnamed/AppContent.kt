package unnamed

/** The app's root composable, which MainActivity hands to its ComposeHost: the app under its theme. */
object AppContent {
    @JvmField val root = ComposableBlock(-1, false, { composer: Any?, _: Any? ->
        // Flags 0 leave the dark flag to its default, the configuration's night mode.
        AppTheme.AppTheme(false, composer as UiComposer, 0)
        Unit
    })
}
