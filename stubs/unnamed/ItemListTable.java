package unnamed;

/** Stand-in for emoji2's flatbuffer MetadataList: a table. */
public final class ItemListTable extends BufferTable {
}
