package unnamed;

/** Stand-in for the owner of an awaiting suspend function (renamed): resumes it with its frame. */
public interface AsyncHost {
    Object awaitResult(AwaitFrame frame);
}
