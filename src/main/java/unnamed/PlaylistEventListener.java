/*
 * Forwards one kind of player change to a playback listener, reading the current value from the
 * owning wrapper at notify time.
 */
package unnamed;

public final class PlaylistEventListener implements ListenerCallback, EventsCallback {

    public final byte kind;
    public final ExoPlayerWrapper owner;

    public PlaylistEventListener(ExoPlayerWrapper owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void notifyListener(Object listener) {
        byte kind = this.kind;
        ExoPlayerWrapper owner = this.owner;
        PlaybackListener target = (PlaybackListener) listener;
        // Kind 0 sends playlist metadata; any other kind sends available commands.
        switch (kind) {
            case 0:
                target.onPlaylistMetadataChanged(owner.playlistMetadata);
                break;
            default:
                target.onAvailableCommandsChanged(owner.availableCommands);
        }
    }

    /**
     * Wraps the raw flags in PlaybackEvents and reports them with the owner's player.
     */
    @Override
    public void notifyEvents(Object listener, EventFlags events) {
        ((PlaybackListener) listener).onEvents(owner.player, new PlaybackEvents(events));
    }
}
