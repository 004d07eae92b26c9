package unnamed;

/**
 * Stand-in for Kotlin's CoroutineContext.Element (renamed): or = plus, with = get, and = minusKey,
 * accept = fold.
 */
public interface Combinable extends ElementSet {
    ElementSet or(ElementSet other);

    Combinable with(ElementKey key);

    ElementSet and(ElementKey key);

    ElementKey getKey();

    Object accept(BiOperation operation, Object initial);
}
