package unnamed

import com.raltarex.watchmusic.data.model.WatchSong
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The local-music screen's callbacks and list content (SongListUtils.songListScreen). Selections hold song ids. */

/**
 * The local list's items: the header (back, title, count), the filter field, the blocked-audio
 * entry, the songs (or the empty state) and the last-scan footer with its rescan button. The song
 * row's tap plays the song, or toggles it while selecting; "♥" toggles the favourite, "⋯" opens
 * the options dialog. onRescan is the screen's last callback (PlaybackActionHandler 19, reload).
 */
class kp1(
    @JvmField val songs: List<*>, @JvmField val selecting: Boolean, @JvmField val loading: Boolean,
    @JvmField val filtered: List<*>, @JvmField val listState: NavState, @JvmField val onBack: rz0,
    @JvmField val selection: StateCell, @JvmField val lastUpdated: Long, @JvmField val blockedSongs: List<*>,
    @JvmField val query: StateCell, @JvmField val showBlocked: StateCell, @JvmField val onRescan: rz0,
    @JvmField val currentSong: WatchSong?, @JvmField val isPlaying: Boolean, @JvmField val favorites: Set<*>?,
    @JvmField val onToggleFavorite: tz0, @JvmField val onSongClick: tz0, @JvmField val menuSong: StateCell,
) : tz0 {
    override fun a(value: Any?): Any? {
        val builder = value as ElementBuilder
        item(builder, "header") { c ->
            row(c, null) {
                // While selecting, back leaves the selection first.
                HeaderIcons.back(if (selecting) ActionDispatcher(selection, 15) else onBack, c, 0)
                text(c, "本地音乐", WatchColors.textPrimary, WatchTypography.title)
                text(c, songs.size.toString() + " 首", WatchColors.textTertiary, WatchTypography.body)
            }
        }
        item(builder, "filter") { c ->
            val field = c.emit("TextField", ModifierChain.with(ModifierCompanion.INSTANCE, ModifierChain.INPUT, { t: Any? -> query.value = t; Unit }))
            field.text = (query.value as String).ifEmpty { "搜索本地歌曲" }
        }
        if (loading) item(builder, "loading") { c -> text(c, "正在扫描…", WatchColors.textSecondary, WatchTypography.body) }
        if (blockedSongs.isNotEmpty()) {
            item(builder, "blocked") { c ->
                row(c, ActionDispatcher(showBlocked, 16)) {
                    text(c, "已屏蔽音频 " + blockedSongs.size + " 首", WatchColors.textSecondary, WatchTypography.body)
                }
            }
        }
        if (filtered.isEmpty() && !loading) {
            item(builder, "empty") { c ->
                if (songs.isEmpty()) MusicPageContent(listState, onRescan, 3).invoke(ItemScope.INSTANCE, c, 0)
                else text(c, "没有匹配的歌曲", WatchColors.textTertiary, WatchTypography.body)
            }
        }
        val chosen = selection.value as Set<*>
        for (entry in filtered) {
            val song = entry as WatchSong
            item(builder, "song_" + song.id) { c ->
                val tap: rz0 = if (selecting) SelectionToggle(selection, song.id) else ArgumentCallback(onSongClick, song, 0)
                row(c, tap) {
                    if (selecting) text(c, if (song.id in chosen) "☑" else "☐", WatchColors.accent, WatchTypography.body)
                    val current = currentSong != null && currentSong.id == song.id
                    val title = if (current && isPlaying) "▶ " + song.title else song.title
                    text(c, title, if (current) WatchColors.accent else WatchColors.textPrimary, WatchTypography.body)
                    text(c, song.displayArtist, WatchColors.textTertiary, WatchTypography.body)
                    val favourite = favorites?.contains(song.id) == true
                    c.emit("Icon", ComposeHelpers.clickable(ModifierCompanion.INSTANCE, ArgumentCallback(onToggleFavorite, song, 0), false, 0f, null, null, c, 62))
                        .text = if (favourite) "♥" else "♡"
                    c.emit("Icon", ComposeHelpers.clickable(ModifierCompanion.INSTANCE, ArgumentCallback({ s -> menuSong.value = s; Unit }, song, 0), false, 0f, null, null, c, 62))
                        .text = "⋯"
                }
            }
        }
        item(builder, "footer") { c ->
            if (lastUpdated > 0) {
                val time = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(lastUpdated))
                text(c, "上次扫描 $time", WatchColors.textTertiary, WatchTypography.body)
            }
            SongListUtils.pillButton(0, 4, onRescan, c as Composer, "重新扫描", false)
        }
        return Unit
    }

    private fun item(builder: ElementBuilder, key: String, body: (UiComposer) -> Unit) {
        ElementBuilder.addItem(builder, key, ComposableBlock(key.hashCode(), true, { _: Any?, c: Any?, _: Any? -> body(c as UiComposer); Unit }))
    }

    private fun row(c: UiComposer, onClick: rz0?, content: () -> Unit) {
        c.startReusableNode()
        c.createNode(NodeConstructor.INSTANCE)
        c.node.policy = Rows.measurePolicy(Layouts.arrangementStart, Alignments.CENTER_VERTICALLY, c, 0)
        c.node.modifier = if (onClick == null) ModifierCompanion.INSTANCE else ComposeHelpers.clickable(ModifierCompanion.INSTANCE, onClick, false, 0f, null, null, c, 62)
        content()
        c.endGroup(true)
    }

    private fun text(c: UiComposer, text: String, color: Long, style: TextStyleSpec) {
        Texts.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, c, 0, 0, 0)
    }
}

/** A song row's tap while selecting: adds the id to the selection, or takes it out. */
class SelectionToggle(@JvmField val selection: StateCell, @JvmField val id: String) : rz0 {
    override fun b(): Any? {
        val chosen = selection.value as Set<*>
        selection.value = if (id in chosen) chosen - id else chosen + id
        return Unit
    }
}

/** Kind 18: hands the item to the action (restore a blocked audio); 19: selects every song, or none when all are. */
class xa(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : rz0 {
    override fun b(): Any? {
        when (kind.toInt()) {
            18 -> (first as tz0).a(second)
            19 -> {
                val songs = first as List<*>
                val selection = second as StateCell
                selection.value = if ((selection.value as Set<*>).size == songs.size) emptySet<Any?>() else songs.map { (it as WatchSong).id }.toSet()
            }
            // Kind 2: the back input's update effect hands it the latest onBack.
            else -> (first as v00).onBack = second as rz0
        }
        return Unit
    }
}

/** The options dialog's actions: kind 8 hides the song (then closes), 7 starts a selection with it. */
class SongMenuAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: StateCell, @JvmField val kind: Byte) : rz0 {
    override fun b(): Any? {
        if (kind.toInt() == 8) {
            (first as tz0).a(second)
            third.value = null
        } else {
            (second as StateCell).value = null
            third.value = setOf((first as WatchSong).id)
        }
        return Unit
    }
}

/** The options dialog's actions under the name the screen calls. */
fun al(first: Any?, second: Any?, third: Any?, kind: Byte): rz0 = SongMenuAction(first, second, third as StateCell, kind)

/** The options dialog's "已屏蔽音频": closes the dialog and opens the blocked-audio one. */
class dp1(@JvmField val menuSong: StateCell, @JvmField val showBlocked: StateCell, @JvmField val kind: Byte) : rz0 {
    override fun b(): Any? {
        menuSong.value = null
        showBlocked.value = true
        return Unit
    }
}

/** The delete confirmation: hands the selected songs to onDeleteSongs, clears the selection and closes. */
class yr0(@JvmField val onDeleteSongs: tz0, @JvmField val songs: List<*>, @JvmField val confirmDelete: StateCell, @JvmField val selection: StateCell, @JvmField val kind: Byte) : rz0 {
    override fun b(): Any? {
        val chosen = selection.value as Set<*>
        onDeleteSongs.a(songs.filter { (it as WatchSong).id in chosen })
        selection.value = emptySet<Any?>()
        confirmDelete.value = false
        return Unit
    }
}

/** A dialog panel's own click: taken so a tap inside the panel does not reach the scrim behind it. */
class wo1(@JvmField val kind: Byte) : rz0 {
    override fun b(): Any? = Unit
}

/** The state holder's setters (ActionDispatcher) under the name the screen calls. */
typealias fb = ActionDispatcher

/** The volume overlay's pointer handler: the ring touch control (a touch in the ring sets the volume by its angle). */
typealias cv3 = RingPulseCoroutine

/**
 * The volume overlay's ring: a dim full circle, then the level's arc from the top, clockwise
 * (level 0.5 sweeps 180°), in the accent, on the largest square centred in the canvas.
 */
class xu3(@JvmField val level: Float) : tz0 {
    override fun a(value: Any?): Any? {
        val scope = value as DrawScope
        val stroke = scope.k0(6.0f)
        val width = ScrollMath.x(scope.e())
        val height = ScrollMath.y(scope.e())
        val side = minOf(width, height) - stroke
        val topLeft = ScrollMath.pack((width - side) / 2, (height - side) / 2)
        val arcSize = ScrollMath.pack(side, side)
        scope.a0(ColorValue.copy(0.1f, ColorValue.WHITE), 0.0f, 360.0f, topLeft, arcSize, Stroke(stroke, 0.0f, 0, 0, 30))
        val sweep = level.coerceIn(0f, 1f) * 360f
        if (sweep > 0f) scope.a0(WatchColors.accent, -90.0f, sweep, topLeft, arcSize, Stroke(stroke, 0.0f, 1, 0, 26))
        return Unit
    }
}

// Restart lambdas: each calls its composable again with the arguments it was given.
class jp1(
    val songs: List<*>, val blockedSongs: List<*>, val loading: Boolean, val lastUpdated: Long, val currentSong: WatchSong?,
    val isPlaying: Boolean, val onSongClick: tz0, val onDeleteSongs: tz0, val onHideSong: tz0, val onRestoreSong: tz0,
    val favorites: Set<*>?, val onToggleFavorite: tz0, val onBack: rz0, val onOpenPlayer: rz0, val changed: Int,
) : h01 {
    override fun l(first: Any?, second: Any?): Any? {
        SongListUtils.songListScreen(songs, blockedSongs, loading, lastUpdated, currentSong, isPlaying, onSongClick, onDeleteSongs,
            onHideSong, onRestoreSong, favorites, onToggleFavorite, onBack, onOpenPlayer, first as Composer, RecomposeFlags.updateChangedFlags(changed or 1))
        return Unit
    }
}

class fp1(val song: WatchSong, val onHide: rz0, val onShowBlocked: rz0, val onMultiSelect: rz0, val onDismiss: rz0, val changed: Int, val kind: Int) : h01 {
    override fun l(first: Any?, second: Any?): Any? {
        SongListUtils.songOptionsDialog(song, onHide, onShowBlocked, onMultiSelect, onDismiss, first as Composer, RecomposeFlags.updateChangedFlags(changed or 1))
        return Unit
    }
}

class ep1(val changed: Int, val defaults: Int, val onClick: rz0, val text: String, val danger: Boolean) : h01 {
    override fun l(first: Any?, second: Any?): Any? {
        SongListUtils.pillButton(RecomposeFlags.updateChangedFlags(changed or 1), defaults, onClick, first as Composer, text, danger)
        return Unit
    }
}

class ip1(val changed: Int, val defaults: Int, val onClick: rz0, val text: String, val danger: Boolean) : h01 {
    override fun l(first: Any?, second: Any?): Any? {
        SongListUtils.dialogOptionButton(RecomposeFlags.updateChangedFlags(changed or 1), defaults, onClick, first as Composer, text, danger)
        return Unit
    }
}

class zu3(val volume: Int, val onClick: rz0, val modifier: Modifier, val changed: Int) : h01 {
    override fun l(first: Any?, second: Any?): Any? {
        SongListUtils.volumeButton(volume, onClick, modifier, first as Composer, RecomposeFlags.updateChangedFlags(changed or 1))
        return Unit
    }
}

class yu3(val volume: Int, val visible: Boolean, val onVolumeChange: tz0, val modifier: Modifier?, val onDismiss: rz0, val changed: Int) : h01 {
    override fun l(first: Any?, second: Any?): Any? {
        SongListUtils.volumeOverlay(volume, visible, onVolumeChange, modifier, onDismiss, first as Composer, RecomposeFlags.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The blocked-audio dialog's restart is ComposeLambdaWrapper kind 10. */
typealias ka = ComposeLambdaWrapper
