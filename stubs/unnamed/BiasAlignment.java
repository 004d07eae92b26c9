package unnamed;

/** Stand-in for Compose's BiasAlignment and its horizontal and vertical halves, one class under each alignment name. */
public final class BiasAlignment implements HorizontalAlign, VerticalAlignment, um, androidx.compose.ui.Alignment {
    public BiasAlignment(String name) {
    }
}
