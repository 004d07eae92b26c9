package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for RecyclerView's parcel creators (merged, picked by kind): reads a FullSpanItem back
 * in the order writeToParcel wrote it.
 */
public final class FullSpanItemCreator implements Parcelable.Creator {
    public FullSpanItemCreator(byte kind) {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        FullSpanItem item = new FullSpanItem();
        item.position = in.readInt();
        item.gapDir = in.readInt();
        item.hasUnwantedGapAfter = in.readInt() == 1;
        int length = in.readInt();
        if (length > 0) {
            item.gapPerSpan = new int[length];
            in.readIntArray(item.gapPerSpan);
        }
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        return new FullSpanItem[size];
    }
}
