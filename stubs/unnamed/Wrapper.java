package unnamed;

/** Stand-in for a renamed Media3 audio-sink event wrapper: the session it concerns. */
public final class Wrapper {
    public final InstancePlayer session;

    public Wrapper(InstancePlayer session) {
        this.session = session;
    }
}
