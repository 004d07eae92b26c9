package unnamed;

import java.util.Set;

/** Stand-in for Media3's TrackSelectionParameters: the track types switched off. */
public final class TrackParameters {
    public final Set<Integer> disabledTrackTypes;

    public TrackParameters(Set<Integer> disabledTrackTypes) {
        this.disabledTrackTypes = disabledTrackTypes;
    }
}
