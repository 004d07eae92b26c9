package unnamed;

/** Stand-in for a DRM key or provisioning response (renamed): what the license server sent. */
public class KeyRequest {
    public final Object response;

    public KeyRequest(Object response) {
        this.response = response;
    }
}
