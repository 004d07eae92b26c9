package unnamed;

import android.media.audiofx.LoudnessEnhancer;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import com.raltarex.watchmusic.player.PlaybackService;

/**
 * Volume leveling: once the player is ready, a LoudnessEnhancer on its audio session raises the
 * target gain by 600 mB while the service has leveling enabled; released when the player goes idle.
 */
public final class LoudnessListener implements PlayerEventListener {
    public final ExoPlayer player;
    public final PlaybackService service;
    public LoudnessEnhancer enhancer;

    public LoudnessListener(ExoPlayer player, PlaybackService service) {
        this.player = player;
        this.service = service;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == 3 && enhancer == null && service.getLevelingEnabled()) {
            try {
                LoudnessEnhancer effect = new LoudnessEnhancer(player.getAudioSessionId());
                effect.setTargetGain(600);
                effect.setEnabled(true);
                enhancer = effect;
            } catch (RuntimeException e) {
                // Devices without the effect play on without leveling.
                Log.w("PlaybackService", "音量均衡不可用", e);
            }
        } else if (playbackState == 1 && enhancer != null) {
            enhancer.release();
            enhancer = null;
        }
    }
}
