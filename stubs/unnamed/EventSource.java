package unnamed;

/** Stand-in for a renamed Media3 source of session events. */
public interface EventSource {
}
