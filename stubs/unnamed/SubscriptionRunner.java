package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for a library's collecting suspend function whose frame is SuspendingSubscriber. No
 * caller in the code starts it, so running it fails loudly instead of pretending.
 */
public final class SubscriptionRunner {
    public static Object collect(SubscriptionRunner owner, Object collector, Object block, Continuation continuation) {
        throw new UnsupportedOperationException("SubscriptionRunner.collect: no caller shows its body");
    }
}
