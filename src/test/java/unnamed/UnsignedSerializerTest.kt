package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The unsigned serializers write the value's bits as a signed number and read them back. */
class UnsignedSerializerTest {
    @Test
    fun unsignedValuesTravelAsSignedBits() {
        val byteJson = Json.encodeToString(UByteSerializer.INSTANCE, UByte(200.toByte()))
        assertEquals("-56", byteJson)
        assertEquals(UByte(200.toByte()), Json.decodeFromString(UByteSerializer.INSTANCE, byteJson))

        val longJson = Json.encodeToString(ULongSerializer.INSTANCE, UnsignedLong(-1L))
        assertEquals("-1", longJson)
        assertEquals(UnsignedLong(-1L), Json.decodeFromString(ULongSerializer.INSTANCE, longJson))
    }
}
