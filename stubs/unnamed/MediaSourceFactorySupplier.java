package unnamed;

/** Stand-in for the builder's media-source-factory supplier (a Guava Supplier) under its renamed name. */
public final class MediaSourceFactorySupplier {
    public final ResolvingMediaSourceFactory factory;

    public MediaSourceFactorySupplier(ResolvingMediaSourceFactory factory, byte kind) {
        this.factory = factory;
    }

    public ResolvingMediaSourceFactory get() {
        return factory;
    }
}
