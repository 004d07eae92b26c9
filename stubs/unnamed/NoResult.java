package unnamed;

import kotlin.Unit;

/** Stand-in for Kotlin's Unit under the name SongItemLambda returns. */
public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
