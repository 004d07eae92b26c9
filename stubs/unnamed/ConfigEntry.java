package unnamed;

/** Stand-in for Compose's SaveableStateRegistry.Entry: unregisters what resolve registered. */
public interface ConfigEntry {
}
