package unnamed;

/** Stand-in for Compose's Composition: content set into it, and disposal. */
public interface Composition {
    void setContent(ComposableBlock content);

    void dispose();
}
