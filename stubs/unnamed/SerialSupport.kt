// Stand-ins for kotlinx.serialization's value encoder, decoder and descriptor under the names the
// code calls: each is the real type, so serializers written against them are real KSerializers.
@file:OptIn(kotlinx.serialization.SealedSerializationApi::class)

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

interface ValueEncoder : Encoder

interface ValueDecoder : Decoder

interface ValueDescriptor : SerialDescriptor

/** A real Encoder seen as a ValueEncoder. */
class EncoderAsValue(encoder: Encoder) : ValueEncoder, Encoder by encoder

/** A real Decoder seen as a ValueDecoder. */
class DecoderAsValue(decoder: Decoder) : ValueDecoder, Decoder by decoder

/** An inline class's descriptor: the real one, as a ValueDescriptor. */
class InlineDescriptor(descriptor: SerialDescriptor) : ValueDescriptor, SerialDescriptor by descriptor
