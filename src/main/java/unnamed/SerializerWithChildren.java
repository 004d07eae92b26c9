/*
 * Serializer that exposes child serializers; its type-parameter serializers default to
 * PathNumberReader.EMPTY.
 */
package unnamed;

public interface SerializerWithChildren extends Serializer {
    Serializer[] childSerializers();

    default Serializer[] typeParametersSerializers() {
        return PathNumberReader.EMPTY;
    }
}
