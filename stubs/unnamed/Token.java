package unnamed;

/**
 * Stand-in for a renamed Media3 audio-track callback token: which player session it came from; under
 * the same name, a text field value whose text the undo history keeps.
 */
public final class Token {
    public final InstancePlayer session;
    public String text;

    public Token(InstancePlayer session) {
        this.session = session;
    }
}
