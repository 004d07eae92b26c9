package unnamed;

/** Stand-in for Media3's AnalyticsCollector. */
public class AnalyticsCollector {
}
