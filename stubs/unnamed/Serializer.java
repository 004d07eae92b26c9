package unnamed;

/** Stand-in for kotlinx.serialization's serializer type (renamed); it declares nothing. */
public interface Serializer {
}
