/*
 * Picks one behaviour per interface method from the intent byte fixed at construction. onEvent
 * reacts to audio session events carrying a Token or holder object. Cases 8, 10 and 11 act only
 * while the token is still the session's active token, and they report progress, a state change or
 * a stop request. Progress and release notices are posted onto the event dispatcher's Handler.
 * apply maps a double through an inline piecewise curve or a Lut table, and createExtractors
 * returns a one-element array holding a new extractor. The static helpers each throw and never
 * return.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.ConcurrentModificationException;

public final class PlaybackDispatcher implements EventSink, ExtractorFactory, Cancelable, Releaser {
    /**
     * Shared instance with intent 0, which takes the default branch in onEvent, apply and
     * createExtractors.
     */
    public static final PlaybackDispatcher INSTANCE = new PlaybackDispatcher((byte) 0);
    public final byte intent;

    public PlaybackDispatcher(final byte b) {
        this.intent = b;
    }

    public static void throwUnreachable() {
        throw new UnreachableException();
    }

    /**
     * A null o throws NullPointerException from toString instead of the intended exception.
     */
    public static void throwIllegalArgumentOf(final Object o) {
        throw new IllegalArgumentException(o.toString());
    }

    public static void throwIndexOutOfBounds(final String s) {
        throw new IndexOutOfBoundsException(s);
    }

    /**
     * The message is s followed by o and o1; for example ("bad ", 3, "x") gives "bad 3x", and a
     * null argument appends "null".
     */
    public static void throwIllegalStateConcat(final String s, final Object o, final Object o1) {
        final String message = new StringBuilder(s).append(o).append(o1).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwIllegalArgument(final String s) {
        throw new IllegalArgumentException(s);
    }

    public static void throwIllegalState(final String s) {
        throw new IllegalStateException(s);
    }

    @Override
    public final void onEvent(final Object o) {
        // Intent values outside the listed cases fall to the default, which only casts the
        // argument to Holder and null-checks it.
        switch (this.intent) {
            case 8: {
                final Token token = (Token) o;
                final InstancePlayer session = token.session;
                // Events from a token that is no longer the session's active token are dropped, as
                // are events when there is no listener.
                if (token == session.activeToken && session.listener != null) {
                    final PcmAudioFormat pcmAudioFormat = session.audioFormat;
                    final int bytesPerFrame = pcmAudioFormat.bytesPerFrame;
                    long value;
                    // A bytesPerFrame of -1 skips the conversion and reports C.TIME_UNSET.
                    // Otherwise integer division drops any partial frame; for example, 4801 bytes
                    // at 4 bytes per frame gives 1200 frames.
                    if (bytesPerFrame != -1) {
                        final long n = pcmAudioFormat.renderer.totalBytesWritten / bytesPerFrame;
                        final AudioOutput audioSink = session.audioSink;
                        // getClass() only forces a NullPointerException if the sink is null,
                        // before its track's sample rate is read.
                        audioSink.getClass();
                        value = MediaUtil.scaleToDuration(audioSink.audioTrack.getSampleRate(), n);
                    }
                    else {
                        value = C.TIME_UNSET;
                    }
                    // Elapsed time since the session start, taken from the monotonic
                    // elapsedRealtime clock.
                    final long n2 = SystemClock.elapsedRealtime() - session.startTimeMs;
                    final AudioTrackTrigger listener = session.listener;
                    final int n3 = session.audioFormat.renderer.totalBytesWritten;
                    final long usToMs = MediaUtil.usToMs(value);
                    final AudioEventDispatcher eventDispatcher = ((PlayerHost) listener.owner).eventDispatcher;
                    final Handler handler = eventDispatcher.handler;
                    // With no handler the event is dropped rather than delivered on this thread.
                    if (handler != null) {
                        handler.post(new EventTask(eventDispatcher, n3, usToMs, n2));
                    }
                }
                return;
            }
            case 9: {
                final Token token = (Token) o;
                token.getClass();
                // The shared session count is decremented for every such event, with no
                // active-token check, unlike the other session cases.
                InstancePlayer.sessionCounter.getAndDecrement();
                final AudioTrackTrigger listener3 = token.session.listener;
                if (listener3 != null) {
                    final Stamp stamp = new Stamp((byte) 6);
                    final AudioEventDispatcher eventDispatcher = ((PlayerHost) listener3.owner).eventDispatcher;
                    final Handler handler2 = eventDispatcher.handler;
                    if (handler2 != null) {
                        handler2.post(new EventTask(eventDispatcher, stamp, (byte) 3));
                    }
                }
                return;
            }
            case 10: {
                final Token token3 = (Token) o;
                final InstancePlayer session3 = token3.session;
                if (token3 == session3.activeToken) {
                    final AudioTrackTrigger listener = session3.listener;
                    // Notifies only once the session is initialized; a missing controller also
                    // skips the call.
                    if (listener != null && session3.isInitialized) {
                        final PlayerController controller = ((PlayerHost) listener.owner).controller;
                        if (controller != null) {
                            controller.onStateChanged();
                        }
                    }
                }
                return;
            }
            case 11: {
                final Token token2 = (Token) o;
                final InstancePlayer session2 = token2.session;
                // Sets the flag only, and only when canStop allows it; nothing here stops
                // playback.
                if (token2 == session2.activeToken && session2.canStop) {
                    session2.stopRequested = true;
                }
                return;
            }
            case 12: {
                final AudioTrackTrigger listener2 = ((Wrapper) o).session.listener;
                if (listener2 != null) {
                    final PlayerHost playerHost = (PlayerHost) listener2.owner;
                    final Pending pending;
                    // The pending reference is read under the host's lock. Its own monitor is
                    // taken only after that lock is released, so the two locks are never held
                    // together.
                    synchronized (playerHost.lock) {
                        pending = playerHost.pending;
                    }
                    if (pending != null) {
                        synchronized (pending.monitor) {
                            pending.holder.getClass();
                        }
                    }
                }
                return;
            }
            case 24: {
                ((Holder) o).getClass();
                return;
            }
            case 25: {
                ((Holder) o).getClass();
                return;
            }
            case 26: {
                ((Holder) o).getClass();
                return;
            }
            case 27: {
                ((Holder) o).getClass();
                return;
            }
            case 28: {
                ((Holder) o).getClass();
                return;
            }
            default: {
                ((Holder) o).getClass();
                return;
            }
        }
    }

    @Override
    public final double apply(final double n) {
        // Cases 17 and 18 are computed inline and the rest go through Lut curves; intent 0 and any
        // other unlisted value use the rounded inverse.
        switch (this.intent) {
            case 21: {
                final float[] table = Lut.table;
                return Lut.interpolateInverse(Lut.inverseCurve, n);
            }
            case 20: {
                final float[] table = Lut.table;
                return Lut.interpolateRounded(Lut.forwardCurve, n);
            }
            case 19: {
                final float[] table = Lut.table;
                return Lut.interpolate(Lut.forwardCurve, n);
            }
            // This is an odd-symmetric piecewise curve. Magnitudes below 0.04045 are scaled
            // linearly, larger ones are shifted and raised to 2.4, and the input's sign is
            // restored at the end. For example, n = -0.5 gives (0.94787 × 0.5 + 0.05213)^2.4 =
            // 0.52607^2.4 ≈ 0.214, returned as -0.214.
            case 18: {
                double abs;
                if (n < 0.0) {
                    abs = -n;
                }
                else {
                    abs = n;
                }
                double pow;
                if (abs >= 0.04045) {
                    pow = Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4);
                }
                else {
                    pow = abs * 0.07739938080495357;
                }
                return Math.copySign(pow, n);
            }
            // Inverse of case 18. 0.41666… is 1/2.4, and the threshold 0.0031308… equals 0.04045 ×
            // 0.0773993…, where case 18's linear part ends, so the branches meet. For example,
            // 0.214 maps back to about 0.5.
            case 17: {
                double abs;
                if (n < 0.0) {
                    abs = -n;
                }
                else {
                    abs = n;
                }
                double copySign;
                if (abs >= 0.0031308049535603718) {
                    copySign = (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991;
                }
                else {
                    copySign = abs / 0.07739938080495357;
                }
                return Math.copySign(copySign, n);
            }
            default: {
                final float[] table = Lut.table;
                return Lut.interpolateInverseRounded(Lut.inverseCurve, n);
            }
        }
    }

    @Override
    public final ContainerExtractor[] createExtractors() {
        // Each call builds a new array and a new extractor, so callers never share instances:
        // intent 4 gives SecondExtractor, 3 gives FirstExtractor, and anything else gives
        // DefaultExtractor.
        switch (this.intent) {
            case 4: {
                return new ContainerExtractor[] { new SecondExtractor() };
            }
            case 3: {
                return new ContainerExtractor[] { new FirstExtractor() };
            }
            default: {
                return new ContainerExtractor[] { new DefaultExtractor() };
            }
        }
    }

    @Override
    public void cancel() {}
}
