/*
 * Holds two separate ItemCollector instances, both created with the pair.
 */
package unnamed;

public final class CollectorPair {
    public final ItemCollector first = new ItemCollector();
    public final ItemCollector second = new ItemCollector();
}
