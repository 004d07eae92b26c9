package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Stand-in for Kotlin's DropSequence: the source without its first count elements. */
public final class DropSequence implements Sequence {
    public final Sequence source;
    public final int count;

    public DropSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public Iterator iterator() {
        return new IndexingIterator(this);
    }
}
