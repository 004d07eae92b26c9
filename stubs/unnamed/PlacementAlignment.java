package unnamed;

/** Stand-in for Compose's Alignment: places a packed size (width high, height low) in a packed space. */
public final class PlacementAlignment implements androidx.compose.ui.Alignment, f5 {
    final float horizontal, vertical;

    public PlacementAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /** The packed offset (x high, y low); -1 is start/top, 0 centre, 1 end/bottom, mirrored for right-to-left. */
    public long align(long size, long space, LayoutDir direction) {
        float cx = ((space >> 32) - (size >> 32)) / 2f, cy = ((int) space - (int) size) / 2f;
        float h = direction == LayoutDir.Rtl ? -horizontal : horizontal;
        return ((long) Math.round(cx * (1 + h)) << 32) | (Math.round(cy * (1 + vertical)) & 0xFFFFFFFFL);
    }
}
