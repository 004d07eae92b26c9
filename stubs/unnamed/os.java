package unnamed;

/** Stand-in for the alignment lambda Arrangement.spacedBy takes (renamed). */
public final class os extends AlignmentFunction {
    public os(byte kind) {
        super(kind);
    }
}
