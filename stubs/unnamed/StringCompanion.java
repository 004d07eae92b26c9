package unnamed;

import kotlin.jvm.internal.StringCompanionObject;

/** Stand-in for String.Companion under the name the code calls: hands on Kotlin's. */
public final class StringCompanion {
    public static final StringCompanionObject INSTANCE = StringCompanionObject.INSTANCE;
}
