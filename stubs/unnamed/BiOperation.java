package unnamed;

/** Stand-in for Kotlin's Function2 as a fold operation. */
public interface BiOperation {
    Object apply(Object accumulated, Object element);
}
