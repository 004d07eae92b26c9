/*
 * A modifier element for a single plain string. create copies all seven parameters into an xj3
 * node. update compares each one with the node to decide how much to invalidate. A text change
 * clears node.H. Text, style or any other parameter change pushes the new values into the X0
 * cache. Calls that invalidate measurement or drawing happen only when node.w is set.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class TextStringSimpleElement(
    val text: String,
    val style: yj3,
    val fontFamilyResolver: wx0,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
) : ModifierNodeElement<xj3>() {
    override fun create(): xj3 {
        val node = xj3()
        node.x = text
        node.y = style
        node.z = fontFamilyResolver
        node.A = overflow
        node.B = softWrap
        node.C = maxLines
        node.D = minLines
        return node
    }

    override fun update(node: xj3) {
        val oldStyle = node.y
        // 样式对象变了且非布局属性不同时需要重绘
        val redrawChanged = style !== oldStyle && !style.a.b(oldStyle.a)
        var textLayoutChanged = false
        if (node.x != text) {
            node.x = text
            node.H = null
            textLayoutChanged = true
        }
        // The check runs against the old node.y before the assignment. Each later parameter
        // mismatch also sets the flag and updates the node field.
        var layoutInvalidationChanged = !node.y.c(style)
        node.y = style
        if (node.D != minLines) {
            node.D = minLines
            layoutInvalidationChanged = true
        }
        if (node.C != maxLines) {
            node.C = maxLines
            layoutInvalidationChanged = true
        }
        if (node.B != softWrap) {
            node.B = softWrap
            layoutInvalidationChanged = true
        }
        if (node.z != fontFamilyResolver) {
            node.z = fontFamilyResolver
            layoutInvalidationChanged = true
        }
        if (node.A != overflow) {
            node.A = overflow
            layoutInvalidationChanged = true
        }
        if (textLayoutChanged || layoutInvalidationChanged) {
            // 把新参数写入布局缓存并使其失效。
            val paragraph = node.X0()
            paragraph.a = node.x
            paragraph.b = node.y
            paragraph.c = node.z
            paragraph.d = node.A
            paragraph.e = node.B
            paragraph.f = node.C
            paragraph.g = node.D
            // Shifts s left by two and sets bit 1. For example, s = 1 becomes 4 or 2 = 6, and s =
            // 6 becomes 26.
            paragraph.s = (paragraph.s shl 2) or 2L
            paragraph.c()
        }
        if (node.w) {
            // When only a redraw change is found, tt1.q runs only if node.G is non-null. A text
            // change always reaches it.
            if (textLayoutChanged || (redrawChanged && node.G != null)) {
                tt1.q(node)
            }
            if (textLayoutChanged || layoutInvalidationChanged) {
                ModifierNodeUtilsKt.invalidateMeasurement(node)
                bz3.z(node)
            }
            // If both layout and redraw flags are set, bz3.z is called twice.
            if (redrawChanged) {
                bz3.z(node)
            }
        }
    }

    override fun hashCode(): Int {
        val result = text.hashCode() * 31
        val styleResult = l82.c(style, result, 31)
        val resolverResult = (fontFamilyResolver.hashCode() + styleResult) * 31
        return ((l82.a(pw1.c(overflow, resolverResult, 31), 31, softWrap) + maxLines) * 31 + minLines) * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStringSimpleElement) return false

        // All seven fields are compared with ==, so equal elements lead update to find nothing
        // changed.
        return text == other.text &&
            style == other.style &&
            fontFamilyResolver == other.fontFamilyResolver &&
            overflow == other.overflow &&
            softWrap == other.softWrap &&
            maxLines == other.maxLines &&
            minLines == other.minLines
    }
}
