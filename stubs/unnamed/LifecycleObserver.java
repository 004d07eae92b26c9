package unnamed;

/** Stand-in for AndroidX's LifecycleEventObserver. */
public interface LifecycleObserver {
    void onStateChanged(LifecycleOwner owner, Event event);
}
