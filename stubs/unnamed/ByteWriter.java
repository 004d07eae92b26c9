package unnamed;

/** Stand-in for a renamed Media3 byte sink. */
public interface ByteWriter {
}
