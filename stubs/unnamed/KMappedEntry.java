package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Stand-in for Kotlin's read-only map-entry marker: it is KMappedMarker. */
public interface KMappedEntry extends KMappedMarker {
}
