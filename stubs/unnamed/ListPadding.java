package unnamed;

/** Stand-in for Compose's PaddingValues: the list's top and bottom padding. */
public final class ListPadding {
    public final float top, bottom;

    public ListPadding(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
