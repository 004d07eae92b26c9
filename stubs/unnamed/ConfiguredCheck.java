package unnamed;

/** Stand-in for a renamed Media3 check of whether something is configured. */
public interface ConfiguredCheck {
    boolean isConfigured();
}
