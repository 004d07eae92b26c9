/*
 * Static helpers that each build a message and throw, never returning normally, plus instance
 * methods selected by a kind byte. accept releases the resource inside a ResourceHolder, apply
 * returns its input unchanged, and createExtractors returns a new one-element extractor array.
 */
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class ThrowingHelpers implements Releaser, ExtractorProvider, EventSink {
    public static final int ZERO = 0;
    public final byte kind;

    public ThrowingHelpers(final byte b) {
        this.kind = b;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The message is s, i, o and i1 in that order, followed by ")."; for example s = "range (", i
     * = 2, o = " of ", i1 = 5 gives "range (2 of 5).".
     */
    public static void throwIndexOutOfBounds(final int i, final int i1, final Object o, final String s) {
        throw new IndexOutOfBoundsException(new StringBuilder(s).append(i).append(o).append(i1).append(").")
                .toString());
    }

    public static void throwIllegalStateWithValue(final int i, final String s) {
        final String message = new StringBuilder(s).append(i).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalStateWithCause(final Object o, final Object o1, final Object o2, final Throwable e) {
        // String concatenation turns null arguments into "null", and e is kept as the exception's
        // cause.
        final String message = "" + o + o1 + o2;
        throw new IllegalStateException(message, e);
    }

    public static void throwIllegalStateOf(final Object o, final String s) {
        throw new IllegalStateException(new StringBuilder(s).append(o).toString());
    }

    public static void throwNoSuchElement(final String s) {
        throw new NoSuchElementException(s);
    }

    public static void throwIllegalArgumentConcat(final String s, final Object o, final Object o1) {
        final String message = new StringBuilder(s).append(o).append(o1).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwRuntime(final String s, final Object o, final Throwable e) {
        throw new RuntimeException(new StringBuilder(s).append(o).toString(), e);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIo(final Object o, final String s) {
        // IOException is checked, and the catch hands it straight to sneakyThrow, so the method
        // throws it without a throws clause. Callers cannot name IOException in a catch around
        // this call without a compile error; catching Exception or Throwable does catch it.
        try {
            throw new IOException(new StringBuilder(s).append(o).toString());
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgumentOf(final Object o, final String s) {
        final String message = new StringBuilder(s).append(o).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Casts to ResourceHolder and releases its resource; a null or differently typed argument
     * throws.
     */
    @Override
    public final void accept(final Object o) {
        ((ResourceHolder) o).resource.release();
    }

    @Override
    public final double apply(final double d) {
        return d;
    }

    @Override
    public final ContainerExtractor[] createExtractors() {
        // Kind 16 builds a transport extractor with a zero timestamp offset and a reader factory
        // over an empty format list. Every other kind yields a FallbackExtractor. Each call
        // returns new objects.
        switch (this.kind) {
            case 16: {
                final TimestampOffset timestampOffset = new TimestampOffset(0L);
                final ImmutableSeq emptySeq = SeqConstants.EMPTY;
                final ArrayImmutableSeq emptyFormats = ArrayImmutableSeq.EMPTY;
                final ReaderFactory readerFactory = new ReaderFactory(emptyFormats);
                final ExtractorMode mode = ExtractorModes.DEFAULT;
                return new ContainerExtractor[] { new TransportExtractor(1, mode, timestampOffset, readerFactory) };
            }
            default: {
                return new ContainerExtractor[] { new FallbackExtractor() };
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so there is no runtime check, and the same throwable object is
        // thrown with its original stack trace.
        throw (T) thrown;
    }
}
