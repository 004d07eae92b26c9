package unnamed;

import android.os.Environment;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.io.File;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The hub's screens that have no composable of their own elsewhere: the playlists, one playlist,
 * the MV feed and the download-folder picker. Each is a column of rows ending in 返回.
 */
public final class HubScreens {
    private static void open(UiComposer composer, int key) {
        composer.startRestartGroup(key);
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Columns.measurePolicy(Layouts.arrangementTop, Alignments.start, composer, 0));
        ComposeHelpers.set(NodeSetter.MODIFIER, composer, Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 8.0F, 24.0F));
    }

    private static void close(rz0 onBack, UiComposer composer) {
        SettingItems.settingItem("返回", null, null, null, false, onBack, composer, 0, 0);
        composer.endGroup(true);
        composer.endRestartGroup();
    }

    private static void title(String text, UiComposer composer) {
        Texts.text(text, null, ThemeColors.primary, Units.sp(16), FontWeights.MEDIUM, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
    }

    /**
     * "我的歌单": a row per playlist (its song count) that opens it, with 播放 (onPlay) and 删除
     * (onDelete, not on 收藏); then a field for a name or a pasted playlist link, 新建歌单 (onCreate with the name)
     * and 导入链接 (onImport with the link).
     */
    public static void playlistGroupList(List groups, tz0 onOpen, tz0 onDelete, tz0 onPlay, h01 onImport, tz0 onCreate, rz0 onBack,
            UiComposer composer, int changed) {
        open(composer, -1330115404);
        Object slot = composer.rememberedValue();
        if (slot == ComposerConstants.EMPTY) {
            slot = new SnapshotState("");
            composer.updateRememberedValue(slot);
        }
        SnapshotState text = (SnapshotState) slot;
        title("我的歌单", composer);
        if (groups.isEmpty()) Texts.text("还没有歌单", null, ThemeColors.muted, Units.sp(12), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        for (Object item : groups) {
            SongGroup group = (SongGroup) item;
            composer.startGroup(group.getId().hashCode());
            SettingItems.settingItem(group.getName(), group.getSongs().size() + " 首", null, null, false, (rz0) () -> onOpen.a(group), composer, 0, 0);
            row(composer);
            SettingsControls.OptionChip("播放", false, () -> onPlay.a(group), composer, 0);
            // 收藏 holds the starred songs, not a playlist of its own: it is not deleted.
            if (!"favorites".equals(group.getId())) SettingsControls.OptionChip("删除", false, () -> onDelete.a(group), composer, 0);
            composer.endGroup(true);
            composer.endGroup();
        }
        SettingsControls.TemplateInput((String) text.getValue(), value -> { text.setValue(value); return Unit.INSTANCE; }, composer, 0);
        row(composer);
        SettingsControls.OptionChip("新建歌单", false, () -> onCreate.a(((String) text.getValue()).trim()), composer, 0);
        SettingsControls.OptionChip("导入链接", false, () -> onImport.l(null, ((String) text.getValue()).trim()), composer, 0);
        composer.endGroup(true);
        close(onBack, composer);
    }

    /** Opens a row of chips, side by side; endGroup(true) closes it. */
    static void row(UiComposer composer) {
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Rows.measurePolicy(Layouts.arrangementStart, Alignments.centerVertically, composer, 0));
    }

    /** One playlist: 随机播放, then its songs (a tap plays from the playlist, a long press removes the song from it, 下载 downloads it). */
    public static void songListForPlaylist(SongGroup group, WatchSong current, boolean playing, tz0 onPlay, tz0 onRemove, tz0 onDownload,
            tz0 onShuffle, rz0 onBack, UiComposer composer, int changed) {
        open(composer, 1580335106);
        title(group.getName(), composer);
        SettingItems.settingItem("随机播放", group.getSongs().size() + " 首", null, null, false, (rz0) () -> onShuffle.a(group), composer, 0, 0);
        for (WatchSong song : group.getSongs()) {
            composer.startGroup(song.getId().hashCode());
            boolean isCurrent = current != null && current.getId().equals(song.getId());
            LogSink.songItem(song, isCurrent, playing, null, false, false, (rz0) () -> onPlay.a(song), (rz0) () -> onRemove.a(song), (rz0) () -> onDownload.a(song),
                    false, null, false, isCurrent ? "正在播放" : null, composer, 0, 0);
            composer.endGroup();
        }
        close(onBack, composer);
    }

    /**
     * The download-folder picker: the current folder, then the device's music and download folders;
     * a tap hands the folder's path and name to onPicked.
     */
    public static void folderPicker(String current, h01 onPicked, rz0 onBack, UiComposer composer, int changed) {
        open(composer, 1873440817);
        title("下载目录", composer);
        Texts.text("当前: " + current, null, ThemeColors.muted, Units.sp(12), null, 0L, null, 0L, 0, false, 2, 0, null, composer, 0, 0, 0);
        String[] names = {Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_DOWNLOADS};
        for (String name : names) {
            File dir = Environment.getExternalStoragePublicDirectory(name);
            SettingItems.settingItem(name, dir.getPath(), null, null, name.equals(current), (rz0) () -> onPicked.l(dir.getPath(), name), composer, 0, 0);
        }
        close(onBack, composer);
    }

    /**
     * The MV feed: the playing song and the feed's stories; a tap shows that story, whose MV the
     * feed's players play (MvFeed), with 收藏, 搜索 (its title and artist in the online search) and
     * 下载 for its song; the stories refill from the chart.
     */
    public static void mvFeed(rz0 onBack, WatchSong song, long positionMs, SongRepository feed, Set favoriteIds, Function3 onRecord,
            tz0 onShowPage, rz0 onEnter, rz0 onLeave, tz0 onFavorite, tz0 onSearchThis, tz0 onDownload, int page, UiComposer composer) {
        open(composer, -2101190722);
        Object slot = composer.rememberedValue();
        if (slot == ComposerConstants.EMPTY) {
            slot = new SnapshotState(page);
            composer.updateRememberedValue(slot);
        }
        SnapshotState shown = (SnapshotState) slot;
        title("刷 MV", composer);
        if (song != null) Texts.text(song.getTitle(), null, ThemeColors.accent, Units.sp(12), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        List stories = (List) AppContent.collected(composer, feed.getStories(), feed.getStories().getValue());
        Effects.disposableEffect(page, holder -> { onShowPage.a(page); return null; }, composer);
        MvFeed.players(composer, song, positionMs, stories, (Integer) shown.getValue(), feed, onRecord, onShowPage, onEnter, onLeave);
        Object current = (Integer) shown.getValue() < stories.size() ? stories.get((Integer) shown.getValue()) : null;
        if (current instanceof SongItem) {
            WatchSong story = ((SongItem) current).song;
            boolean starred = favoriteIds.contains(story.getId());
            row(composer);
            SettingsControls.OptionChip(starred ? "已收藏" : "收藏", starred, () -> onFavorite.a(story), composer, 0);
            SettingsControls.OptionChip("搜索", false, () -> onSearchThis.a(story.getTitle() + " " + story.getDisplayArtist()), composer, 0);
            SettingsControls.OptionChip("下载", false, () -> onDownload.a(story), composer, 0);
            composer.endGroup(true);
        }
        int index = 0;
        for (Object story : stories) {
            if (!(story instanceof SongItem)) continue;
            SongItem item = (SongItem) story;
            int at = index++;
            composer.startGroup(item.song.getId().hashCode());
            SettingItems.settingItem(item.song.getTitle(), item.song.getDisplayArtist(), null, null, at == (Integer) shown.getValue(),
                    (rz0) () -> { shown.setValue(at); return Unit.INSTANCE; }, composer, 0, 0);
            composer.endGroup();
        }
        close(onBack, composer);
    }
}
