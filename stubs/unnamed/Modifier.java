package unnamed;

/** Stand-in for Compose's Modifier: an ordered chain of elements; then appends another chain. */
public interface Modifier {
    default Modifier then(Modifier other) {
        return ModifierChain.join(this, other);
    }
}
