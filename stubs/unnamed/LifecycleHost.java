package unnamed;

/** Stand-in for AndroidX's LifecycleOwner as LocalLifecycleOwner gives it. */
public interface LifecycleHost {
    Lifecycle getLifecycle();
}
