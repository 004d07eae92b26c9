package unnamed;

/** The app's typography: the styles by slot, as AppTheme passes them. */
public final class StyleScheme {
    public final TextStyleSpec[] styles;
    public final int flags;

    public StyleScheme(TextStyleSpec display, TextStyleSpec title, TextStyleSpec titleSmall, TextStyleSpec body, TextStyleSpec bodySmall,
            TextStyleSpec label, TextStyleSpec caption, int flags) {
        this.styles = new TextStyleSpec[] {display, title, titleSmall, body, bodySmall, label, caption};
        this.flags = flags;
    }
}
