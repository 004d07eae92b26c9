package unnamed;

/** Stand-in for a library options value (merged; Coil's request options among them). */
public class Options {
}
