package unnamed;

/** Stand-in for Coil's decode input (renamed); it declares nothing the code calls. */
public class Frame {
}
