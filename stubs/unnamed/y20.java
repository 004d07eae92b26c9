package unnamed;

/** Stand-in for OkHttp's ConnectPlan (renamed): a plan. */
public interface y20 extends sx2 {
}
