package unnamed

import kotlin.math.min

/**
 * Core logic of the windowed iteration: yields windows of [size] items, one starting every [step] items.
 */
suspend fun <T> SequenceScope<List<T>>.windowedRownumImpl(
    size: Int, step: Int,
    iterator: Iterator<T>
) {
    // Capacity is capped at 1024 so a huge size does not preallocate; the ring grows later if
    // needed.
    val bufferCap = min(size, 1024)

    // When step is at least size, windows never overlap and a plain list suffices.
    if (step - size >= 0) {

        var buffer = ArrayList<T>(bufferCap)

        // 1 -> no overlap, skip step - size items
        // 2 -> take all windows items
        // 3 -> emit accumulated items

        var toSkip = 0
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (toSkip > 0) {
                toSkip -= 1
                continue
            }

            buffer.add(element)
            if (buffer.size == size) {
                yield(buffer)
                // A fresh list is started because the yielded one now belongs to the consumer.
                buffer = ArrayList<T>(size)
                // For example, size 2 and step 5 skip 3 items between windows.
                toSkip = step - size
            }
        }

        if (buffer.isNotEmpty()) {
            yield(buffer)
        }

    } else {

        var buffer = RingBuffer<T>(0, arrayOfNulls<Any>(bufferCap))

        // 1 -> accumulate items till window is full
        // 2 -> drop step items from the head after each emitted window
        // 3 -> emit remaining items at the end

        while (iterator.hasNext()) {
            val capacity = buffer.capacity
            val slots = buffer.buffer
            val element = iterator.next()
            if (buffer.size == capacity) {
                throw IllegalStateException("ring buffer is full")
            }
            slots[(buffer.startIndex + buffer.size) % capacity] = element
            buffer.size += 1
            if (buffer.size == capacity) {
                // grow the ring up to size before the first window is emitted
                if (buffer.size < size) {
                    // Growth is 1.5x plus one, capped at size: 1024 becomes 1537.
                    val newSize = min(capacity + (capacity shr 1) + 1, size)
                    // A wrapped ring is unrolled in order so the new array starts at index 0.
                    val grown = if (buffer.startIndex == 0) slots.copyOf(newSize) else buffer.toArray(arrayOfNulls<Any>(newSize))
                    buffer = RingBuffer(buffer.size, grown)
                    continue
                }
                // A copy is yielded because the ring is reused after dropping step items.
                yield(ArrayList(buffer))
                buffer.removeFirst(step)
            }
        }

        // Trailing partial windows keep sliding while more than step items remain.
        while (buffer.size > step) {
            yield(ArrayList(buffer))
            buffer.removeFirst(step)
        }

        if (buffer.isNotEmpty()) {
            yield(buffer)
        }
    }
}
