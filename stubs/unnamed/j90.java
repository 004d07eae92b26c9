package unnamed;

import kotlinx.serialization.KSerializer;

/** Stand-in for kotlinx.serialization's internal helpers (renamed): e builds an inline descriptor. */
public final class j90 {
    private j90() {
    }

    public static InlineDescriptor e(KSerializer primitive, String name) {
        return Descriptors.inlinePrimitive(primitive, name);
    }
}
