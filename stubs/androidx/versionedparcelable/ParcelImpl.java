// Stand-in for AndroidX's versionedparcelable ParcelImpl: the parcelable wrapping one versioned parcelable (j).
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl implements Parcelable {
    public final unnamed.ss3 j;

    public ParcelImpl(unnamed.ss3 item) {
        this.j = item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
