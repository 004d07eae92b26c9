package unnamed;

/** Stand-in for Compose's Shape (renamed), as the search field's outline. */
public interface ScaleInfo {
}
