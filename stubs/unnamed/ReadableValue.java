package unnamed;

/** Stand-in for Compose's State under the name DonateScreen uses. */
public interface ReadableValue extends State {
}
