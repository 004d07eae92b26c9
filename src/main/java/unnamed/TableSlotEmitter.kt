package unnamed

// 0x8080808080808080: the high bit of every control byte
private const val BitmaskMsb = -0x7F7F7F7F7F7F7F80L

@Suppress("UNCHECKED_CAST")
suspend fun <T> SequenceScope<T>.emitSlots(table: ControlTable<T>, cursor: SlotCursor) {
    val controls = table.storage.controlBytes
    val lastGroup = controls.size - 2
    if (lastGroup < 0) return

    for (g in 0..lastGroup) {
        var bits = controls[g]
        // skip groups whose control bytes are all empty or deleted
        if ((bits.inv() shl 7) and bits and BitmaskMsb != BitmaskMsb) {
            // the last group is scanned for 7 bytes only
            val n = 8 - ((g - lastGroup).inv() ushr 31)
            for (j in 0..<n) {
                // a control byte below 0x80 marks an occupied slot
                if ((bits and 0xFFL) < 0x80L) {
                    val index = (g shl 3) + j
                    // The index is set before yielding, so the consumer sees the slot being
                    // returned.
                    cursor.current = index
                    yield(table.storage.slots[index] as T)
                }
                bits = bits shr 8
            }
            // A short scan means the last group was handled, so iteration ends.
            if (n != 8) return
        }
    }
}
