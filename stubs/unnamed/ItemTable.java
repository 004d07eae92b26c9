package unnamed;

/** Stand-in for emoji2's flatbuffer MetadataItem: a table. */
public final class ItemTable extends BufferTable {
}
