package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable body (composer, changed) a card draws inside itself. */
public interface ContentFn extends Function2 {
}
