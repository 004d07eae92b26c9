package unnamed;

/** Stand-in for a library launch flag holder (renamed): pending is set when a launch is wanted. */
public final class LaunchState {
    public static final ObservableState pending = new ObservableState(Boolean.FALSE);
}
