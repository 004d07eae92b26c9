package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * Stand-in for kotlinx.serialization's SerialKind (renamed, merged): wraps the real kind. Also
 * holds the resumed-coroutine check ensureSuccess.
 */
public final class SerialKindBase {
    public final SerialKind kind;

    public SerialKindBase(SerialKind kind) {
        this.kind = kind;
    }

    /** Throws the exception of a failed kotlin.Result raw value. */
    public static void ensureSuccess(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SerialKindBase && ((SerialKindBase) o).kind.equals(kind);
    }

    @Override
    public int hashCode() {
        return kind.hashCode();
    }

    @Override
    public String toString() {
        return kind.toString();
    }
}
