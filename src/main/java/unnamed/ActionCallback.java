package unnamed;

/** A playlist's menu action: l gets the playlist's id and the artwork picked for it. */
public interface ActionCallback {
    void l(String playlistId, String artwork);
}
