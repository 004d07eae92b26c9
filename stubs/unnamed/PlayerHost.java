package unnamed;

/** Stand-in for a renamed Media3 audio renderer: its event dispatcher, wake-up controller and pending work. */
public final class PlayerHost {
    public final Object lock = new Object();
    public final AudioEventDispatcher eventDispatcher;
    public PlayerController controller;
    public Pending pending;

    public PlayerHost(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
