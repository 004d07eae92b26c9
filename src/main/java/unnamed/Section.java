package unnamed;

/** A titled block of lines on a PageBuilder list. */
public final class Section {
    public final String title;
    public final java.util.List lines;

    public Section(String title, java.util.List lines) {
        this.title = title;
        this.lines = lines;
    }
}
