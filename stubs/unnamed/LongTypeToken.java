package unnamed;

import kotlin.jvm.internal.LongCompanionObject;

/** Stand-in for Long.Companion under the name the code calls: hands on Kotlin's. */
public final class LongTypeToken {
    public static final LongCompanionObject INSTANCE = LongCompanionObject.INSTANCE;
}
