package unnamed;

/** Stand-in for AndroidX's LifecycleEventObserver under a second renamed name: LifecycleObserver itself. */
public interface LifecycleEventListener extends LifecycleObserver {
}
