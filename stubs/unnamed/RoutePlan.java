package unnamed;

/** Stand-in for OkHttp's RoutePlanner.Plan; it declares nothing the code calls. */
public interface RoutePlan {
}
