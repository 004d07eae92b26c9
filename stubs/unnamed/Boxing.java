package unnamed;

/** Stand-in for Kotlin's boxing helpers (kotlin.coroutines.jvm.internal.Boxing). */
public final class Boxing {
    private Boxing() {
    }

    public static Integer boxInt(int value) {
        return value;
    }
}
