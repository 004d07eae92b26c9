package unnamed;

/** Stand-in for a small Compose value object (renamed, chosen by kind); jl.e is the start alignment. */
public class fg {
    public fg(byte kind) {
    }
}
