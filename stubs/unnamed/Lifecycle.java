package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidX's Lifecycle: observers told of each event. */
public class Lifecycle {
    final List<LifecycleObserver> observers = new ArrayList<>();

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    /** addObserver under its renamed name. */
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }
}
