package unnamed;

/** Stand-in for Compose's lazy item provider (renamed), what ActionDispatcher kind 10 hands back. */
public interface uj1 {
}
