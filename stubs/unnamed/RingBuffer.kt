package unnamed

// Stands in for kotlin-stdlib's private RingBuffer (kotlin.collections, behind windowed()), with
// the (size, array) constructor the windowing code calls: a fixed-capacity circular list.
class RingBuffer<T>(filledSize: Int, @JvmField val buffer: Array<Any?>) : AbstractList<T>(), RandomAccess {
    val capacity: Int = buffer.size
    var startIndex: Int = 0
    override var size: Int = filledSize

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T {
        if (index !in 0 until size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return buffer[(startIndex + index) % capacity] as T
    }

    @Suppress("UNCHECKED_CAST")
    public override fun <A> toArray(array: Array<A>): Array<A> {
        val out = if (array.size < size) array.copyOf(size) as Array<A> else array
        for (i in 0 until size) out[i] = get(i) as A
        if (out.size > size) out[size] = null as A
        return out
    }

    /** Drops the first [n] elements. */
    fun removeFirst(n: Int) {
        require(n in 0..size) { "n shouldn't be negative or greater than the buffer size: n = $n, size = $size" }
        for (i in 0 until n) buffer[(startIndex + i) % capacity] = null
        startIndex = (startIndex + n) % capacity
        size -= n
    }
}
