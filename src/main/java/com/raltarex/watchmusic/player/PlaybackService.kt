/*
 * Runs background playback. onCreate builds one player whose media requests pass through a
 * resolving data source, and that source stamps the current requestHeaders onto each request. The
 * player is wrapped in a MediaSession, which gets an intent that opens the app and a session
 * callback, and a loudness listener is registered on it. Every controller receives that one
 * session. The session and its player live from onCreate until onDestroy releases both, and
 * onTaskRemoved stops the service early unless playback is active.
 */
package com.raltarex.watchmusic.player

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.raltarex.watchmusic.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.AudioConfig
import unnamed.DataSpec
import unnamed.ExoPlayerBuilder
import unnamed.ExoPlayerWrapper
import unnamed.LibraryRepository
import unnamed.LoudnessListener
import unnamed.MediaSourceFactorySupplier
import unnamed.NeteaseApi
import unnamed.ResolvingDataSourceFactory
import unnamed.ResolvingMediaSourceFactory
import unnamed.ServiceCompanion
import unnamed.SessionCallback
import unnamed.StateChecks
import unnamed.TaggedHolder

/** 后台播放服务，托管 Media3 ExoPlayer 与 MediaSession。 */
class PlaybackService : MediaSessionService() {


    /**
     * Null before onCreate and after onDestroy; onGetSession returns whatever this holds.
     */
    private var mediaSession: MediaSession? = null
    /** 音量均衡 as the settings saved it. */
    val levelingEnabled: Boolean
        get() = runBlocking { LibraryRepository(this@PlaybackService, 4).settingsFlow.first().volumeLevelingEnabled }

    @Volatile
    var requestHeaders: Map<String, String> = emptyMap()

    /** 有请求头时返回带上这些请求头的 DataSpec 副本，否则原样返回。 */
    private fun DataSpec.withRequestHeaders(headers: Map<String, String>): DataSpec {
        // An empty map returns the same instance, keeping whatever headers the spec already
        // carries.
        if (headers.isEmpty()) return this
        // The other properties are passed through from the original spec, with the given map
        // supplied as its headers.
        return DataSpec(
            uri, uriPositionOffset, httpMethod, httpBody,
            headers, position, length, key, flags
        )
    }

    /**
     * SINGLE_TOP with CLEAR_TOP brings back an existing MainActivity instead of stacking a new
     * one, and an explicit mutability flag is required for pending intents from Android 12 on.
     */
    private fun openAppIntent(): PendingIntent =
        PendingIntent.getActivity(
            this, 0,
            Intent(this, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

    /**
     * Builds the upstream for media requests: a repository given a fixed browser-style
     * identification string in holder, wrapped together with this service, then a resolver that
     * rewrites each DataSpec.
     */
    private fun buildDataSourceFactory(): ResolvingDataSourceFactory {
        val repo = LibraryRepository(NeteaseApi.client())
        repo.holder = "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 " +
            "(KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36"
        val upstream = TaggedHolder(this, repo)
        // The lambda reads requestHeaders at resolve time rather than capturing it here, so later
        // assignments take effect.
        return ResolvingDataSourceFactory(upstream) { dataSpec -> dataSpec.withRequestHeaders(requestHeaders) }
    }

    override fun onCreate() {
        super.onCreate()

        // Each setter is guarded by checkState(!buildCalled), and buildCalled is set only after
        // the last setter, so every configuration step must stay above that assignment.
        val builder = ExoPlayerBuilder(this)
        val audioConfig = AudioConfig(
            2, 0, 1, 1, 0, false, true
        )
        StateChecks.checkState(!builder.buildCalled)
        builder.audioAttributes = audioConfig
        builder.handleAudioFocus = true
        StateChecks.checkState(!builder.buildCalled)
        builder.handleAudioBecomingNoisy = true
        // The media source factory wraps the header-resolving data source, so every item the
        // player loads is fetched through it.
        val mediaSourceFactory = ResolvingMediaSourceFactory(buildDataSourceFactory())
        StateChecks.checkState(!builder.buildCalled)
        builder.mediaSourceFactorySupplier = MediaSourceFactorySupplier(mediaSourceFactory, 1.toByte())
        StateChecks.checkState(!builder.buildCalled)
        // Marked built just before the wrapper takes the builder; a setter placed after this would
        // trip its guard.
        builder.buildCalled = true
        val player = ExoPlayerWrapper(builder)

        // The session takes the wrapper as its player; onDestroy releases the player first, then
        // the session.
        mediaSession = MediaSession.Builder(this, player)
            .setSessionActivity(openAppIntent())
            .setCallback(SessionCallback(this))
            .build()


        // Receives the same wrapper instance the session was built with.
        attachLoudnessEnhancer(player)
    }

    /**
     * Called only from onCreate with the ExoPlayerWrapper built there, which is why the cast to
     * that type holds; the listener is added straight to the wrapper's listener list.
     */
    private fun attachLoudnessEnhancer(player: ExoPlayer) {
        // Reading levelingEnabled collects the settings flow's first value synchronously; here the
        // result is only logged.
        Log.i("PlaybackService", "音量均衡注册,设置值=" + levelingEnabled)
        val listener = LoudnessListener(player, this)
        (player as ExoPlayerWrapper).listeners.add(listener)
    }

    /**
     * Every controller gets the one session regardless of its info; null once onDestroy has run.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? =
        mediaSession

    /**
     * When the app's task is removed, the service keeps running only if playback is requested and
     * the queue is non-empty; no session, a paused player or an empty queue stops it.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        val player = mediaSession?.player
        if (player == null || !player.playWhenReady || player.mediaItemCount == 0) {
            stopSelf()
        }
    }

    /**
     * The player is released before the session that wraps it, then the field is cleared so later
     * onGetSession calls return null.
     */
    override fun onDestroy() {
        mediaSession?.let {
            it.player.release()
            it.release()
        }
        mediaSession = null
        super.onDestroy()
    }


    companion object : ServiceCompanion {
        /**
         * Name of the command whose arguments headersBundle builds.
         */
        const val CMD_SET_HEADERS = "kiyomusic.SET_HEADERS"

        private const val KEY_NAMES = "header_names"

        private const val KEY_VALUES = "header_values"

        private const val LEVELING_GAIN_MB = 600

        private const val SVC_TAG = "PlaybackService"

        /** The SET_HEADERS command's arguments: header names and values, paired by position. */
        @JvmStatic
        fun headersBundle(headers: Map<String, String>): Bundle = Bundle().apply {
            // Names and values go into parallel arrays, relying on one map's keys and values
            // iterating in the same order; {A=1, B=2} gives names [A, B] and values [1, 2], and an
            // empty map gives two empty arrays.
            putStringArray(KEY_NAMES, headers.keys.toTypedArray())
            putStringArray(KEY_VALUES, headers.values.toTypedArray())
        }
    }
}
