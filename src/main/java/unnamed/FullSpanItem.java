/*
 * Parcelable record of one full-span item: its position, gap direction, whether an unwanted gap
 * follows it, and optional per-span gap sizes. writeToParcel flattens the fields in a fixed order,
 * toString prints them for debugging, and CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
    public static final Parcelable.Creator<FullSpanItem> CREATOR;
    public int position;
    public int gapDir;
    public int[] gapPerSpan;
    public boolean hasUnwantedGapAfter;

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("FullSpanItem{mPosition=");
        sb.append(this.position);
        sb.append(", mGapDir=");
        sb.append(this.gapDir);
        sb.append(", mHasUnwantedGapAfter=");
        sb.append(this.hasUnwantedGapAfter);
        sb.append(", mGapPerSpan=");
        sb.append(Arrays.toString(this.gapPerSpan));
        sb.append('}');
        return sb.toString();
    }

    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Fields go out as position, gapDir, the boolean as 1 or 0, then the array length and its
        // contents. A reader must take them back in exactly this order.
        parcel.writeInt(this.position);
        parcel.writeInt(this.gapDir);
        parcel.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        final int[] gapPerSpan = this.gapPerSpan;
        // A null array and an empty one are both written as length 0 with no contents, so the two
        // cannot be told apart after a round trip.
        if (gapPerSpan != null && gapPerSpan.length > 0) {
            parcel.writeInt(gapPerSpan.length);
            parcel.writeIntArray(this.gapPerSpan);
        } else {
            parcel.writeInt(0);
        }
    }

    static {
        CREATOR = (Parcelable.Creator)new FullSpanItemCreator((byte)20);
    }
}
