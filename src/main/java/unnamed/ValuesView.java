package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Mutable collection view of the values in an {@link IndexedMap}.
 *
 * <p>
 * The {@link #add} and {@link #addAll} methods always throw {@link UnsupportedOperationException}.
 * All other mutating methods are backed by the underlying map's mutating methods.
 */
public final class ValuesView extends AbstractValues {

  public final IndexedMap map;

  /**
   * Constructs a new view over the given {@link IndexedMap}.
   *
   * @param map the underlying map
   */
  public ValuesView(final IndexedMap map) {
    this.map = map;
  }

  @Override
  public boolean add(final Object value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean addAll(final Collection collection) {
    // A null collection fails with NullPointerException before the unsupported-operation error.
    collection.getClass();
    throw new UnsupportedOperationException();
  }

  @Override
  public void clear() {
    this.map.clear();
  }

  @Override
  public boolean contains(final Object value) {
    return this.map.containsValue(value);
  }

  @Override
  public boolean isEmpty() {
    return this.map.isEmpty();
  }

  @Override
  public Iterator iterator() {
    return new IndexedMapIterator(this.map,(byte)2);
  }

  @Override
  public boolean remove(final Object value) {
    // Mutability is checked before searching, so a read-only map rejects removal even of an absent
    // value.
    this.map.checkMutable();
    // Only the entry found by indexOfValue is removed; other entries holding an equal value stay.
    int i = this.map.indexOfValue(value);
    if (i < 0) {
      return false;
    }
    this.map.removeAt(i);
    return true;
  }

  @Override
  public boolean removeAll(final Collection collection) {
    collection.getClass();
    this.map.checkMutable();
    return super.removeAll(collection);
  }

  @Override
  public boolean retainAll(final Collection collection) {
    collection.getClass();
    this.map.checkMutable();
    return super.retainAll(collection);
  }

  @Override
  public int getSize() {
    // One value per entry, so the size is the map's entry count.
    return this.map.count;
  }
}
