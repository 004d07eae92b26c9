/*
 * Builds sparse index-flag sets, writes JSON text into a JsonToStringWriter, and forwards
 * nested-scroll velocity and offsets to a ScrollingLogic; which of these an instance does depends
 * on the constructor. Every constructor stores one object in buffer, and each method casts buffer
 * to the type it needs, so calling a method from another mode throws ClassCastException. In
 * flag-builder mode, appendIndex, removeIndex and build pass !built to gh1.B; build then sets
 * built, and reset clears it again. In the scroll and writer modes, built only gates or tags
 * behaviour.
 */
package unnamed

import android.util.SparseBooleanArray

import java.util.Collections
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class JsonWriter : a80, NestedScrollConnection {
    /**
     * Holds the constructor's chosen object: SparseBooleanArray, singleton list, tv0, in3 or
     * JsonToStringWriter.
     */
    var buffer: Any? = null
    var built: Boolean = false

    /**
     * Byte 2 gives an empty flag builder with built false; 3 gives a one-null list with built
     * true; any other value wraps tv0(5).
     */
    constructor(b: Byte) {
        when (b.toInt()) {
            2 -> buffer = SparseBooleanArray()
            3 -> {
                this.buffer = Collections.singletonList<Any?>(null)
                built = true
            }
            else -> buffer = tv0(5.toByte())
        }
    }

    /**
     * Any nonzero j sets built, which D0 and q0 need before they touch buffer.
     */
    constructor(k: in3, j: Int) {
        buffer = k
        built = j != 0
    }

    constructor(k: JsonToStringWriter) {
        buffer = k
        built = true
    }

    constructor()

    /**
     * Suspending state machine: label 0 runs the first pass, and label 1 resumes after logic.a
     * suspended, returning the offered velocity m minus what logic consumed.
     */
    override fun D0(l: Long, m: Long, z: z40): Any? {
        val frame: n03
        // A set sign bit marks a frame being resumed; subtracting Int.MIN_VALUE restores the plain
        // label.
        if (z is n03 && (z.p and Int.MIN_VALUE) != 0) {
            frame = z
            frame.p -= Int.MIN_VALUE
        } else {
            frame = n03(this, z as b50)
        }

        val obj = frame.n

        val result: Long = when (frame.p) {
            0 -> {
                dg1.A(obj)
                // With built false nothing is forwarded and Velocity(0) comes back.
                if (!built) {
                    0L
                } else {
                    val logic = buffer as ScrollingLogic
                    var consumed = 0L
                    // When logic.i is true, consumed stays 0, so the whole of m is returned.
                    if (!logic.i) {
                        // m and label 1 are saved first so a resumed call can compute m minus the
                        // consumed velocity in case 1.
                        frame.m = m
                        frame.p = 1
                        val remaining = logic.a(m, frame)
                        val coro = COROUTINE_SUSPENDED
                        if (remaining === coro) return coro
                        consumed = (remaining as Velocity).packedValue
                    }
                    Velocity.minus(m, consumed)
                }
            }
            1 -> {
                val m2 = frame.m
                dg1.A(obj)
                Velocity.minus(m2, (obj as Velocity).packedValue)
            }
            else -> {
                os.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Velocity(result)
    }

    /**
     * SparseBooleanArray.append is fastest for ascending indices and otherwise acts as put, so a
     * duplicate index just stays true.
     */
    fun appendIndex(i: Int) {
        gh1.B(!built);
        (this.buffer as SparseBooleanArray).append(i, true);
    }

    /**
     * Copies every key of xu, read in order through xu.b, into this builder.
     */
    fun appendAll(xu: EventFlags) {
        var i = 0;
        while (i < xu.a.size()) {
            this.appendIndex(xu.b(i));
            i++;
        }
    }

    fun appendIndices(vararg indices: Int) {
        for (index in indices) {
            this.appendIndex(index);
        }
    }

    /**
     * Sets built so later appendIndex, removeIndex and build calls pass false to gh1.B until reset
     * is called.
     */
    fun build(): EventFlags {
        gh1.B(!built);
        built = true;
        return EventFlags(this.buffer as SparseBooleanArray);
    }

    /**
     * Only clears the flag; indices already added stay in the array.
     */
    fun reset() {
        built = false;
    }

    fun writeByte(b: Byte) {
        (buffer as JsonToStringWriter).write(b.toLong().toString())
    }

    fun writeChar(c: Char) {
        val buffer = buffer as JsonToStringWriter
        // Reserves one slot past the current size, then stores c and advances size.
        buffer.ensureTotalCapacity(buffer.size, 1)
        buffer.array[buffer.size++] = c
    }

    fun writeInt(i: Int) {
        (buffer as JsonToStringWriter).write(i.toLong().toString())
    }

    fun writeLong(l: Long) {
        (buffer as JsonToStringWriter).write(l.toString())
    }

    fun writeShort(s: Short) {
        (buffer as JsonToStringWriter).write(s.toLong().toString())
    }

    /**
     * Fast path copies the whole string after an opening quote, then scans the copy; e.g. size 10
     * and a clean 3-char string put quotes at 10 and 14 and leave size 15.
     */
    fun writeString(s: String) {
        val buffer = buffer as JsonToStringWriter
        val length = s.length
        buffer.ensureTotalCapacity(buffer.size, length + 2)
        val sb = buffer.array
        val index2 = buffer.size
        val start = index2 + 1
        sb[index2] = '"'
        s.toCharArray(sb, start, 0, length)
        val end = length + start
        var i = start
        while (i < end) {
            val ch = sb[i]
            val markers = JsonEscapes.ESCAPE_MARKERS
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // An escape is needed: rewrite the rest of the string from here on
                var i3 = i
                // i - start maps the buffer position back to the index in s, so the slow path
                // rewrites from the first escaped character and overwrites the copied tail.
                for (i4 in i - start until s.length) {
                    // Two slots cover either a backslash pair or one plain character.
                    buffer.ensureTotalCapacity(i3, 2)
                    val c = s[i4]
                    val b = JsonEscapes.ESCAPE_MARKERS
                    if (c.code < b.size && b[c.code].toInt() != 0) {
                        val marker = b[c.code]
                        // Marker 1 selects a full replacement from ESCAPE_STRINGS; any other
                        // nonzero marker is the character written after a backslash.
                        if (marker.toInt() == 1) {
                            val escape = JsonEscapes.ESCAPE_STRINGS[c.code]!!
                            buffer.ensureTotalCapacity(i3, escape.length)
                            escape.toCharArray(buffer.array, i3, 0, escape.length)
                            i3 += escape.length
                            buffer.size = i3
                        } else {
                            val out = buffer.array
                            out[i3] = '\\'
                            out[i3 + 1] = marker.toInt().toChar()
                            i3 += 2
                            buffer.size = i3
                        }
                    } else {
                        buffer.array[i3++] = c
                    }
                }
                // size is set past the closing quote only here, after the slow path finishes.
                buffer.ensureTotalCapacity(i3, 1)
                buffer.array[i3] = '"'
                buffer.size = i3 + 1
                return
            }
            i += 1
        }
        sb[end] = '"'
        buffer.size = end + 1
    }

    fun removeIndex(i: Int) {
        gh1.B(!built);
        (this.buffer as SparseBooleanArray).delete(i);
    }

    fun start() {
    }

    fun finish() {
    }

    /**
     * Returns 0 unless built is true and logic.a.a() is false; otherwise l1 goes through g, d,
     * a.e, d and h in that order.
     */
    override fun q0(i: Int, l: Long, l1: Long): Long {
        if (!built) return 0L
        val logic = buffer as ScrollingLogic
        if (!logic.a.a()) {
            val delta = logic.d(logic.g(l1))
            val consumed = logic.a.e(delta)
            val reversed = logic.d(consumed)
            val result = logic.h(reversed)
            return result
        }
        return 0L
    }

    /**
     * Combines built with the tv0 from the default byte constructor.
     */
    override fun z(): c80 {
        return nb0(built, (buffer as tv0))
    }
}
