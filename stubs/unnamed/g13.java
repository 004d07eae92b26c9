package unnamed;

/** Stand-in for Media3's SeekMap under another renamed name: b isSeekable, e getSeekPoints, g getDurationUs. */
public interface g13 {
    boolean b();

    f13 e(long timeUs);

    long g();
}
