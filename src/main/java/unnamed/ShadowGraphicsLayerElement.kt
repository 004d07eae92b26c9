package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ShadowGraphicsLayerElement(
  val shape: Shape,
  val clip: Boolean,
  val ambientColor: Color,
  val spotColor: Color,
) : ModifierNodeElement<ShadowGraphicsLayerNode>() {

  override fun create(): ShadowGraphicsLayerNode =
    ShadowGraphicsLayerNode(
      layerBlock = graphicsLayerBlock(),
    )

  override fun update(node: ShadowGraphicsLayerNode) {
    val block = graphicsLayerBlock()
    node.layerBlock = block
    if (node.node.isAttached) {
      // Pushes the new block to the layer that already exists, so shape or colour changes show
      // without recreating the node.
      node.requireCoordinator(Nodes.Layout).wrapped?.updateLayerBlock(block, true)
    }
  }

  override fun hashCode(): Int {
    var result = 3f.hashCode()
    result = 31 * result + shape.hashCode()
    result = 31 * result + clip.hashCode()
    result = 31 * result + ambientColor.hashCode()
    result = 31 * result + spotColor.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShadowGraphicsLayerElement) return false
    // Elevation is fixed at 3, so only the four properties decide equality, matching hashCode.
    return 3f == 3f &&
      shape == other.shape &&
      clip == other.clip &&
      ambientColor == other.ambientColor &&
      spotColor == other.spotColor
  }

  override fun toString(): String = buildString {
    append("ShadowGraphicsLayerElement(elevation=")
    append(Dp(3f))
    append(", shape=")
    append(shape)
    append(", clip=")
    append(clip)
    append(", ambientColor=")
    append(ambientColor)
    append(", spotColor=")
    append(spotColor)
    append(')')
  }

  /**
   * Converts 3 dp to pixels, e.g. density 2.0 gives a 6 px shadow.
   */
  private fun graphicsLayerBlock(): GraphicsLayerScope.() -> Unit = {
    shadowElevation = 3f * density
    this.shape = this@ShadowGraphicsLayerElement.shape
    this.clip = this@ShadowGraphicsLayerElement.clip
    ambientShadowColor = ambientColor
    spotShadowColor = spotColor
  }
}
