/*
 * Immutable value for the result of converting one file: its name, three flags for conversion,
 * lyric saving and cover saving, and an optional destination. Equality and hashing cover all five
 * fields, and savedTo may be null.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ConversionDone implements ConversionStatus {

    public final String fileName;
    public final boolean converted;
    public final boolean lyricSaved;
    public final boolean coverSaved;
    /**
     * May be null; equals, hashCode and toString all accept a null here.
     */
    public final String savedTo;

    public ConversionDone(String fileName, boolean converted, boolean lyricSaved, boolean coverSaved, String savedTo) {
        // fileName must not be null, because hashCode calls fileName.hashCode() without a check.
        Objects.requireNonNull(fileName);
        this.fileName = fileName;
        this.converted = converted;
        this.lyricSaved = lyricSaved;
        this.coverSaved = coverSaved;
        this.savedTo = savedTo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ConversionDone)) {
            return false;
        } else {
            ConversionDone done = (ConversionDone)obj;
            // Fields are compared in declaration order; Intrinsics.areEqual treats two nulls as
            // equal, which matters for savedTo.
            if (!Intrinsics.areEqual(this.fileName, done.fileName)) {
                return false;
            } else if (this.converted != done.converted) {
                return false;
            } else if (this.lyricSaved != done.lyricSaved) {
                return false;
            } else if (this.coverSaved != done.coverSaved) {
                return false;
            } else if (!Intrinsics.areEqual(this.savedTo, done.savedTo)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // The fileName hash times 31 is passed through HashUtils.combine with each flag in turn,
        // and the savedTo hash is added last.
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(this.fileName.hashCode() * 31, 31, this.converted), 31, this.lyricSaved), 31, this.coverSaved);
        String savedTo = this.savedTo;
        int savedToHash;
        // A null savedTo adds 0, which matches equals treating two null destinations as equal.
        if (savedTo == null) {
            savedToHash = 0;
        } else {
            savedToHash = savedTo.hashCode();
        }

        return result + savedToHash;
    }

    public String toString() {
        // Builds text of the form Done(fileName=..., converted=..., lyricSaved=...,
        // coverSaved=..., savedTo=...).
        StringBuilder builder = (new StringBuilder("Done(fileName=")).append(this.fileName).append(", converted=").append(this.converted).append(", lyricSaved=").append(this.lyricSaved).append(", coverSaved=").append(this.coverSaved).append(", savedTo=");
        String savedTo = this.savedTo;
        return CursorUtils.appendAndBuild(builder, savedTo, ")");
    }
}
