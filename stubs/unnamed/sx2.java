package unnamed;

/** Stand-in for OkHttp's RoutePlanner.Plan (renamed); it declares nothing the code calls. */
public interface sx2 {
}
