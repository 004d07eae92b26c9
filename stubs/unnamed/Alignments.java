package unnamed;

/**
 * Stand-in for Compose's Alignment and Arrangement constants under the names the screens use: the
 * nine box alignments (TOP_START to BOTTOM_END), Alignment.Top, CenterVertically and
 * CenterHorizontally, and Arrangement.Top (ARRANGEMENT_TOP).
 */
public final class Alignments {
    public static final BiasAlignment BOX_CONTENT = new BiasAlignment("TopStart"), BOX_CENTER = new BiasAlignment("Center"),
            COLUMN_CONTENT = new BiasAlignment("Start"), COLUMN_CENTER = new BiasAlignment("CenterHorizontally"),
            center = BOX_CENTER, centerVertically = new BiasAlignment("CenterVertically"), start = COLUMN_CONTENT;

    public static final PlacementAlignment TOP_START = new PlacementAlignment(-1, -1), TOP_CENTER = new PlacementAlignment(0, -1),
            TOP_END = new PlacementAlignment(1, -1), CENTER_START = new PlacementAlignment(-1, 0), CENTER = new PlacementAlignment(0, 0),
            CENTER_END = new PlacementAlignment(1, 0), BOTTOM_START = new PlacementAlignment(-1, 1), BOTTOM_CENTER = new PlacementAlignment(0, 1),
            BOTTOM_END = new PlacementAlignment(1, 1);

    public static final tm ARRANGEMENT_TOP = new tm();
    public static final BiasAlignment TOP = new BiasAlignment("Top");
    public static final BiasAlignment CENTER_VERTICALLY = new BiasAlignment("CenterVertically"),
            CENTER_HORIZONTALLY = new BiasAlignment("CenterHorizontally");
}
