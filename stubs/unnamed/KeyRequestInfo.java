package unnamed;

/** Stand-in for Media3's ExoMediaDrm.KeyRequest: the license server URL and request data. */
public final class KeyRequestInfo {
    public final String url;
    public final byte[] data;

    public KeyRequestInfo(byte[] data, String url) {
        this.data = data;
        this.url = url;
    }
}
