package unnamed;

/** Stand-in for Compose's LazyLayoutItemProvider, what ActionDispatcher kind 10 hands back. */
public interface LazyLayoutItemProvider {
}
