/*
 * Holds shared policy and scheduler instances plus two helpers: a ChannelImpl factory and a
 * suspending wait.
 */
package unnamed

object SuspendTimers {

    fun createChannel(config: ChannelConfig, policy: ChannelPolicy, allowDrop: Boolean, closeOnEmpty: Boolean): DataChannel =
        ChannelImpl(config, policy, allowDrop, closeOnEmpty)

    val fallbackOptions = FallbackOptions(28)

    val defaultPolicy = DefaultPolicy()

    val ioScheduler = IoScheduler(1)

    val mainScheduler = MainScheduler(1)

    /**
     * Runs DelayBlock at default priority in the monitor's scope, then wraps the main-axis part of
     * whatever value DelayBlock leaves in target.
     */
    suspend fun awaitDuration(monitor: ScrollFlingController, durationNanos: Long): Component {
        val target = VelocityHolder()
        monitor.runInScope(ScrollPriority.Default, DelayBlock(monitor, durationNanos, target, null))
        return Component(monitor.mainAxisComponent(target.value))
    }
}
