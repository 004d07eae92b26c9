// Stand-in for Compose's TextStyle as resolved for a text node.
package unnamed

class ResolvedStyle
