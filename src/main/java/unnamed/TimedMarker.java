/*
 * Marker carrying a timeUs value and an isSync flag, both fixed at construction.
 */
package unnamed;

public final class TimedMarker extends Marker {
   public final long timeUs;
   public final boolean isSync;

   public TimedMarker(final long timeUs, final boolean isSync) {
      this.timeUs = timeUs;
      this.isSync = isSync;
   }
}
