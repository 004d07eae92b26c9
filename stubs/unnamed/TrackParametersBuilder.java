package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Media3's TrackSelectionParameters.Builder: switches track types off and on. */
public final class TrackParametersBuilder {
    private final Set<Integer> disabled;

    public TrackParametersBuilder(TrackParameters parameters) {
        disabled = new HashSet<>(parameters.disabledTrackTypes);
    }

    public TrackParametersBuilder setTrackTypeDisabled(int trackType, boolean off) {
        if (off) disabled.add(trackType);
        else disabled.remove(trackType);
        return this;
    }

    public TrackParameters build() {
        // The built parameters share this set, so later builder calls change them; Media3's
        // builder copies it.
        return new TrackParameters(disabled);
    }
}
