package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Null-tolerant JSON accessors: a missing key, a null receiver or a value of another shape gives
// null for objects and arrays, "" for strings and 0 for numbers.

fun JsonElement?.asObjectOrNull(): JsonObject? = this as? JsonObject

fun JsonElement?.objectAt(key: String): JsonObject? = asObjectOrNull()?.get(key) as? JsonObject

fun JsonElement?.arrayAt(key: String): JsonArray? = asObjectOrNull()?.get(key) as? JsonArray

/** A primitive's text (numbers as written); JsonNull and non-primitives give "". */
fun JsonElement?.stringAt(key: String): String =
    (asObjectOrNull()?.get(key) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content ?: ""

fun JsonElement?.longAt(key: String): Long = stringAt(key).let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() ?: 0L }

fun JsonElement?.asObject(): JsonObject? = asObjectOrNull()
fun JsonElement?.asJsonObjectOrNull(): JsonObject? = asObjectOrNull()
fun JsonElement?.jsonObject(key: String): JsonObject? = objectAt(key)
fun JsonElement?.jsonObjectAt(key: String): JsonObject? = objectAt(key)
fun JsonElement?.obj(key: String): JsonObject? = objectAt(key)
fun JsonElement?.array(key: String): JsonArray? = arrayAt(key)
fun JsonElement?.arr(key: String): JsonArray? = arrayAt(key)
fun JsonElement?.jsonArrayAt(key: String): JsonArray? = arrayAt(key)
fun JsonElement?.str(key: String): String = stringAt(key)
fun JsonElement?.long(key: String): Long = longAt(key)
fun JsonElement?.int(key: String): Int = longAt(key).toInt()

/** JSON accessors under the name the Bilibili source calls them by. */
object Headers {
    /** The search list's message items: the hot chart loading, a search running. */
    @JvmField val loadingItem = n00(-1489447385, false, QueryMessage(null, 2))
    @JvmField val searchingItem = n00(1797617064, false, QueryMessage(null, 3))
    @JvmStatic fun objectOrNull(e: JsonElement?): JsonObject? = e.asObjectOrNull()
    @JvmStatic fun asObject(e: JsonElement?): JsonObject? = e.asObjectOrNull()
    @JvmStatic fun getObject(e: JsonElement?, key: String): JsonObject? = e.objectAt(key)
    @JvmStatic fun getArray(e: JsonElement?, key: String): JsonArray? = e.arrayAt(key)
    @JvmStatic fun getString(e: JsonElement?, key: String): String = e.stringAt(key)
    @JvmStatic fun getLong(e: JsonElement?, key: String): Long = e.longAt(key)

    // AndroidX core's colour helpers under this name (ColorStateListInflater).
    @JvmField val srgbToXyz = CamUtils.srgbToXyz
    @JvmStatic fun linearized(component: Int): Float = CamUtils.linearized(component)
    @JvmStatic fun lstarToArgb(lstar: Float): Int = CamUtils.lstarToArgb(lstar)

    // Compose's SideEffect and LaunchedEffect under this name (animate*AsState).
    @JvmStatic fun sideEffect(effect: ContentSource2, composer: UiComposer) { composer.afterPass.add { effect.invoke() } }

    /** Launches the block on the composition's scope after the pass; a new key cancels it and launches again. */
    @JvmStatic fun collectEffect(block: Func2, composer: UiComposer, key: Any?) {
        val scope = j90.A(composer)
        Effects.disposableEffect(key, ValueCallback {
            val job = RuntimeHelpers.launch(scope, null, block, 1)
            val dispose: () -> Unit = { job.cancel(null) }
            dispose
        }, composer)
    }
}

/** JSON accessors under the name the MV play-URL lookup calls them by. */
object JsonAccess {
    @JvmStatic fun asObject(e: JsonElement?): JsonObject? = e.asObjectOrNull()
    @JvmStatic fun objectField(e: JsonElement?, key: String): JsonObject? = e.objectAt(key)
    @JvmStatic fun arrayField(e: JsonElement?, key: String): JsonArray? = e.arrayAt(key)
    @JvmStatic fun stringField(e: JsonElement?, key: String): String = e.stringAt(key)
    @JvmStatic fun longField(e: JsonElement?, key: String): Long = e.longAt(key)
}
