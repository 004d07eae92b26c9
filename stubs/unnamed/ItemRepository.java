package unnamed;

/** Stand-in for emoji2's MetadataRepo: the root metadata list. */
public final class ItemRepository {
    public final ItemListTable rootList;

    public ItemRepository(ItemListTable rootList) {
        this.rootList = rootList;
    }
}
