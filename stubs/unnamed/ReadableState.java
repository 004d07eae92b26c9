package unnamed;

/** Stand-in for Compose's State under the name ReadableState. */
public interface ReadableState extends State {
}
