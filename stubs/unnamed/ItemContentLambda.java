package unnamed;

/** Stand-in for Compose's indexed item body under the name SongListItemsLambda implements. */
public interface ItemContentLambda extends ComposableContent2 {
}
