/*
 * Fling handler that lets the tween run the fling, then snaps a page state whose offset has nearly
 * but not exactly reached zero.
 */
package unnamed

internal class SliderValueUpdater(val tween: FloatTween, val content: PageState) : FlingHandler {
    override suspend operator fun invoke(target: ScrollTarget, velocity: Float): Float {
        val remaining = tween.computeFloat(target, velocity, FlingCallback(this, target, 22))
        val state = content

        // Only an offset strictly between zero and 0.001 in magnitude, such as 0.0004, is snapped
        // to its current index; zero or anything larger is left alone.
        if (state.currentOffset() == 0.0f || !(Math.abs(state.currentOffset()) < 0.001)) {
            state.currentOffset()
        } else {
            val startSecond = state.currentIndex()

            if (state.animator.isRunning()) {
                MathUtils.launch(
                    state.scopeHolder.value.scope,
                    null,
                    PageSettleCoroutine(state, null, 4),
                    3,
                )
            }

            state.moveTo(startSecond, 0.0f, false)
        }

        return remaining
    }
}
