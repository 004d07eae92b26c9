/*
 * Serializes UByte as an inline value over the built-in Byte serializer, under the serial name
 * kotlin.UByte, through one shared instance and descriptor.
 */
package unnamed;

import kotlin.jvm.internal.ByteCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * UByte 类型的序列化器
 */
public final class UByteSerializer implements ValueSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineDescriptor descriptor =
            Descriptors.inlinePrimitive(
                    BuiltinSerializersKt.serializer(ByteCompanionObject.INSTANCE), "kotlin.UByte");

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // The raw byte bits are written as they are, so an unsigned 200 held as -56 is written as
        // -56 and read back to the same value.
        byte data = ((UByte) obj).data;
        encoder.encodeInline(descriptor).encodeByte(data);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        byte data = decoder.decodeInline(descriptor).decodeByte();
        return new UByte(data);
    }
}
