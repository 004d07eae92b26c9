/*
 * An Indexable that also reports an integer position through getIndex.
 */
package unnamed;

public interface IndexedItem extends Indexable {
    int getIndex();
}
