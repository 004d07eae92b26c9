package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/** The app's root composable, which MainActivity hands to its ComposeHost: the app under its theme. */
object AppContent {
    @JvmField val root = ComposableBlock(-1, false, { composer: Any?, _: Any? ->
        // The player belongs to the activity the composition runs in, made on the first composition.
        val viewModel = playerViewModel((composer as UiComposer).consume(AndroidLocals.CONTEXT) as Context)
        // The pinch gesture follows the settings' pinch action.
        ModeSelector.modeSelector(viewModel, ModeSelector.pinchMode(viewModel, composer), composer, 0)
        // Flags 0 leave the dark flag to its default, the configuration's night mode.
        AppTheme.AppTheme(false, composer, 0)
        updateOffer(viewModel, composer)
        downloadOffer(viewModel, composer)
        similarOffer(viewModel, composer)
        Unit
    })

    /**
     * The update dialog over the screen while pendingTask holds an offered update: install starts the
     * download (action 25), cancel stops it (7), later drops the offer (any other code clears it).
     */
    private fun updateOffer(vm: PlayerViewModel, composer: UiComposer) {
        val states = remember(composer) { listOf(vm.pendingTask, vm.isFetching, vm.downloadProgress).map { f -> follow(vm, f, f.value) } }
        val info = states[0].value as? UpdateInfo
        composer.startGroup(if (info == null) 0 else 1)
        if (info != null) {
            UpdateDialogContent(info, states[1].value as Boolean, states[2].value as Int?, PlaybackActionHandler(vm, 7)::get,
                PlaybackActionHandler(vm, 25)::get, PlaybackActionHandler(vm, 28)::get).invoke(object : LayoutScope {}, composer, 0)
        }
        composer.endGroup()
    }

    /**
     * The download confirmation over the screen while downloadState holds a song: its title, artist
     * and formats (the stream's, then the settings' output), lyric and cover files as the settings
     * ask (each chip toggles them), 下载 confirms through PlaylistActionHandler's default kind, 取消
     * drops it.
     */
    private fun downloadOffer(vm: PlayerViewModel, composer: UiComposer) {
        val states = remember(composer) { listOf(follow(vm, vm.downloadState, vm.downloadState.value), SnapshotState(null), SnapshotState(null)) }
        val offer = states[0].value as? DownloadingState
        composer.startGroup(if (offer == null) 0 else 1)
        if (offer != null) {
            val settings = vm.settings.value
            val lyric = states[1].value as Boolean? ?: settings.saveLyricFiles
            val cover = states[2].value as Boolean? ?: settings.saveCoverFiles
            Texts.text("下载 " + offer.song.title, null, ThemeColors.primary, Units.sp(14), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0)
            Texts.text(offer.song.displayArtist + " · " + offer.format.name + " → " + offer.defaultFormat.name, null, ThemeColors.muted,
                Units.sp(12), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0)
            SettingsControls.OptionChip("歌词", lyric, rz0 { states[1].value = !lyric; Unit }, composer, 0)
            SettingsControls.OptionChip("封面", cover, rz0 { states[2].value = !cover; Unit }, composer, 0)
            // Either ends the offer; the next one starts from the settings again.
            SettingsControls.OptionChip("下载", false, rz0 {
                states[1].value = null; states[2].value = null
                PlaylistActionHandler(vm, states[0], 1).invoke(lyric, cover, "", "")
            }, composer, 0)
            SettingsControls.OptionChip("取消", false, rz0 { states[1].value = null; states[2].value = null; vm.downloadState.value = DownloadIdle; Unit }, composer, 0)
        }
        composer.endGroup()
    }

    /**
     * The 这首放不了 card (MusicDownloadContent kind 1) over the screen while similarState holds a
     * song that could not be played: 播放本地版 or an alternative plays that song (a failure then
     * ends in a toast, not another card), 换一首 the next song; either ends the card.
     */
    private fun similarOffer(vm: PlayerViewModel, composer: UiComposer) {
        val state = remember(composer) { follow(vm, vm.similarState, vm.similarState.value) }
        val fallback = state.value as? SongFallback
        composer.startGroup(if (fallback == null) 0 else 1)
        if (fallback != null) {
            MusicDownloadContent(fallback, ContentSource2 { vm.similarResult.value = null; vm.playNext(false); Unit }, tz0 { song ->
                vm.similarResult.value = null
                vm.scope.launch { vm.songPlayRoutine(song as com.raltarex.watchmusic.data.model.WatchSong, false, 0L, true) }
                Unit
            }, 1).invoke(ItemScope.INSTANCE, composer, 0)
        }
        composer.endGroup()
    }

    /**
     * The hub inside the theme (AppLambdas kind 9): the screen state, starting at home, and what the
     * screens read, each a state following the player's flows; PlaylistScreenContent shows the
     * screen the state selects (keyed by it, so a new screen starts with fresh slots); each screen's
     * back control returns home (the playlist detail to the playlists). SwitchMapper kind 14's
     * transitions have nothing to animate here. The home menu gets the local scan's last time and
     * scanning flag.
     */
    @JvmStatic
    fun hub(composer: UiComposer) {
        val vm = playerViewModel(composer.consume(AndroidLocals.CONTEXT) as Context)
        fun state(initial: Any?) = SnapshotState(initial)
        fun follow(flow: Flow<*>, initial: Any?) = follow(vm, flow, initial)
        // The states are made once, with the content that holds them.
        val content = remember(composer) {
            val screen = state(Screen.Home)
            val navigation = state(Screen.Home)
            PlaylistScreenContent(
                follow(vm.remotePlayer.stateFlow, vm.remotePlayer.stateFlow.value), vm, follow(vm.songListState, emptyList<Any>()),
                follow(vm.hotBySource, emptyMap<Any, Any>()), follow(vm.sourceState, vm.sourceState.value), null,
                follow(vm.scanStateFlow.map { it.lastScanMillis }, 0L),
                follow(vm.scanStateFlow.map { it.scanning }, false), screen, follow(kotlinx.coroutines.flow.combine(vm.favorites, vm.repository.playlistsFlow) { favs, lists ->
                    // The favourites are the first group (收藏), then the user's playlists.
                    if (favs.isEmpty()) lists else listOf(com.raltarex.watchmusic.data.favorites.Playlist("favorites", "收藏", 0L, 0L, favs)) + lists
                }, emptyList<Any>()),
                follow(vm.favoritesSource.songsFlow, emptyList<Any>()), navigation, follow(vm.favoriteIds, emptySet<Any>()), state(""),
                follow(vm.searchLoadingState, false), follow(vm.searchResultsState, emptyMap<Any, Any>()), follow(vm.lastQuery, null),
                follow(vm.isFetchingState, false), follow(vm.repository.searchHistoryFlow, emptyList<Any>()), state(0),
                follow(vm.coverArt, vm.coverArt.value), follow(vm.resolvingTitle, null), state(false), state(null), follow(vm.settings, vm.settings.value), state(false),
            )
        }
        val current = content.screen.getValue() as Screen
        composer.startGroup(current.ordinal)
        content.invoke(AnimatedContentScope.INSTANCE, current, composer, 0)
        composer.endGroup()
    }

    /** A state following the flow for as long as the player lives. */
    private fun follow(vm: PlayerViewModel, flow: Flow<*>, initial: Any?) =
        SnapshotState(initial).also { s -> vm.scope.launch { flow.collect { s.value = it } } }

    /** A state following the flow, made on the first composition at this place (collectAsState). */
    @JvmStatic
    fun collected(composer: UiComposer, flow: Flow<*>, initial: Any?): Any? = remember(composer) {
        SnapshotState(initial).also { s -> j90.A(composer).launch { flow.collect { s.value = it } } }
    }.getValue()

    private inline fun <T> remember(composer: UiComposer, make: () -> T): T {
        val slot = composer.rememberedValue()
        if (slot !== ComposerConstants.EMPTY) {
            @Suppress("UNCHECKED_CAST")
            return slot as T
        }
        return make().also { composer.updateRememberedValue(it) }
    }

    private val players = WeakHashMap<Activity, PlayerViewModel>()

    /**
     * The activity's player: made on its first use, with coroutines on the main thread that end
     * when the activity is destroyed.
     */
    @JvmStatic
    fun playerViewModel(context: Context): PlayerViewModel {
        val activity = context as Activity
        players[activity]?.let { return it }
        val scope = CoroutineScope(SupervisorJob() + activity.mainExecutor.asCoroutineDispatcher())
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(destroyed: Activity) {
                if (destroyed !== activity) return
                scope.cancel()
                players.remove(activity)
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }

            override fun onActivityCreated(a: Activity, state: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
        })
        return PlayerViewModel(activity, scope).also { vm ->
            players[activity] = vm
            // The player's messages show as toasts and in the log.
            scope.launch { vm.toastMessage.collect { if (it != null) { Log.i("WatchMusic", it); Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() } } }
        }
    }
}
