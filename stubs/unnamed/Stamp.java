package unnamed;

/** Stand-in for a renamed Media3 audio event marker of a kind. */
public final class Stamp {
    public Stamp(byte kind) {
    }
}
