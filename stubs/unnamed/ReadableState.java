package unnamed;

/** Stand-in for Compose's State under the name ReadableState: a dc3. */
public interface ReadableState extends dc3 {
}
