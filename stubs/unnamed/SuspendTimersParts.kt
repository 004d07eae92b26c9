// Stand-ins for the kotlinx.coroutines internals SuspendTimers names (channel factory, buffer
// policies, scheduler symbols) and the scroll-by block it runs through ScrollFlingController.
package unnamed

class ChannelConfig
class ChannelPolicy
interface DataChannel

class ChannelImpl(
    @JvmField val config: ChannelConfig,
    @JvmField val policy: ChannelPolicy,
    @JvmField val allowDrop: Boolean,
    @JvmField val closeOnEmpty: Boolean,
) : DataChannel

class FallbackOptions(@JvmField val flags: Int)
class DefaultPolicy
class IoScheduler(@JvmField val id: Int)
class MainScheduler(@JvmField val id: Int)

/** A Component carrying one float (the value SuspendTimers.awaitDuration gives). */
class FloatComponent(@JvmField val value: Float) : Component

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
