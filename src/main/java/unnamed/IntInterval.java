/*
 * Immutable pair of int bounds that checks start is not negative and end is not before start.
 */
package unnamed;

public final class IntInterval {
    public final int start;
    public final int end;

    /**
     * Fields are assigned before the checks run, so their values are set even when Checks.fail is
     * reached. Example: (2, 5) passes; (-1, 3) hits the first check; (5, 2) hits the second.
     */
    public IntInterval(int start, int end) {
        this.start = start;
        this.end = end;
        boolean valid = false;
        if (!(start >= 0)) {
            Checks.fail("negative start index");
        }
        if (end >= start) {
            valid = true;
        }
        if (!valid) {
            Checks.fail("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IntInterval) && this.start == ((IntInterval) obj).start
                    && this.end == ((IntInterval) obj).end;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (2, 5) hashes to 2*31+5 = 67. toString
        // gives "Interval(start=2, end=5)".
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        return CursorUtils.appendIntAndClose(sb, this.end, ')');
    }
}
