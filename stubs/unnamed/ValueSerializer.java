package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stand-in for kotlinx.serialization's KSerializer under the name the code calls: it is a
 * KSerializer whose encoder and decoder are seen as ValueEncoder and ValueDecoder.
 */
public interface ValueSerializer extends KSerializer {
    Object deserialize(ValueDecoder decoder);

    void serialize(ValueEncoder encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(decoder instanceof ValueDecoder ? (ValueDecoder) decoder : new DecoderAsValue(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(encoder instanceof ValueEncoder ? (ValueEncoder) encoder : new EncoderAsValue(encoder), value);
    }
}
