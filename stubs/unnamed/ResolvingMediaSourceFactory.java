package unnamed;

/** Stand-in for Media3's DefaultMediaSourceFactory: items are loaded through its data source factory. */
public final class ResolvingMediaSourceFactory {
    public final DataReader.Factory dataSourceFactory;

    public ResolvingMediaSourceFactory(DataReader.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
