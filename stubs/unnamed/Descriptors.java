package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

/** Stand-in for kotlinx.serialization's descriptor builders: hands on to them. */
public final class Descriptors {
    private Descriptors() {
    }

    /** The descriptor of an inline class named name over a primitive serializer. */
    public static InlineDescriptor inlinePrimitive(KSerializer primitive, String name) {
        return new InlineDescriptor(InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, primitive));
    }
}
