// Stand-in for Compose's animation spec factories under a renamed name: j0 is spring(dampingRatio, stiffness).
package unnamed

object Components {
    @JvmStatic fun j0(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int): SpecBase = Specs.springSpec(dampingRatio, stiffness, threshold, mask)
}
