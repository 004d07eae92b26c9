package unnamed;

/** Stand-in for Compose's Paint: h sets the colour. */
public class Paint {
    public long color;

    public void h(long color) {
        this.color = color;
    }
}
