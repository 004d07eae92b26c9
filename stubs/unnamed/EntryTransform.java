package unnamed;

/** Stand-in for Guava's Maps.EntryTransformer: a value made from a key and its raw value. */
public interface EntryTransform {
    Object transform(Object key, Object value);
}
