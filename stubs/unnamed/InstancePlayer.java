package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for a renamed Media3 audio-sink session: its active token, format, sink and flags. */
public final class InstancePlayer {
    public static final AtomicInteger sessionCounter = new AtomicInteger();
    public Token activeToken;
    public AudioTrackTrigger listener;
    public PcmAudioFormat audioFormat;
    public AudioOutput audioSink;
    public long startTimeMs;
    public boolean isInitialized;
    public boolean canStop;
    public boolean stopRequested;
}
