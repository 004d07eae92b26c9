package unnamed;

/** Stand-in for a Compose composable-lambda type (renamed); it declares nothing. */
public interface ComposableContent {
}
