/*
 * Serializes an unsigned long as an inline value named kotlin.ULong over the built-in long
 * serializer, through one shared instance.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ULongSerializer implements ValueSerializer {

    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final InlineDescriptor descriptor = Descriptors.inlinePrimitive(BuiltinSerializersKt.serializer(LongTypeToken.INSTANCE), "kotlin.ULong");

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // The raw 64 bits pass through unchanged in both directions, so no range conversion
        // happens here.
        long value = decoder.decodeInline(descriptor).decodeLong();
        return new UnsignedLong(value);
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        long raw = ((UnsignedLong) value).data;
        encoder.encodeInline(descriptor).encodeLong(raw);
    }
}
