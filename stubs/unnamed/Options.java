package unnamed;

/**
 * Stand-in for a library options value (merged; Coil's request options and Media3's session
 * options among them). As the player's listener for audio becoming noisy, a subclass overrides
 * onAudioBecomingNoisy.
 */
public class Options {
    public Options() {
    }

    /** Media3's session options, from their builder. */
    public Options(OptionsBuilder builder) {
    }

    public void onAudioBecomingNoisy() {
    }
}
