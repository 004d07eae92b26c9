package unnamed;

/** Stand-in for Media3's Metadata.Entry under its renamed name. */
public interface Identifiable {
}
