package unnamed;

/** Stand-in for a renamed Media3 audio-track callback token: which player session it came from. */
public final class Token {
    public final InstancePlayer session;

    public Token(InstancePlayer session) {
        this.session = session;
    }
}
