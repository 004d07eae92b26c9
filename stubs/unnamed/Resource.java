package unnamed;

/** Stand-in for a library resource that is closed when done. */
public interface Resource {
    void close();
}
