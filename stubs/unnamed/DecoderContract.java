package unnamed;

/** Stand-in for Media3's SubtitleDecoder under its renamed name: told the playback position. */
public interface DecoderContract {
    void flush(long positionUs);
}
