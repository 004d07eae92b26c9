package unnamed;

/** Stand-in for AndroidX's LifecycleOwner (renamed); it declares nothing the code calls. */
public interface LifecycleHost {
}
