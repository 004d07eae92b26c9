package unnamed;

/**
 * Stand-in for a library options value (merged; Coil's request options among them). As the player's
 * listener for audio becoming noisy, a subclass overrides onAudioBecomingNoisy.
 */
public class Options {
    public void onAudioBecomingNoisy() {
    }
}
