package unnamed;

/** Stand-in for an Okio buffer type used only as a read target; it declares nothing. */
public interface DataBuffer {
}
