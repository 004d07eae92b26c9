package unnamed

// Stand-ins for the focus parts FlingGestureListener moves: the fling settings it reads (owner,
// disabled, orientation 1 horizontal or 2 vertical), the owner's view and its focus owner.

class FlingState(@JvmField val owner: Any?, @JvmField val disabled: Boolean, @JvmField val orientation: Int) :
    suspend (ScrollValue) -> Unit {
    // Under the same name: ScrollFlingController's fling body and AnimateValueContinuation's snap flag.
    @JvmField var snapImmediately = false

    constructor(controller: ScrollFlingController, available: VelocityHolder, velocity: Long, completion: Any?) :
        this(controller, false, 0)

    /** The stand-in's fling consumes nothing: the whole velocity stays available. */
    override suspend fun invoke(scope: ScrollValue) {}
}

fun interface FocusController {
    fun moveFocus(direction: Int, wrap: Boolean): Boolean
}

/** Stand-in for Compose's owner view (AndroidComposeView): its focus owner and rect manager. */
interface OwnerView {
    fun getFocusOwner(): Any

    fun getRectManager(): NodeRectManager
}

class FocusHost(@JvmField val view: OwnerView)
