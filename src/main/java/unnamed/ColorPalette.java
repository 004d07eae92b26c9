package unnamed;

/** The app's colour set, taken positionally (the slots AppTheme fills). */
public final class ColorPalette {
    public final long[] colors;

    public ColorPalette(long... colors) {
        this.colors = colors;
    }
}
