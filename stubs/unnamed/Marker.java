package unnamed;

/**
 * Stand-in for a renamed Media3 base of timed markers; under the same name, a plain marker object
 * made with a kind byte (ChoreographerDispatcher's no-op marker).
 */
public class Marker {
    /** Compose's TextForegroundStyle.Unspecified under the same renamed holder. */
    public static final Marker F = new Marker();


    public Marker() {
        this((byte) 0);
    }

    public Marker(byte kind) {
    }
}
