package unnamed;

/** Stand-in for OkHttp's ConnectPlan: a plan. */
public interface ConnectPlan extends RoutePlan {
}
