package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Stand-ins for the library internals (renamed) that SwitchMapper's other kinds use: the JSON
// element descriptor builder (kotlinx.serialization), Kotlin string and array helpers, a linked
// map node, a key registry, a range, a pair of flags and an item owner. Called members only.

/** kotlinx.serialization's ClassSerialDescriptorBuilder: the elements added by name. */
class JsonBuilder {
    @JvmField val elements = LinkedHashMap<String, ElementRef>()

    companion object {
        @JvmStatic fun element(builder: JsonBuilder, name: String, descriptor: ElementRef) {
            builder.elements[name] = descriptor
        }
    }
}

/** kotlinx.serialization.json's defer: a descriptor computed on first use. */
class ElementRef(factory: () -> SerialDescriptor) {
    val descriptor by lazy(factory)
}

/** The JSON element kinds' descriptors (21 primitive, 22 null, 23 literal, 24 object, 25 array). */
class DescriptorFactory(@JvmField val kind: Byte) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind.toInt()) {
        21 -> JsonPrimitive.serializer().descriptor
        22 -> JsonNull.serializer().descriptor
        23 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        24 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}

object StringQuoting {
    /** kotlinx.serialization.json's printQuoted: the string in JSON quotes and escapes. */
    @JvmStatic fun appendQuoted(builder: StringBuilder, value: String) {
        builder.append(JsonPrimitive(value).toString())
    }
}

object StringHelpers {
    /** Appends the value and the closing character, and gives the text. */
    @JvmStatic fun appendClosing(builder: StringBuilder, value: Any?, closing: Char) = builder.append(value).append(closing).toString()
}

object ByteFormat {
    /** Kotlin's ByteArray.joinToString with its default arguments. */
    @JvmStatic fun format(bytes: ByteArray, separator: String, prefix: String?, mask: Int) = bytes.joinToString(separator)
}

/** A linked map's node: Link holds a key, a value and the next node. */
open class NodeRef
class Link(@JvmField val key: Any?, @JvmField val value: Any?, @JvmField val next: NodeRef?) : NodeRef()

/** A key registry: Registrar.remove drops an element from the default registry. */
class RegistrarState {
    @JvmField val elements = LinkedHashSet<Any?>()
}
object Registrar {
    @JvmField val DEFAULT = RegistrarState()
    @JvmStatic fun remove(element: Any?) = DEFAULT.elements.remove(element)
}
class Registry(@JvmField val keystoreElement: Any?)

/** A range printed as [start, end). */
class Range(@JvmField val start: Any?, @JvmField val end: Any?)

class Toggles {
    @JvmField var enabled = false
    @JvmField var visible = false
}

class ItemOwner
