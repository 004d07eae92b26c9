package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** kotlinx.serialization's list serializer under the name the code calls (kind 0: a list). */
@Suppress("UNCHECKED_CAST")
class CollectionSerializer(element: KSerializer<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    KSerializer<Any?> by (ListSerializer(element) as KSerializer<Any?>)
