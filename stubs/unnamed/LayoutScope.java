package unnamed;

/** Stand-in for Compose's ColumnScope under the name the update dialog's body receives. */
public interface LayoutScope {
}
