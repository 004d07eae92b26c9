package unnamed;

/** Stand-in for Media3's AnalyticsCollector under its renamed name. */
public class ea0 {
}
