// Stand-ins for the kotlinx.coroutines internals SuspendTimers names (channel factory, buffer
// policies, scheduler symbols) and the scroll-by block it runs through ScrollFlingController.
package unnamed

class ChannelConfig
class ChannelPolicy
interface DataChannel

class ChannelImpl(
    config: ChannelConfig,
    policy: ChannelPolicy,
    allowDrop: Boolean,
    closeOnEmpty: Boolean,
) : DataChannel

class FallbackOptions(flags: Int)
class DefaultPolicy
class IoScheduler(id: Int)
class MainScheduler(id: Int)

/** A Component carrying one float (the value SuspendTimers.awaitDuration gives). */
class FloatComponent(value: Float) : Component

fun Component(value: Float): Component = FloatComponent(value)

/** Scrolls the packed amount through the controller's outer scope; target gets what was used. */
class DelayBlock(
    @JvmField val owner: ScrollFlingController,
    @JvmField val amount: Long,
    @JvmField val target: VelocityHolder,
    completion: Any?,
) : suspend (ScrollValue) -> Unit {
    override suspend fun invoke(scope: ScrollValue) {
        target.value = owner.dispatchScroll(owner.decayProvider, amount, 1)
    }
}
