package unnamed;

/** Stand-in for Coil's component type (renamed); it declares nothing the code calls. */
public interface Component {
}
