package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's ComposableSingletons: the empty content a composition starts with. */
public final class ComposableSingletons {
    public static final ComposableBlock lambda1 = new ComposableBlock(-985537467, false, (Function2) (composer, changed) -> Unit.INSTANCE);
}
