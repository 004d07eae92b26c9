package unnamed;

/** Stand-in for Compose's Paint (renamed): h sets the colour. */
public class d9 {
    public long color;

    public void h(long color) {
        this.color = color;
    }
}
