package unnamed;

/** Stand-in for the alignment lambda Arrangement.spacedBy takes (kind 6: centre the remaining space). */
public class AlignmentFunction {
    public AlignmentFunction(byte kind) {
    }
}
