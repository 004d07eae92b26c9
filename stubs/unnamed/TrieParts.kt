package unnamed

// Stand-ins for kotlinx.collections.immutable's hash trie parts that TriePathIterator walks: a node
// (bitmap and buffer: entry pairs first, then children), a cursor over one node's buffer, and the
// read-only marker and error helper.

class HashTrieNode(@JvmField val bitmap: Int, @JvmField val buffer: Array<Any?>) {
    companion object {
        @JvmField val EMPTY = HashTrieNode(0, arrayOf())
    }
}

/** A position in one node's buffer; next returns the key there and steps past its pair. */
class NodeCursor {
    @JvmField var buffer: Array<Any?> = HashTrieNode.EMPTY.buffer
    @JvmField var dataSize = 0
    @JvmField var index = 0

    fun reset(buffer: Array<Any?>, dataSize: Int, index: Int) {
        this.buffer = buffer
        this.dataSize = dataSize
        this.index = index
    }

    fun next(): Any? {
        val key = buffer[index]
        index += 2
        return key
    }
}

interface ReadOnlyMarker

object IterationErrors {
    @JvmStatic fun noSuchElement() {
        throw NoSuchElementException()
    }
}
