package unnamed;

/** Stand-in for Compose's bring-into-view responder node under the name DeleteSongsContinuation casts to; kq is one. */
public interface Repository {
}
