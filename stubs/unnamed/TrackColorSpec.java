package unnamed;

/** Stand-in for Compose's FloatProducer (a float read when drawing) under the name ArcIndicatorDrawer uses. */
public interface TrackColorSpec {
    float invoke();
}
