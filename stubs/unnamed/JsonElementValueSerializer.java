package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/** Stand-in for kotlinx.serialization.json's JsonElementSerializer: hands on the real one. */
public final class JsonElementValueSerializer {
    public static final KSerializer INSTANCE = JsonElement.Companion.serializer();
}
