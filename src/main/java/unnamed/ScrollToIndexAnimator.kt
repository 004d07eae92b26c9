/*
 * Scrolls the slider to a target index. It stores the coerced page as the target, then snaps near
 * the target if the target is off screen and at least three items away. It then animates the
 * remaining distance plus offset with the given motion spec, through a ScrollFrameBlock that
 * shares a FloatBox and the IndexScrollScope.
 */
package unnamed

class ScrollToIndexAnimator(
    val slider: PageState,
    val targetIndex: Int,
    val offset: Float,
    val spec: MotionSpec,
) : suspend (ScrollHandle) -> Unit {

    override suspend fun invoke(scope: ScrollHandle) {
        val scrollScope = IndexScrollScope(scope, slider, 1.toByte())

        val defaults = ScrollDefaults.value
        val index = targetIndex
        val page = slider.coerceIndex(index)
        slider.targetPage.update(page)

        val forward = if (index > slider.current) 1 else 0
        // Counts the items from current through the last visible one, so current 5 and last
        // visible 9 give 5.
        val visibleCount = scrollScope.lastVisibleIndex() - slider.current + 1

        // Far targets are first snapped to one screen away, the rest is animated
        if ((forward != 0 && index > scrollScope.lastVisibleIndex()) || (forward == 0 && index < slider.current)) {
            if (Math.abs(index - slider.current) >= 3) {
                // Going forward with index 20 and 5 visible items, the snap goes to 15, but never
                // before current.
                val snapIndex = if (forward != 0) {
                    val candidate = index - visibleCount
                    val first = slider.current
                    if (candidate < first) first else candidate
                } else {
                    val candidate = index + visibleCount
                    val first = slider.current
                    if (candidate <= first) candidate else first
                }
                scrollScope.snapTo(snapIndex)
            }
        }

        val distance = scrollScope.distanceTo(index)
        val target = distance + this.offset
        val box = FloatBox()
        val frameBlock = ScrollFrameBlock(box, scrollScope, 11.toByte())
        ValueDriver.driveFloat(target, spec, frameBlock)
    }
}
