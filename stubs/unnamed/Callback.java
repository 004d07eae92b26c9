package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's Function0 under the name DonateScreen uses. */
public interface Callback extends Function0 {
}
