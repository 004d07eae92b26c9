package unnamed;

import android.content.Context;

/**
 * Built on a context and a network source factory it is the player's upstream data-source
 * factory: local files and content URIs are read directly, anything else over the network.
 */
public final class TaggedHolder implements DataReader.Factory {
    public final Context context;
    public final LibraryRepository upstream;

    public TaggedHolder(Context context, LibraryRepository upstream) {
        this.context = context.getApplicationContext();
        this.upstream = upstream;
    }

    @Override
    public DataReader createDataSource() {
        return new DefaultDataReader(context, upstream.createDataSource());
    }
}
