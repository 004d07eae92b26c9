package unnamed;

/** Stand-in for Compose's Placeable.PlacementScope: placing a child records its packed offset. */
public final class PlacementContext {
    public final java.util.Map<MeasuredNode, Long> placed = new java.util.HashMap<>();

    public static void placeAt(PlacementContext scope, MeasuredNode placeable, long position) {
        scope.placed.put(placeable, position);
    }
}
