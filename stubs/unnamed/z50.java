package unnamed;

/** Stand-in for kotlinx's CoroutineContext (renamed); it declares nothing the code calls. */
public interface z50 {
}
