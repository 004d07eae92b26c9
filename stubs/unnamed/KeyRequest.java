package unnamed;

/** Stand-in for a DRM key or provisioning response (renamed). */
public class KeyRequest {
    public KeyRequest(Object response) {
    }
}
