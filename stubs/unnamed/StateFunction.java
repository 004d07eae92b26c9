package unnamed;

/** Stand-in for DataStore's internal state-producing function type (SharedStateHolder.store). */
public interface StateFunction {
}
