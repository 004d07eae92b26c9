package unnamed;

/** Stand-in for Wear Compose's rememberScalingLazyListState. */
public final class NavStates {
    public static NavState remember(UiComposer composer) {
        // Plain remember here, unlike Wear Compose, which uses rememberSaveable.
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = new NavState();
            composer.updateRememberedValue(state);
        }
        return (NavState) state;
    }
}
