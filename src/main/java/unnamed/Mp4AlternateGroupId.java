/*
 * Value key wrapping an MP4 alternate group number; two keys are equal exactly when their group
 * numbers match.
 */
package unnamed;

public final class Mp4AlternateGroupId implements Identifiable {
    public final int groupId;

    public Mp4AlternateGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Mp4AlternateGroupId)) {
            Mp4AlternateGroupId mp4AlternateGroupId = (Mp4AlternateGroupId) obj;
            return this.groupId == mp4AlternateGroupId.groupId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returning the number itself keeps equal keys hashing alike, e.g. group 3 hashes to 3.
        return this.groupId;
    }

    @Override
    public final String toString() {
        return "Mp4AlternateGroup: " + this.groupId;
    }
}
