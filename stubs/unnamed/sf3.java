package unnamed;

/** Stand-in for Media3's DrmSessionManagerProvider under its renamed name. */
public class sf3 {
}
