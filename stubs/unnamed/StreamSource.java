package unnamed;

/** Stand-in for Media3's DataSource as the DRM callback uses it: a data source. */
public interface StreamSource extends c80 {
}
