/*
 * Static helpers: shared constant instances built once in the static initializer, small numeric
 * conversions, and modifier builders that wrap o73, eu0 and j90.N elements around a Modifier. It
 * also has coroutine plumbing for sharing a flow and for claiming and resuming continuations, and
 * an HTTP POST loop that follows redirects. The rest covers a key lookup over parallel hash and
 * key arrays, 4x4 matrix inversion, conversion to and from android.graphics.Matrix, and placing
 * children along an axis. getBackgroundExecutor lazily fills the shared backgroundExecutor field
 * under the class lock, fillWidthFraction reuses horizontalFill, and applyToMatrix and
 * readFromMatrix use mirrored index mappings.
 */
package unnamed;

import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import sun.misc.Unsafe;

public abstract class MediaUtil {
    public static final String TAG = "Util";
    /**
     * Created on the first call to getBackgroundExecutor and reused afterwards; the reads and
     * writes shown here happen under that synchronized method's class lock.
     */
    public static ExecutorService backgroundExecutor;
    public static yf sharedHolder;
    public static final sm negativeOne = new sm(-1.0F);
    public static final sm positiveOne = new sm(1.0F);
    public static final eg fillTwo = new eg((byte) 2);
    public static final fg fillOne = new fg((byte) 1);
    public static final fg fillZero = new fg((byte) 0);
    public static final ta typeThree = new ta((byte) 3);
    public static final ta typeFour = new ta((byte) 4);
    public static final n00 keyedEntry;
    public static final ye0 unitScale;
    public static final bd0 defaultConfig;
    public static final yf emptyHolder;
    public static final StackTraceElement[] emptyStackTrace;
    public static final i51 defaultMarker;
    /**
     * Shared full-size fill elements; fillWidthFraction hands out horizontalFill instead of
     * allocating when the fraction is exactly 1.
     */
    public static final eu0 horizontalFill;
    public static final eu0 verticalFill;
    public static final eu0 bothFill;

    static {
        p00 entryConfig = new p00((byte) 3);
        keyedEntry = new n00(-695538776, false, entryConfig);
        unitScale = new ye0(1.0F, 1.0F);
        defaultConfig = new bd0((byte) 21);
        emptyHolder = new yf(null, null, null, (byte) 22);
        // A zero-length array has no elements to change, so one instance can be shared wherever an
        // empty stack trace is needed.
        emptyStackTrace = new StackTraceElement[0];
        defaultMarker = new i51((byte) 2);
        horizontalFill = new eu0(rf0.Horizontal, 1.0F);
        verticalFill = new eu0(rf0.Vertical, 1.0F);
        bothFill = new eu0(rf0.Both, 1.0F);
    }

    /** Microseconds for a frame count at a sample rate. */
    public static long scaleToDuration(int sampleRate, long frames) {
        // Multiplies before dividing so whole-second truncation is avoided: 441 frames at 44100 Hz
        // give 441000000 / 44100 = 10000 µs. A sampleRate of 0 makes the long division throw
        // ArithmeticException.
        return frames * 1_000_000L / sampleRate;
    }

    /** Media3's Util.usToMs: unset stays unset. */
    public static long usToMs(long timeUs) {
        // Both sentinels pass through untouched; other values divide with truncation toward zero,
        // so 1999 µs becomes 1 ms and -1999 µs becomes -1 ms.
        return timeUs == C.TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000L;
    }

    public static final Modifier boundsAll(Modifier modifier, float value) {
        // The same value goes into all four o73 slots; boundsSymmetric below puts horizontal in
        // the first and third and vertical in the second and fourth.
        return modifier.then(new o73(value, value, value, value, true));
    }

    public static final Modifier boundsSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new o73(horizontal, vertical, horizontal, vertical, true));
    }

    /**
     * Starts sharing upstream in scope and returns an ar2 holding the state and the started job.
     * The state is created from initialValue and passed both to the af block and to the result, so
     * both refer to the same holder.
     */
    public static final ar2 launchShared(Flow upstream, CoroutineScope scope, d63 started, Object initialValue) {
        yu defaultStart = yu.a;
        b63 sharing = null;
        // A fusible upstream with a non-null c() is shared directly in its own context. Any other
        // upstream is shared with the EmptyCoroutineContext.
        if (upstream instanceof av) {
            av fusible = (av) upstream;
            Flow source = fusible.c();
            if (source != null) {
                CoroutineContext sourceContext = fusible.j;
                sharing = new b63(source, sourceContext, (byte) 0);
            }
        }
        if (sharing == null) {
            CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            sharing = new b63(upstream, emptyContext, (byte) 0);
        }
        gc3 state = eu1.i(initialValue);
        CoroutineContext sharingContext = (CoroutineContext) sharing.l;
        Flow sharedSource = (Flow) sharing.k;
        l60 startMode;
        // Only a started value equal to c63.a gets DEFAULT; any other value starts UNDISPATCHED.
        if (started.equals(c63.a)) {
            startMode = l60.DEFAULT;
        } else {
            startMode = l60.UNDISPATCHED;
        }
        af block = new af(started, sharedSource, state, initialValue, null);
        // The job context comes from ww1.s applied to the caller's scope and the context chosen
        // above, so a fused upstream's own context is carried into the job.
        CoroutineContext context = ww1.s(scope, sharingContext);
        qb3 job;
        if (startMode == l60.LAZY) {
            job = new ol1(context, block);
        } else {
            job = new qb3(context, true);
        }
        // i0 starts block on the job using startMode; the job is returned together with state
        // whether or not the block has finished.
        job.i0(startMode, job, block);
        return new ar2(state, job);
    }

    public static final String formatFloat(float value) {
        // NaN and infinities are caught first because the int cast below would turn NaN into 0 and
        // clamp infinities to the int limits.
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0F) {
                return "-Infinity";
            }
            return "Infinity";
        }
        int decimals = Math.max(1, 0);
        // With one decimal place the factor is 10; for 2.46 the scaled value 24.6 truncates to 24,
        // the dropped 0.6 is at least 0.5, so 25 / 10 gives 2.5.
        float factor = (float) Math.pow(10.0, decimals);
        float scaled = value * factor;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    public static final Modifier horizontalExtent(Modifier modifier, float value) {
        // Uses the o73 overload taking 10, with value in the first and third slots and 0 in the
        // second and fourth; verticalExtent mirrors this with 5.
        return modifier.then(new o73(value, 0.0F, value, 0.0F, 10));
    }

    /**
     * Clamps the value to [0, 1] and stores it; stores NaN and returns 0 if clamping changed it noticeably.
     */
    public static final int storeClamped(float value, float[] out, int index) {
        // A NaN input fails value < 0, so clamped starts as NaN and passes the > 1 test untouched.
        // The NaN difference then fails the tolerance test, so NaN is stored and 0 returned.
        float clamped = 0.0F;
        if (!(value < 0.0F)) {
            clamped = value;
        }
        if (clamped > 1.0F) {
            clamped = 1.0F;
        }
        // The tolerance lets rounding noise through: 1.000001 clamps to 1 with a difference of
        // about 1e-6, stores 1 and returns 1, while -0.5 clamps to 0, differs by 0.5, and is
        // replaced with NaN.
        if (Math.abs(clamped - value) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        out[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Packs the float bits in the upper 32 bits and the two flags in the lowest bits.
     */
    public static final long packWithFlags(float value, boolean first, boolean second) {
        // The int-to-long cast sign-extends negative bit patterns, but the shift by 32 moves the
        // extension out and leaves the low word to the flags. For 1.0F with both flags set the
        // result is 0x3F80000000000003.
        return ((first ? 1L : 0L) | (second ? 2L : 0L)) & 0xffffffffL | (long) Float.floatToRawIntBits(value) << 32;
    }

    public static final ar2 wrapState(gc3 state) {
        // Same ar2 holder type that launchShared returns, but with no job attached.
        return new ar2(state, null);
    }

    public static final Modifier layerWith(Modifier modifier, p53 option) {
        // Passes option where layerDefault passes null; the two masks differ only in bit 2048.
        return j90.N(modifier, 0.0F, 0.0F, 0.0F, option, 518143);
    }

    public static final Modifier layerDefault(Modifier modifier) {
        return j90.N(modifier, 0.0F, 0.0F, 0.0F, null, 520191);
    }

    public static final boolean containsPoint(ls2 rect, float x, float y) {
        float left = rect.a;
        // Both edges are inclusive, so with a = 0, b = 0, c = 10, d = 10 the corner (10, 10) is
        // inside; a NaN coordinate fails every comparison and gives false.
        if (x <= rect.c && left <= x) {
            float top = rect.b;
            if (y <= rect.d && top <= y) {
                return true;
            }
        }
        return false;
    }

    public static final int hexDigitValue(char c) {
        // ':' follows '9', 'g' follows 'f' and 'G' follows 'F', so each range is half-open;
        // subtracting 48, 87 or 55 maps '7' to 7, 'a' to 10 and 'F' to 15.
        if ('0' <= c && c < ':') {
            return c - 48;
        }
        if ('a' <= c && c < 'g') {
            return c - 87;
        }
        if ('A' > c || c >= 'G') {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return c - 55;
    }

    /**
     * Posts the body to the given url, following up to five 307/308 redirects manually.
     */
    public static sv1 postWithRedirects(c80 dataSourceFactory, String url, byte[] body, Map requestHeaders) throws tv1 {
        // statsSource wraps the factory and exposes the last uri, response headers and bytes
        // loaded; both the success path and the catch below read them.
        oc3 statsSource = new oc3(dataSourceFactory);
        Map emptyHeaders = Collections.EMPTY_MAP;
        Uri uri = Uri.parse(url);
        gh1.x(uri, "The uri must be set.");
        // This first spec carries the body and caller headers, and it is the spec reported on
        // success and on failure, even after redirects.
        j80 originalSpec = new j80(uri, 0L, 2, body, requestHeaders, 0L, -1L, null, 1);
        int redirectCount = 0;
        j80 spec = originalSpec;
        try {
            while (true) {
                // A fresh input is opened for each attempt and closed in the finally block, before
                // the next redirect or after the response is read.
                h80 input = new h80(statsSource, spec);
                try {
                    byte[] responseBytes = wr.b(input);
                    Object ignored = lo1.f;
                    Uri lastUri = statsSource.l;
                    Map responseHeaders = statsSource.m;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long length = responseBytes.length;
                    // Load info records the original spec but the uri last seen by statsSource, so
                    // a redirected request reports its final location.
                    lo1 loadInfo = new lo1(originalSpec, lastUri, responseHeaders, elapsedRealtime, length);
                    tv0 response = new tv0(responseBytes, (byte) 11);
                    response.k = loadInfo;
                    return new sv1(response);
                } catch (u61 e) {
                    int responseCode = e.l;
                    String redirectUrl = null;
                    // Only 307 and 308 are followed, as these statuses keep the method and body;
                    // redirects one to five are followed, and a sixth redirect, or any other
                    // status, rethrows the error.
                    if ((responseCode == 307 || responseCode == 308) && redirectCount < 5) {
                        Map headerFields = e.m;
                        if (headerFields != null) {
                            // Only the first Location value is used, looked up with that exact
                            // key; a missing or empty header list ends the retry.
                            List locations = (List) headerFields.get("Location");
                            if (locations != null && !locations.isEmpty()) {
                                redirectUrl = (String) locations.get(0);
                            }
                        }
                    }
                    if (redirectUrl == null) {
                        throw e;
                    }
                    redirectCount++;
                    // The next spec is built from a builder taken from the current spec, with only
                    // its uri field set to the redirect target.
                    i80 builder = spec.a();
                    builder.a = Uri.parse(redirectUrl);
                    spec = builder.a();
                } finally {
                    Util.closeQuietly(input);
                }
            }
        } catch (Exception e) {
            // Every failure, including a rethrown redirect error, is wrapped in tv1 with the
            // original spec, the last uri, the headers from statsSource.j and the bytes loaded so
            // far.
            Uri lastUri = statsSource.l;
            Map responseHeaders = statsSource.j.j();
            long bytesLoaded = statsSource.k;
            throw new tv1(originalSpec, lastUri, responseHeaders, bytesLoaded, e);
        }
    }

    public static final Modifier fillWidthFraction(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1.0F ? horizontalFill : new eu0(rf0.Horizontal, fraction));
    }

    public static final Modifier applyWhen(Modifier modifier, boolean enabled) {
        // When disabled, then() receives ModifierCompanion.INSTANCE instead of a new mx0 element.
        return modifier.then(enabled ? new mx0() : ModifierCompanion.INSTANCE);
    }

    /**
     * synchronized makes concurrent first calls create just one executor; each later call returns
     * that same single-thread executor with its named thread factory.
     */
    public static synchronized Executor getBackgroundExecutor() {
        ExecutorService executor = MediaUtil.backgroundExecutor;
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(new s20("ExoPlayer:BackgroundExecutor", (byte) 1));
            MediaUtil.backgroundExecutor = executor;
        }
        return executor;
    }

    public static final gf1 resolveSource(o33 node) {
        // Follows p33 links through a until it reaches an o40 and returns its b; any other node
        // type, including null, ends the walk with null. Recursion depth grows with the chain
        // length.
        if (node instanceof o40) {
            return ((o40) node).b;
        }
        if (node instanceof p33) {
            return resolveSource(((p33) node).a);
        }
        return null;
    }

    /**
     * Claims a reusable continuation from the dispatched one, or creates a new one.
     */
    public static final zt claimReusable(z40 continuation) {
        // A continuation that is not a bg0 gets a new zt built with 1; reuse is attempted only
        // through a bg0's slot.
        if (!(continuation instanceof bg0)) {
            return new zt(1, continuation);
        }
        bg0 dispatched = (bg0) continuation;
        ug0 claimedMarker = j7.e;
        long offset = bg0.q;
        Unsafe unsafe;
        zt claimed;
        zt candidate;
        // The loop reads the slot at bg0.q with volatile access. An empty slot is marked with
        // claimedMarker and nothing is reused. A zt there is swapped for claimedMarker by
        // compare-and-swap, retrying while the slot still holds the same zt and re-reading when it
        // changes. claimedMarker or a Throwable makes the loop read again.
        claimLoop: while (true) {
            unsafe = wg.a;
            Object current = unsafe.getObjectVolatile(dispatched, offset);
            claimed = null;
            if (current == null) {
                unsafe.putObjectVolatile(dispatched, offset, claimedMarker);
                candidate = null;
                break;
            }
            if (current instanceof zt) {
                do {
                    unsafe = wg.a;
                    if (unsafe.compareAndSwapObject(dispatched, bg0.q, current, claimedMarker)) {
                        candidate = (zt) current;
                        break claimLoop;
                    }
                } while (unsafe.getObjectVolatile(dispatched, offset) == current);
                continue;
            }
            // Any other value is passed to uf0.p with an inconsistent-state message.
            if (current != claimedMarker && !(current instanceof Throwable)) {
                uf0.p(current, "Inconsistent state ");
                return null;
            }
        }
        if (candidate != null) {
            long stateOffset = zt.q;
            Object state = unsafe.getObjectVolatile(candidate, stateOffset);
            // A candidate whose state is a tz with non-null d is not reused: n() is called on it
            // and a new zt built with 2 is returned instead. Otherwise its int field at zt.o and
            // its state are reset so it can be handed back.
            if (state instanceof tz && ((tz) state).d != null) {
                candidate.n();
            } else {
                unsafe.putIntVolatile(candidate, zt.o, 536870911);
                unsafe.putObjectVolatile(candidate, stateOffset, b4.a);
                claimed = candidate;
            }
            if (claimed != null) {
                return claimed;
            }
        }
        return new zt(2, continuation);
    }

    public static final Modifier verticalExtent(Modifier modifier, float value) {
        return modifier.then(new o73(0.0F, value, 0.0F, value, 5));
    }

    public static Modifier verticalExtentWithDefaults(Modifier modifier, float value, int defaultsMask) {
        // Bit 1 puts NaN in the second slot instead of value; the fourth slot is NaN when bit 2 is
        // set and 250 otherwise. Mask 0 gives (0, value, 0, 250), mask 3 gives (0, NaN, 0, NaN).
        float min = (defaultsMask & 1) != 0 ? Float.NaN : value;
        float max = (defaultsMask & 2) == 0 ? 250.0F : Float.NaN;
        return modifier.then(new o73(0.0F, min, 0.0F, max, 5));
    }

    /**
     * Finds the index of the key with the given hash; returns the bitwise complement of the insertion point if absent.
     */
    public static final int indexOfKey(ug table, Object key, int hash) {
        // table.j holds hashes and table.k the keys at the same indices; only the first table.l
        // entries are used.
        int size = table.l;
        if (size == 0) {
            // -1 equals ~0, the insertion point in an empty table.
            return -1;
        }
        int index;
        try {
            // ww1.e looks up hash among the first size hashes, and a negative result is returned
            // unchanged. If it throws IndexOutOfBoundsException, os.i() runs and 0 is returned.
            index = ww1.e(size, hash, table.j);
        } catch (IndexOutOfBoundsException e) {
            os.i();
            return 0;
        }
        if (index < 0 || Intrinsics.areEqual(key, table.k[index])) {
            return index;
        }
        int end;
        // Several keys can share a hash, so the run of equal hashes is scanned forward and then
        // backward with Intrinsics.areEqual, which also matches two nulls. For hashes [3, 5, 5,
        // 7], a search landing on index 1 with the key absent checks 2, stops at 7 with end = 3,
        // checks 0, then returns ~3 = -4.
        for (end = index + 1; end < size && table.j[end] == hash; end++) {
            if (Intrinsics.areEqual(key, table.k[end])) {
                return end;
            }
        }
        index--;
        for (; index >= 0 && table.j[index] == hash; index--) {
            if (Intrinsics.areEqual(key, table.k[index])) {
                return index;
            }
        }
        return ~end;
    }

    /**
     * Writes the inverse of the 4x4 source matrix into dest; returns false if it is not invertible.
     */
    public static final boolean invertMatrix(float[] source, float[] dest) {
        // Arrays shorter than 16 give false and dest is left untouched.
        if (source.length >= 16 && dest.length >= 16) {
            float m00 = source[0];
            float m01 = source[1];
            float m02 = source[2];
            float m03 = source[3];
            float m10 = source[4];
            float m11 = source[5];
            float m12 = source[6];
            float m13 = source[7];
            float m20 = source[8];
            float m21 = source[9];
            float m22 = source[10];
            float m23 = source[11];
            float m30 = source[12];
            float m31 = source[13];
            float m32 = source[14];
            float m33 = source[15];
            // a0 to a5 are the 2x2 determinants from the first two groups of four values, b0 to b5
            // those from the last two. Combining them gives the determinant; for the identity only
            // a0 and b5 are 1, so det = 1.
            float a0 = m00 * m11 - m01 * m10;
            float a1 = m00 * m12 - m02 * m10;
            float a2 = m00 * m13 - m03 * m10;
            float a3 = m01 * m12 - m02 * m11;
            float a4 = m01 * m13 - m03 * m11;
            float a5 = m02 * m13 - m03 * m12;
            float b0 = m20 * m31 - m21 * m30;
            float b1 = m20 * m32 - m22 * m30;
            float b2 = m20 * m33 - m23 * m30;
            float b3 = m21 * m32 - m22 * m31;
            float b4 = m21 * m33 - m23 * m31;
            float b5 = m22 * m33 - m23 * m32;
            float det = a5 * b0 + (a3 * b2 + (a2 * b3 + (a0 * b5 - a1 * b4)) - a4 * b1);
            // Only an exact zero counts as singular, so a nearly singular matrix is still
            // inverted. Every input is in a local before dest is written, so source and dest may
            // be the same array.
            if (det != 0.0F) {
                float invDet = 1.0F / det;
                dest[0] = (m13 * b3 + (m11 * b5 - m12 * b4)) * invDet;
                dest[1] = (m02 * b4 + -m01 * b5 - m03 * b3) * invDet;
                dest[2] = (m33 * a3 + (m31 * a5 - m32 * a4)) * invDet;
                dest[3] = (m22 * a4 + -m21 * a5 - m23 * a3) * invDet;
                float negM10 = -m10;
                dest[4] = (m12 * b2 + negM10 * b5 - m13 * b1) * invDet;
                dest[5] = (m03 * b1 + (b5 * m00 - m02 * b2)) * invDet;
                float negM30 = -m30;
                dest[6] = (m32 * a2 + negM30 * a5 - m33 * a1) * invDet;
                dest[7] = (m23 * a1 + (a5 * m20 - m22 * a2)) * invDet;
                dest[8] = (m13 * b0 + (m10 * b4 - m11 * b2)) * invDet;
                dest[9] = (b2 * m01 + -m00 * b4 - m03 * b0) * invDet;
                dest[10] = (m33 * a0 + (m30 * a4 - m31 * a2)) * invDet;
                dest[11] = (a2 * m21 + -m20 * a4 - m23 * a0) * invDet;
                dest[12] = (m11 * b1 + negM10 * b3 - m12 * b0) * invDet;
                dest[13] = (m02 * b0 + (m00 * b3 - m01 * b1)) * invDet;
                dest[14] = (m31 * a1 + negM30 * a3 - m32 * a0) * invDet;
                dest[15] = (m22 * a0 + (m20 * a3 - m21 * a1)) * invDet;
            }
            return !(det == 0.0F);
        }
        return false;
    }

    public static final void invokeComposable(Composer composer, h01 content) {
        go3.v(2, content);
        content.l(composer, 1);
    }

    public static boolean isNotProvisionedExceptionConstructorMissing(Throwable e) {
        // Applies only on API level 34. The message test matches the JVM descriptor of the
        // android.media.NotProvisionedException constructor, and a null message yields false
        // rather than a NullPointerException.
        return Build.VERSION.SDK_INT == 34 && e instanceof NoSuchMethodError && e.getMessage() != null
                && e.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    public static boolean isResourceBusyExceptionConstructorMissing(Throwable e) {
        // Same check as above, for the ResourceBusyException constructor.
        return Build.VERSION.SDK_INT == 34 && e instanceof NoSuchMethodError && e.getMessage() != null
                && e.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }

    /**
     * Centers the block of all sizes: the start is half the free space, and each position is
     * rounded on its own from a float running total, so rounding does not accumulate. With
     * totalSize 100 and sizes [20, 30], positions are [25, 45]; negative free space gives a
     * negative start.
     */
    public static void arrangeCentered(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int occupied = 0;
        for (int size : sizes) {
            occupied += size;
        }
        float position = (totalSize - occupied) / 2.0F;
        if (!reverse) {
            int length = sizes.length;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = Math.round(position);
                position += (float) size;
                index++;
                outIndex++;
            }
        } else {
            // Walks sizes from the end, so the last child takes the first position while each
            // result still goes to its own index; for [20, 30] in 100, index 1 gets 25 and index 0
            // gets 55.
            for (int reverseIndex = sizes.length - 1; -1 < reverseIndex; reverseIndex--) {
                int size = sizes[reverseIndex];
                outPositions[reverseIndex] = Math.round(position);
                position += (float) size;
            }
        }
    }

    /**
     * An empty sizes array leaves outPositions untouched. With totalSize 100 and sizes [10, 20,
     * 30], 60 is used, leaving a gap of 40 / 2 = 20: positions [0, 30, 70], or reversed index 2 at
     * 0, index 1 at 50, index 0 at 90.
     */
    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length != 0) {
            int index = 0;
            int occupied = 0;
            for (int size : sizes) {
                occupied += size;
            }
            // max(n - 1, 1) avoids dividing by zero for one child, where the gap becomes the whole
            // free space.
            float gap = (float) (totalSize - occupied) / Math.max(sizes.length - 1, 1);
            float position;
            // A single reversed child starts at the gap, so it sits at the far end; unreversed it
            // stays at 0.
            if (reverse && sizes.length == 1) {
                position = gap;
            } else {
                position = 0.0F;
            }
            if (!reverse) {
                int length = sizes.length;
                int outIndex = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = Math.round(position);
                    position += size + gap;
                    index++;
                    outIndex++;
                }
            } else {
                for (int reverseIndex = sizes.length - 1; -1 < reverseIndex; reverseIndex--) {
                    int size = sizes[reverseIndex];
                    outPositions[reverseIndex] = Math.round(position);
                    position += size + gap;
                }
            }
        }
    }

    public static final Object unwrapResult(Object value) {
        // A vz wraps a failure, so its a becomes a kotlin Result failure value; any other value
        // passes through unchanged.
        return value instanceof vz ? ResultKt.createFailure(((vz) value).a) : value;
    }

    public static Modifier boundsWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaultsMask) {
        // Bits 2, 4 and 8 put NaN in place of top, end and bottom; bit 1 is not checked, so start
        // is always passed as given. Mask 6 yields (start, NaN, NaN, bottom).
        float resolvedTop = (defaultsMask & 2) != 0 ? Float.NaN : top;
        float resolvedEnd = (defaultsMask & 4) != 0 ? Float.NaN : end;
        float resolvedBottom = (defaultsMask & 8) != 0 ? Float.NaN : bottom;
        return modifier.then(new o73(start, resolvedTop, resolvedEnd, resolvedBottom, false));
    }

    /**
     * Builds the result from the continuation's state, a wv2 wrapping the error or h(state)
     * otherwise, then resumes delegate with it. When undispatched is true, delegate must be a bg0,
     * since it is cast.
     */
    public static final void resumeWithState(zt continuation, z40 delegate, boolean undispatched) {
        Object state = continuation.s();
        Throwable error = continuation.e(state);
        Object result;
        if (error != null) {
            result = new wv2(error);
        } else {
            result = continuation.h(state);
        }
        if (undispatched) {
            bg0 dispatched = (bg0) delegate;
            b50 inner = dispatched.n;
            Object countOrElement = dispatched.p;
            CoroutineContext context = inner.getContext();
            // j90.o0 updates the inner context with countOrElement and returns the old value.
            // j90.g0 puts that value back after inner.f, on return or on a thrown error, unless
            // ww1.O gave a completion whose k0() is false.
            Object oldValue = j90.o0(context, countOrElement);
            aq3 completion;
            if (oldValue != j90.o) {
                completion = ww1.O(inner, context, oldValue);
            } else {
                completion = null;
            }
            try {
                inner.f(result);
            } catch (Throwable e) {
                if (completion == null || completion.k0()) {
                    j90.g0(context, oldValue);
                }
                throw e;
            }
            if (completion != null && !completion.k0()) {
                return;
            }
            j90.g0(context, oldValue);
            return;
        }
        delegate.f(result);
    }

    /**
     * Converts the 4x4 values to a 3x3 matrix, sets it, then restores the first nine values.
     */
    public static final void applyToMatrix(Matrix matrix, float[] values) {
        // values must hold at least 16 floats. Entries 0, 4, 12, 1, 5, 13, 3, 7, 15 go to slots 0
        // to 8 for setValues, skipping 2, 6, 8 to 11 and 14. Slots 0 to 8 are then restored, so
        // the caller's array is unchanged once the method returns.
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        matrix.setValues(values);
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    /**
     * Reads the 3x3 matrix and expands it into 4x4 values.
     */
    public static final void readFromMatrix(Matrix matrix, float[] values) {
        // getValues fills slots 0 to 8, which are spread to the positions applyToMatrix reads
        // from; slot 10 is set to 1 and the other skipped slots to 0, so a 3x3 matrix survives a
        // round trip through both methods. values needs at least 16 entries.
        matrix.getValues(values);
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        values[0] = v0;
        values[1] = v3;
        values[2] = 0.0F;
        values[3] = v6;
        values[4] = v1;
        values[5] = v4;
        values[6] = 0.0F;
        values[7] = v7;
        values[8] = 0.0F;
        values[9] = 0.0F;
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = v2;
        values[13] = v5;
        values[14] = 0.0F;
        values[15] = v8;
    }
}
