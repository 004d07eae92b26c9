package unnamed

import android.content.Context
import android.view.View

// Stand-ins for the Compose layout-node parts LifecycleAction's callbacks act on, under their
// renamed names: yh1 a layout node (H attached; U/T remeasure, S/V relayout, F layers invalidated,
// Y an error from a callback), f62 a node owner with its handle and lifecycle node, mc2/p21 a
// releasable handle, v82 a snapshot observer scope, qm2 the owner view, zz2/ec1/ic1 a text layout
// result with its range and packed size, z23/x23 an observed scope and its clearing.

open class yh1 {
    @JvmField var attached = false
    @JvmField var measureRequests = 0
    @JvmField var layoutRequests = 0
    @JvmField var layerInvalidations = 0

    fun H(): Boolean = attached

    fun U(forceRequest: Boolean) {
        measureRequests++
    }

    fun S(forceRequest: Boolean) {
        layoutRequests++
    }

    fun F() {
        layerInvalidations++
    }

    fun Y(error: Throwable) {
        throw error
    }

    companion object {
        @JvmStatic fun T(node: yh1, forceRequest: Boolean, mask: Int) = node.U(forceRequest)

        @JvmStatic fun V(node: yh1, forceRequest: Boolean, mask: Int) = node.S(forceRequest)
    }
}

interface mc2

/** A handle c releases. */
open class p21 : mc2 {
    fun c() {
    }
}

class f62(@JvmField val x: yh1) : Selection {
    @JvmField var U: mc2? = null
    @JvmField var dirty = false

    fun r(): Boolean = dirty

    fun C1(force: Boolean) {
        dirty = false
    }
}

class v82(@JvmField val j: Observer) {
    @JvmField var valid = true

    fun r(): Boolean = valid

    class Observer {
        @JvmField var notified = 0

        fun o0() {
            notified++
        }
    }
}

class qm2(context: Context) : View(context) {
    fun p() = invalidate()
}

class ec1(@JvmField val b: Int, @JvmField val d: Int) {
    /** IntRect from its four edges. */
    constructor(left: Int, top: Int, right: Int, bottom: Int) : this(top, bottom)
}

class zz2(@JvmField val b: Int, @JvmField val c: ec1)

class ic1(@JvmField val a: Long)

class z23 {
    @JvmField val observed = ArrayList<Any?>()
}

object x23 {
    @JvmStatic fun b(scope: z23) = scope.observed.clear()
}
