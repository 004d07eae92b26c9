package unnamed;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Stand-in for kotlinx.serialization's builtins (renamed): a is MapSerializer, its d the map's
 * descriptor; hands on to the real BuiltinSerializersKt.
 */
public final class BuiltinSerializersKt {
    private BuiltinSerializersKt() {
    }

    public static KSerializer serializer(StringCompanionObject companion) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(companion);
    }

    public static MapSerializer a(KSerializer keySerializer, KSerializer valueSerializer) {
        return new MapSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer));
    }

    /** A map serializer and its descriptor. */
    public static final class MapSerializer {
        public final KSerializer serializer;
        public final KeyValueDescriptor d;

        MapSerializer(KSerializer serializer) {
            this.serializer = serializer;
            this.d = new KeyValueDescriptor(serializer.getDescriptor());
        }
    }
}
