package unnamed

// Stand-ins for the parts of Compose's rect manager that RectAttachment registers with: the holder
// of a rect callback, the node's layout info (semantics id, placed), the owner view and its rect
// manager, the per-id chains of registrations, and the callback a registration carries.

class RectHolder {
    @JvmField var attachment: RectAttachment? = null
    @JvmField var callback: Any? = null
}

/** A callback tagged with the node and holder it reports for; kind 2 is the rect-change callback. */
class TaggedCallback(@JvmField val node: ModifierNode, @JvmField val holder: RectHolder, @JvmField val kind: Byte)

/** The layout node behind a modifier node: its id, whether it is placed, and its owner. */
class NodeInfo(@JvmField val id: Int, @JvmField val owner: Any?) {
    @JvmField var isPlaced = false

    companion object {
        private val infos = java.util.WeakHashMap<ModifierNode, NodeInfo>()
        private var nextId = 1

        @JvmStatic fun of(node: ModifierNode, owner: Any?): NodeInfo = infos.getOrPut(node) { NodeInfo(nextId++, owner) }
    }
}

object NodeOwners {
    @JvmStatic fun requireOwner(info: NodeInfo): Any = checkNotNull(info.owner) { "LayoutNode should be attached to an owner" }
}

/** Registrations by id: each slot holds the head of a chain. */
class IntKeyMap {
    private val map = HashMap<Int, Any?>()

    fun get(id: Int): Any? = map[id]

    fun set(id: Int, value: Any?) {
        map[id] = value
    }

    fun remove(id: Int) {
        map.remove(id)
    }
}

class RectCallbacks {
    @JvmField val entries = IntKeyMap()
}

/** The rects known by id; markUpdated records which changed. */
class RectList {
    @JvmField val updated = HashSet<Int>()

    fun markUpdated(id: Int, updated: Boolean) {
        if (updated) this.updated.add(id) else this.updated.remove(id)
    }
}

class NodeRectManager {
    @JvmField val callbacks = RectCallbacks()
    @JvmField val rects = RectList()
    @JvmField var isDirty = false
    @JvmField var scheduled = 0

    fun scheduleUpdate() {
        scheduled++
    }
}

/** One node's entry in the chain for its id; unregister unlinks it. */
class RectRegistration(@JvmField val callbacks: RectCallbacks, @JvmField val id: Int, @JvmField val node: ModifierNode, @JvmField val callback: Any) {
    @JvmField var next: RectRegistration? = null

    fun unregister() {
        val head = callbacks.entries.get(id) as RectRegistration?
        if (head === this) {
            if (next == null) callbacks.entries.remove(id) else callbacks.entries.set(id, next)
            return
        }
        var entry = head
        while (entry != null && entry.next !== this) entry = entry.next
        entry?.next = next
    }
}
