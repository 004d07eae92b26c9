package unnamed;

/** Stand-in for AndroidX's LifecycleOwner (renamed), as LocalLifecycleOwner gives it. */
public interface LifecycleHost extends qm1 {
    Lifecycle getLifecycle();
}
