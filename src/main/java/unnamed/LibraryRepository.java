package unnamed;

import okhttp3.OkHttpClient;

/**
 * The app's repository; built on an OkHttp client it is the network data-source factory the
 * player's requests go through, sending `holder` as the user agent.
 */
public final class LibraryRepository implements DataReader.Factory {
    public final OkHttpClient client;
    public String holder;

    public LibraryRepository(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public DataReader createDataSource() {
        return new OkHttpDataReader(client, holder);
    }
}
