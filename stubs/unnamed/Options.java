package unnamed;

/** Stand-in for a library options value (merged; Coil's request options among them). */
public class Options {
    public Options() {
    }

    /** Media3's session options, from their builder. */
    public Options(OptionsBuilder builder) {
    }
}
