package unnamed;

/** Stand-in for Compose's State under the name ValueSource: a value read. */
public interface ValueSource extends State {
}
