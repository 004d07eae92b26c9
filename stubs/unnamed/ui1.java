package unnamed;

/** Stand-in for Compose's ColumnScope (renamed), the receiver of a settings section. */
public interface ui1 {
}
