/*
 * On a state change, sends message 2 to the player's renderer when the player is playing or
 * paused, and does nothing otherwise.
 */
package unnamed;

public final class PlayerController {
    
    public final Player player;

    public PlayerController(Player player) {
        this.player = player;
    }

    public final void onStateChanged() {
        Player player = this.player;
        // 播放中或已暂停时发送消息 2
        if (player.playing) {
            player.listener.getClass();
        } else if (!player.paused) {
            return;
        }
        player.renderer.sendMessage(2);
    }

}
