package unnamed;

/** Stand-in for Compose's PaddingValues: the list's top and bottom padding. */
public final class ListPadding {
    public ListPadding(float top, float bottom) {
    }
}
