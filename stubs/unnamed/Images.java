package unnamed;

/** Stand-in for Compose's Image with a drawable painter: emits an image node with the resource id. */
public final class Images {
    public static void drawable(int resId, Object contentDescription, Modifier modifier, Object contentScale,
            UiComposer composer, int changed) {
        composer.emit("Image", modifier).image = resId;
    }
}
