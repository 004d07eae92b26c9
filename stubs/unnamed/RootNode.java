package unnamed;

/** Stand-in for a text tree root type; it declares nothing the code calls. */
public final class RootNode {
}
