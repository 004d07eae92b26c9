package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json as JsonFormat

/** The app's JSON format under the names the code calls: lenient reads, unknown keys skipped. */
open class Json(@JvmField val format: JsonFormat) {
    @Suppress("UNCHECKED_CAST")
    fun encode(serializer: SerializationStrategy<*>, value: Any?): String =
        format.encodeToString(serializer as SerializationStrategy<Any?>, value)
}

object JsonInstance : Json(JsonFormat { ignoreUnknownKeys = true; isLenient = true })
