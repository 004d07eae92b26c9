package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Stand-in for Kotlin's read-only collection marker: it is KMappedMarker. */
public interface MappedMarker extends KMappedMarker {
}
