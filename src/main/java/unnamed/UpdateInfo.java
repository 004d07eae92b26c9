/*
 * Value holder pairing an UpdateManifest with the current version name, with text, hashing and
 * equality built from both fields.
 */
package unnamed;

import com.raltarex.watchmusic.data.update.UpdateManifest;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateInfo {

    public final UpdateManifest manifest;
    public final String currentVersionName;

    public UpdateInfo(UpdateManifest manifest, String currentVersionName) {
        // A null version name is rejected at once, because throwing null raises a
        // NullPointerException.
        if (currentVersionName == null) throw null;
        this.manifest = manifest;
        this.currentVersionName = currentVersionName;
    }

    @Override
    public final String toString() {
        return "UpdateInfo(manifest=" + this.manifest + ", currentVersionName=" + this.currentVersionName + ")";
    }

    @Override
    public final int hashCode() {
        // Computes 31 * manifest hash + name hash. Both this method and equals call methods on
        // manifest, so they need it to be non-null.
        return this.currentVersionName.hashCode() + (this.manifest.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateInfo)) return false;
        var o = (UpdateInfo) other;
        return this.manifest.equals(o.manifest) && Intrinsics.areEqual(this.currentVersionName, o.currentVersionName);
    }
}
