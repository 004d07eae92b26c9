/*
 * Bundles a source, an index and a filter into an Iterable whose iterator is a new se0 on every
 * call, so each loop starts fresh. Equality compares the source by reference, the index by value
 * and the filter with equals.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedSourceIterable implements g20, Iterable, hf1 {
    public final x73 source;

    public final int index;

    public final ju2 filter;

    public IndexedSourceIterable(x73 source, int index, d11 groupSource, ju2 filter) {
        this.source = source;
        this.index = index;
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedSourceIterable) {
            IndexedSourceIterable other = (IndexedSourceIterable) obj;
            if (other.index == this.index && other.source == this.source && other.filter.equals(this.filter)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: index 2, source hash 10 and filter hash 5 give (10 + 62) * 31 + 5 = 2237.
        int hash = this.index * 31;
        int hash1 = (this.source.hashCode() + hash) * 31;
        return this.filter.hashCode() + hash1;
    }

    @Override
    public final Iterator iterator() {
        return new se0(this.source, this.index, null, this.filter);
    }
}
