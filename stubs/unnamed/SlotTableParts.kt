package unnamed

// Stand-ins for the Compose slot-table parts IndexedSourceIterable walks (renamed): x73 the table
// (each group's children), ju2 the group's source-information filter, d11 a group source, g20 a
// composition group, hf1 Kotlin's mapped-collection marker, and se0 the iterator over one group's
// children that the filter accepts.

class x73(@JvmField val groups: List<List<Any?>>)

fun interface ju2 {
    fun accepts(child: Any?): Boolean
}

interface d11

interface g20

interface hf1

class se0(source: x73, index: Int, parent: Any?, filter: ju2) : Iterator<Any?> {
    private val children = source.groups.getOrElse(index) { emptyList() }.filter { filter.accepts(it) }.iterator()

    override fun hasNext(): Boolean = children.hasNext()

    override fun next(): Any? = children.next()
}
