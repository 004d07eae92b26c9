package unnamed;

/** The sections a PageBuilder list shows between its header and its call to action (none in the first commit). */
public final class Sections {
    public static final java.util.List list = java.util.Collections.emptyList();
}
