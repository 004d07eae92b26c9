package unnamed;

/** Stand-in for Compose's Alignment and Arrangement constants under the names the screens use. */
public final class Alignments {
    public static final BiasAlignment BOX_CONTENT = new BiasAlignment("TopStart"), BOX_CENTER = new BiasAlignment("Center"),
            COLUMN_CONTENT = new BiasAlignment("Start"), COLUMN_CENTER = new BiasAlignment("CenterHorizontally"),
            center = BOX_CENTER, centerVertically = new BiasAlignment("CenterVertically"), start = COLUMN_CONTENT;
}
