/*
 * Lays out the settings page as one lazy column whose items are added in a builder lambda, each as
 * a ComposableBlock under a fixed string key. It holds one remembered RefreshTrigger and the
 * Android context, both handed to the all-files-access row.
 */
package unnamed;

import kotlin.Unit;

/**
 * The settings page: header, output format, file-name template, gestures, lyric files, volume
 * levelling, clear cache, all-files access and download folder, each a list item tied to the page's
 * list state. The format, template, pinch, lyric and levelling actions receive the chosen value; clearCache runs from its row, followed by status when
 * set; the folder row opens the folder picker through browseFolder.
 */
public final class SettingsScreens {
    public static void showDownloadSettings(DownloadSettings settings, tz0 setFormat, tz0 setTemplate, tz0 setPinch, tz0 setSaveLyric,
            tz0 setVolumeLeveling, rz0 browseFolder, h01 onFolderPicked, String status, boolean premium, rz0 clearCache,
            rz0 openAccess, rz0 onBack, Composer composer, int changed) {
        // Paired with endRestartGroup at the end.
        composer.startRestartGroup(-1021588004);
        NavState navState = NavStates.remember(composer);
        // On first composition the slot holds the EMPTY marker, so a new RefreshTrigger is created
        // and stored; later recompositions get the same instance back.
        Object trigger = composer.rememberedValue();
        if (trigger == ComposerConstants.EMPTY) {
            trigger = new RefreshTrigger();
            composer.updateRememberedValue(trigger);
        }
        RefreshTrigger refresh = (RefreshTrigger) trigger;
        // Read from the composition local here because the builder lambda below has no composer of
        // its own.
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.CONTEXT);
        // The builder runs whenever the list content is built; item keys must stay distinct, which
        // is why each row has its own string.
        ListUi.lazyColumn(null, navState, new ListPadding(Dimens.listTopPadding(), Dimens.listBottomPadding()), null, builderArg -> {
            ElementBuilder items = (ElementBuilder) builderArg;
            ElementBuilder.addItem(items, "header", new ComposableBlock(-862046283, true, new MusicPageContent(navState, onBack, (byte) 5)));
            // The same SettingsPanelContent class draws the format, template and pinch panels,
            // chosen by kinds 0, 1 and 2, each with its own setter.
            ElementBuilder.addItem(items, "format", new ComposableBlock(1170417592, true, new SettingsPanelContent(navState, settings, setFormat, (byte) 0)));
            ElementBuilder.addItem(items, "template", new ComposableBlock(1170417593, true, new SettingsPanelContent(navState, settings, setTemplate, (byte) 1)));
            ElementBuilder.addItem(items, "pinch", new ComposableBlock(1170417594, true, new SettingsPanelContent(navState, settings, setPinch, (byte) 2)));
            ElementBuilder.addItem(items, "lyric", new ComposableBlock(1170417595, true, (ComposableContent) (scope, c, flags) -> {
                // A tap hands !saveLyricFiles to setSaveLyric; no subtitle is shown.
                SettingsControls.SwitchRow("保存歌词文件", null, settings.saveLyricFiles, setSaveLyric, (UiComposer) c, 0);
                return Unit.INSTANCE;
            }));
            ElementBuilder.addItem(items, "leveling", new ComposableBlock(1170417596, true, (ComposableContent) (scope, c, flags) -> {
                SettingsControls.SwitchRow("音量均衡", null, settings.volumeLevelingEnabled, setVolumeLeveling, (UiComposer) c, 0);
                return Unit.INSTANCE;
            }));
            // The clear-cache row is MusicPageContent kind 4, running clearCache when tapped.
            ElementBuilder.addItem(items, "cache", new ComposableBlock(-1713460171, true, new MusicPageContent(navState, clearCache, (byte) 4)));
            // The access row gets the context and the shared refresh trigger.
            ElementBuilder.addItem(items, "access", new ComposableBlock(-1713460173, true, new MusicDownloadContent(navState, context, refresh, (byte) 4)));
            ElementBuilder.addItem(items, "folder", new ComposableBlock(-1713460174, true, new MusicDownloadContent(settings, navState, browseFolder)));
            // The status line is the only optional item, added last and only for non-blank text.
            if (status != null && !TextChecks.isBlank(status)) {
                ElementBuilder.addItem(items, "status", new ComposableBlock(-1713460172, true, (ComposableContent) (scope, c, flags) -> {
                    Texts.text(status, null, ThemeColors.muted, Units.sp(12), null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                            (UiComposer) c, 0, 0, 0);
                    return Unit.INSTANCE;
                }));
            }
            return Unit.INSTANCE;
        }, composer, 0, 9);
        composer.endRestartGroup();
    }
}
