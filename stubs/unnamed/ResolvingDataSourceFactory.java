package unnamed;

import android.net.Uri;

/**
 * Stand-in for Media3's ResolvingDataSource.Factory: each request is passed through the resolver
 * when it is opened, then opened by a source of the upstream factory.
 */
public final class ResolvingDataSourceFactory implements DataReader.Factory {
    public interface Resolver {
        DataSpec resolveDataSpec(DataSpec dataSpec);
    }

    private final DataReader.Factory upstream;
    private final Resolver resolver;

    public ResolvingDataSourceFactory(DataReader.Factory upstream, Resolver resolver) {
        this.upstream = upstream;
        this.resolver = resolver;
    }

    @Override
    public DataReader createDataSource() {
        DataReader source = upstream.createDataSource();
        return new DataReader() {
            @Override
            public void addTransferListener(TransferObserver observer) {
                source.addTransferListener(observer);
            }

            @Override
            public long open(DataRequest request) {
                return source.open(resolver.resolveDataSpec(DataSpec.of(request)));
            }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                return source.read(buffer, offset, length);
            }

            @Override
            public Uri getUri() {
                // The upstream URI is returned as is, while Media3 passes it through the
                // resolver's resolveReportedUri, a method this stub's resolver lacks.
                return source.getUri();
            }

            @Override
            public void close() {
                source.close();
            }
        };
    }
}
