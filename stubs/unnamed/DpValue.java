package unnamed;

/** Stand-in for Compose's Dp held boxed in an animated state: the raw dp value. */
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }
}
