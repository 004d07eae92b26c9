package unnamed;

/** Stand-in for Media3's ExoMediaDrm.ProvisionRequest: the provisioning URL and request data. */
public final class ProvisionRequestInfo {
    public final String url;
    public final byte[] data;

    public ProvisionRequestInfo(byte[] data, String url) {
        this.data = data;
        this.url = url;
    }
}
