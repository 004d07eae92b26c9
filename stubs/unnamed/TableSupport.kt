// Stand-ins for androidx.collection's scatter-table storage and its iteration cursor.
package unnamed

/** Control bytes (8 per long, high bit set for empty or deleted) and the slots they cover. */
class ControlTable<T>(@JvmField val storage: Storage) {
    class Storage(@JvmField val controlBytes: LongArray, @JvmField val slots: Array<Any?>)
}

/** The slot index last handed out; -1 before the first. */
class SlotCursor {
    @JvmField var current = -1
}
