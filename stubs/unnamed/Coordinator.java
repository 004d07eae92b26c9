package unnamed;

/** Stand-in for a library coordinator (renamed); it declares nothing the code calls. */
public class Coordinator {
}
