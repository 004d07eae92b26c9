package unnamed;

/** Stand-in for AndroidX's ActivityResultLauncher of an IntentSenderRequest: send launches the request. */
public interface RequestSender {
    void send(IntentRequest request);
}
