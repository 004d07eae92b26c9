package unnamed

// Stand-ins for what DelayedAssignLambda waits for and assigns: the delay, the delegate that takes
// the input, and the target with its two input slots.

object DelayDefaults {
    @JvmField val duration = 40L
}

interface DelayInput

fun interface DelayedDelegate {
    fun submit(input: DelayInput)
}

class DelayTarget {
    @JvmField var primaryInput: DelayInput? = null
    @JvmField var secondaryInput: DelayInput? = null
}
