package unnamed;

/** The fallback card's buttons: c a song (title and artist, the local copy marked), p a plain labelled button. */
public final class FontSizeUtil {
    public static void c(String title, String artist, boolean local, ContentSource2 onClick, UiComposer composer, int changed) {
        SettingItems.settingItem(title, "", artist, null, local, onClick, composer, 0, 0);
    }

    public static void p(kotlin.Pair button, Modifier modifier, UiComposer composer, int changed) {
        UiNode node = composer.emit("Button", ComposeHelpers.clickable(modifier == null ? ModifierCompanion.INSTANCE : modifier,
                button.getSecond(), false, 0.0F, null, null, composer, 62));
        node.text = (String) button.getFirst();
    }
}
