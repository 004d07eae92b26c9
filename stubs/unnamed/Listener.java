package unnamed;

/** Stand-in for OkHttp's exchange event listener (renamed); it declares nothing the code calls. */
public class Listener {
}
