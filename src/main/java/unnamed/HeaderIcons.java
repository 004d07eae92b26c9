package unnamed;

/** The header's back button: a round icon that runs the back action. */
public final class HeaderIcons {
    public static void back(ContentSource2 onBack, UiComposer composer, int changed) {
        UiNode icon = composer.emit("Icon", ComposeHelpers.clickable(ModifierCompanion.INSTANCE, onBack, false, 0.0F, null, null, composer, 62));
        icon.text = "‹";
    }
}
