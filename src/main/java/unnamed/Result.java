/*
 * Value holder pairing a file count with a byte total, with equality and hashing built from both
 * fields. It also has a static helper that takes the failure out of a raw Kotlin result value.
 */
package unnamed;

public final class Result {

    public final int files;
    public final long bytes;

    public Result(int files, long bytes) {
        this.files = files;
        this.bytes = bytes;
    }

    @Override
    public final String toString() {
        return "Result(files=" + this.files + ", bytes=" + this.bytes + ")";
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * files + hash of bytes. For files = 2 and bytes = 10, this gives 62 + 10
        // = 72.
        return Long.hashCode(this.bytes) + (Integer.hashCode(this.files) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Result)) return false;
        var o = (Result) other;
        return this.files == o.files && this.bytes == o.bytes;
    }

    /** Kotlin's Result.exceptionOrNull for a raw result: the error of a failed call, else null. */
    public static Throwable exceptionOrNull(Object outcome) {
        return ResultValues.exceptionOrNull(outcome);
    }
}
