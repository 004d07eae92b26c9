package unnamed;

import androidx.media3.common.Player;

/** Stand-in for the Player.Listener callbacks the playlist events reach, under its renamed name. */
public interface PlaybackListener {
    default void onPlaylistMetadataChanged(SongMetadata metadata) {
    }

    default void onAvailableCommandsChanged(Object commands) {
    }

    default void onEvents(Player player, PlaybackEvents events) {
    }
}
