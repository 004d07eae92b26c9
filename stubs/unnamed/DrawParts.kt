package unnamed

// Stand-ins for the draw-cache parts DrawStateHolder uses: a pool of reusable objects, the target a
// scheduled update is applied to, and Compose's Color (ac1, with its equality a).

class ObjectPool {
    @JvmField val items = ArrayList<Any?>()
}

object ObjectPools {
    @JvmField val EMPTY = ObjectPool()
}

/** A gradient target: its start and end points, the time of its last update, and update. */
open class Target {
    /** Under the same name, the node's pending events and its action handler. */
    @JvmField val events = ArrayList<Event>()

    open fun handle(event: ActionEvent) {}

    @JvmField var lastUpdate = Long.MIN_VALUE
    @JvmField var start = 0L
    @JvmField var end = 0L
    @JvmField var startColor = 0L
    @JvmField var endColor = 0L
    @JvmField var colors: FloatArray? = null

    open fun update(start: Long, end: Long, startColor: Long, endColor: Long, colors: FloatArray?) {
        this.start = start
        this.end = end
        this.startColor = startColor
        this.endColor = endColor
        this.colors = colors
    }
}

/** Compose's Color as a boxed value; a is Color equality. */
class ac1(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun a(a: Long, b: Long): Boolean = a == b
    }
}
