package unnamed;

/** Draws a SettingItem as a settings row; first marks it highlighted, second disables its tap. */
public final class SettingsComposables {
    public static void render(SettingItem item, byte first, byte second, ContentSource2 onClick, Block scope, UiComposer composer, int changed) {
        composer.startRestartGroup(-1599463853);
        SettingItems.settingItem(item.title, item.value, item.description, null, first != 0, second != 0 ? null : onClick, composer, 0, 0);
        RestartScope restart = composer.endRestartGroup();
        restart.updateBlock = new ComposableCall(item, first, second, onClick, scope, changed);
    }
}
