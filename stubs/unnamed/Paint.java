package unnamed;

/** Stand-in for Compose's Paint: setColor sets the colour. */
public class Paint {
    public long color;

    public void setColor(long color) {
        this.color = color;
    }
}
