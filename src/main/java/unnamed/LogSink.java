package unnamed;

import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Stand-in for OkHttp's CertificateChainCleaner (renamed, merged class): it is one. Also the app's
 * card composable, log: a box in the card's colours around its content; disabled cards dimmed,
 * selected ones in the accent container colour. And the song row, songItem, and the home menu,
 * showStats.
 */
public abstract class LogSink extends CertificateChainCleaner {
    public static void log(ContentFn content, boolean enabled, ItemSpec spec, boolean selected, long id, float elevation, Style style,
            UiComposer composer, int changed) {
        composer.startRestartGroup((int) id);
        long background = selected ? ThemeColors.primaryContainer : style != null ? style.background : ThemeColors.surfaceHigh;
        Modifier m = ColorModifiers.background(enabled ? background : ThemeColors.surfaceVariant, ModifierCompanion.INSTANCE);
        if (spec != null) m = Paddings.paddingAll(SizeModifiers.clip(m, spec.shape), spec.padding);
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Boxes.measurePolicy(Alignments.BOX_CONTENT, false));
        ComposeHelpers.set(NodeSetter.MODIFIER, composer, m);
        content.invoke(composer, 0);
        composer.endGroup(true);
        RestartScope scope = composer.endRestartGroup();
        scope.updateBlock = new ContentItemLambda(content, enabled, spec, selected, id, elevation, style, changed);
    }

    /** A box aligning its content (ComposeLambdaWrapper kind 0). */
    public static void i(c92 state, f5 alignment, n00 content, Composer composer, int changed) {
        WrapperTargetsKt.box(ModifierCompanion.INSTANCE, content, composer);
    }

    /**
     * One song row: its label (正在播放, 榜首, ...) when given, the title (accent while current) and
     * the artist, then 下载 (onAdd) and 收藏/已收藏 (onFavorite) when given; a tap runs onClick, a long
     * press onLongClick; rows picked in multi-select sit on the accent container colour.
     */
    public static void songItem(com.raltarex.watchmusic.data.model.WatchSong song, boolean isCurrent, boolean playing,
            Modifier modifier, boolean compact, boolean selected, ContentSource2 onClick, ContentSource2 onLongClick,
            ContentSource2 onAdd, boolean favorite, ContentSource2 onFavorite, boolean isFirst, String label,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1392404512);
        Modifier row = SizeModifiers.fillMaxWidth(modifier == null ? ModifierCompanion.INSTANCE : modifier, 1.0F);
        if (onClick != null) row = ComposeHelpers.clickable(row, onClick, false, 0.0F, null, null, composer, 62);
        if (onLongClick != null) row = ModifierChain.with(row, "longClick", onLongClick);
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Columns.measurePolicy(Layouts.arrangementTop, Alignments.start, composer, 0));
        ComposeHelpers.set(NodeSetter.MODIFIER, composer, selected ? ColorModifiers.background(ThemeColors.primaryContainer, row)
                : Backgrounds.cardSurface(Paddings.paddingSymmetric(row, 12.0F, 8.0F), ShapeFactory.rounded(16.0F), 62));
        if (label != null) {
            Texts.text(label, null, ThemeColors.accent, Units.sp(10), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        }
        Texts.text(song.getTitle(), null, isCurrent ? ThemeColors.accent : ThemeColors.primary, Units.sp(isFirst ? 15 : 14),
                FontWeights.MEDIUM, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
        Texts.text(song.getDisplayArtist(), null, ThemeColors.muted, Units.sp(12), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
        if (onAdd != null || onFavorite != null) {
            HubScreens.row(composer);
            if (onAdd != null) SettingsControls.OptionChip("下载", false, onAdd::invoke, composer, 0);
            if (onFavorite != null) SettingsControls.OptionChip(favorite ? "已收藏" : "收藏", favorite, onFavorite::invoke, composer, 0);
            composer.endGroup(true);
        }
        composer.endGroup(true);
        composer.endRestartGroup();
    }

    /** A dialog's frame with its properties: the stand-in's dialogs show in place, so it adds nothing. */
    public static void dialogContent(DialogSpec properties, ContentSource2 onDismiss, Composer composer, int changed) {
    }

    /**
     * The home menu: local music with its song count and the last scan (or that a scan runs), online
     * search, the MV feed, settings, playlists with their summary, about and donate; each row opens
     * its screen through the callback the hub gives it.
     */
    public static void showStats(int localCount, long lastScanMillis, boolean scanning, rz0 onLocal, rz0 onOnline, rz0 onFeed,
            rz0 onSettings, String playlistSummary, rz0 onPlaylists, rz0 onAbout, rz0 onDonate, UiComposer composer, int changed) {
        composer.startRestartGroup(-1517120458);
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Columns.measurePolicy(Layouts.arrangementTop, Alignments.start, composer, 0));
        ComposeHelpers.set(NodeSetter.MODIFIER, composer, Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 8.0F, 24.0F));
        String scan = scanning ? "正在扫描…" : lastScanMillis > 0
                ? "上次扫描 " + new java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(lastScanMillis)) : null;
        SettingItems.settingItem("本地音乐", localCount + " 首", scan, null, false, onLocal, composer, 0, 0);
        SettingItems.settingItem("在线搜索", null, null, null, false, onOnline, composer, 0, 0);
        SettingItems.settingItem("刷 MV", null, null, null, false, onFeed, composer, 0, 0);
        SettingItems.settingItem("我的歌单", playlistSummary, null, null, false, onPlaylists, composer, 0, 0);
        SettingItems.settingItem("设置", null, null, null, false, onSettings, composer, 0, 0);
        SettingItems.settingItem("关于", null, null, null, false, onAbout, composer, 0, 0);
        SettingItems.settingItem("打赏", null, null, null, false, onDonate, composer, 0, 0);
        composer.endGroup(true);
        composer.endRestartGroup();
    }

    /** The download-folder picker (HubScreens.folderPicker): the current folder, the choices, back. */
    public static void showTitle(String current, h01 onPicked, rz0 onBack, Composer composer, int changed) {
        HubScreens.folderPicker(current, onPicked, onBack, composer, changed);
    }
}
