package unnamed;

/** Stand-in for Media3's DrmSessionManagerProvider. */
public class DrmSessionManagerProvider {
}
