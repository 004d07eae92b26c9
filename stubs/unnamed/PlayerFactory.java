package unnamed;

/** Stand-in for a Media3 factory type (renamed); it declares nothing the code calls. */
public interface PlayerFactory {
}
