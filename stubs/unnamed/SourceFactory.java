package unnamed;

/** Stand-in for Media3's DataSource.Factory as the DRM callback uses it. */
public interface SourceFactory {
    StreamSource createDataSource();
}
