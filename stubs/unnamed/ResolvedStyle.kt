// Stand-in for Compose's TextStyle as resolved for a text node (and a layout direction).
package unnamed

class ResolvedStyle(@JvmField val spanStyle: SpanAttributes = SpanAttributes(null, null, null, null), layoutDirection: Any? = null)
