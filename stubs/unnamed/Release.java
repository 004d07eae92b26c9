package unnamed;

/** Stand-in for a renamed Media3 releasable resource (ResourceHolder's resource). */
public interface Release {
    void release();
}
