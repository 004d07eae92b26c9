/*
 * Holds the suspended state of LibraryRepository.toggleFavorite for one call: the song, the last
 * result and a state label.
 */
package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;

public final class PlayerContinuation extends BaseContinuation {

    public WatchSong song;
    public Object result;
    public int label;
    public final LibraryRepository repository;

    public PlayerContinuation(LibraryRepository repository, BaseContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets toggleFavorite tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        LibraryRepository repo = this.repository;

        return repo.toggleFavorite(null, this);
    }
}
