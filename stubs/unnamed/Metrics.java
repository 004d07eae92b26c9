package unnamed;

/** Stand-in for OkHttp's EventListener (renamed); it declares nothing the code calls. */
public class Metrics {
}
