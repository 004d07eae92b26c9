package unnamed;

/** Stand-in for a small Compose value object (renamed, chosen by kind); jl.START is the start alignment. */
public class fg {
    public fg(byte kind) {
    }
}
