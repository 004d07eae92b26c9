package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidX's Lifecycle: observers told of each event. */
public class Lifecycle {
    final List<LifecycleObserver> observers = new ArrayList<>();

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }
}
