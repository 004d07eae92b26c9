// Stand-in for Compose ui helpers under a renamed holder: the owner view of a node.
package unnamed

import android.view.View

object UiUtils {
    /** The owner view of a node (Compose's requireOwner). */
    @JvmStatic fun requireOwner(host: HostView): View = host.owner ?: throw IllegalStateException("not attached")

    /** Compose's Color(argb) and Color.toArgb. */
    @JvmStatic fun colorFromArgb(argb: Int): Long = (argb.toLong() and 0xFFFFFFFFL) shl 32
    @JvmStatic fun toArgb(color: Long): Int = (color ushr 32).toInt()
}
