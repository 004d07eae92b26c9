/*
 * Bundles four loosely typed slots: owner, extra, delegate and the flag closed. The constructor
 * used fixes what each slot means, and the methods cast the slots back to the types that
 * constructor stored. Built from a pool, a listener and an exchange finder, it handles one HTTP
 * exchange: it reads headers, opens the body, claims the socket and reports failures into the
 * pool. Built from an EditorCache and a CacheEntry, it acts as a cache editor; built from a
 * license URL and a SourceFactory, it sends DRM key and provision POSTs; built from a
 * TrackOutputFactory, it caches wrapped track outputs per track id. Calling a method on an
 * instance made by a different constructor fails its cast with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.IOException;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.common.base.Preconditions;
import com.google.common.net.MediaType;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionHolder implements TrackOutputFactory {
   /**
    * Flag with one meaning per constructor: finished or failed for the editor and the HTTP
    * exchange, force-default-URL for key requests, a track type other than 3 or 5 was seen for the
    * track factory, the current streaming state, and immersive audio was on when the spatializer
    * form was built.
    */
   public boolean closed;
   public Object extra;
   public Object delegate;
   public final Object owner;

   /**
    * Picks one of three shapes by selector. 4 gives two 16-element float arrays and a Buffer. 6
    * gives a lock object, two lists and closed set. Any other value gives an ArrayList owner and a
    * CopyOnWriteArrayList in extra, with delegate left null.
    */
   public ConnectionHolder(byte i) {
      switch (i) {
         case 4:
            owner = new float[16];
            extra = new float[16];
            delegate = new Buffer((byte) 2);
            return;
         case 6:
            owner = new Object();
            extra = new ArrayList();
            delegate = new ArrayList();
            closed = true;
            return;
         default:
            owner = new ArrayList();
            closed = false;
            extra = new CopyOnWriteArrayList();
      }
   }

   /**
    * Reports the outcome of one exchange to the pool. A clear 0x8 bit in n enables the first side
    * and a clear 0x4 bit the second, and b picks which pair of the four flags receives them.
    * Example: n = 4 with b = false gives n2 = 0 and n3 = 1, so the flags are (true, false, false,
    * false). A non-null error is first recorded through handleFailure. The metrics calls only
    * check for null. Returns the pool's result.
    */
   public static IOException finishExchange(final ConnectionHolder exchange, final boolean b, final IOException delegate, final int n) {
      final int n2 = (n & 0x4) != 0x0 ? 0 : 1;
      final int n3 = (n & 0x8) != 0x0 ? 0 : 1;
      if (delegate != null) {
         exchange.handleFailure(delegate);
      }
      if (n3 != 0) {
         final ConnectionPool connectionPool = (ConnectionPool)exchange.owner;
         final Metrics m = connectionPool.metrics;
         if (delegate != null) {
            m.getClass();
         }
         else {
            m.getClass();
         }
      }
      if (n2 != 0) {
         final ConnectionPool connectionPool2 = (ConnectionPool)exchange.owner;
         final Metrics m2 = connectionPool2.metrics;
         if (delegate != null) {
            m2.getClass();
         }
         else {
            m2.getClass();
         }
      }
      return ((ConnectionPool)exchange.owner).onExchangeFinished(exchange, n3 != 0 && !b, n2 != 0 && !b, n2 != 0 && b, n3 != 0 && b, delegate);
   }

   /**
    * Writes into array a rotation about the Y axis, built from the X and Z entries of array2's
    * third column (indices 8 and 10 in column-major layout) scaled to unit length. Example:
    * array2[8] = 3 and array2[10] = 4 give length 5, so array[0] = array[10] = 0.8, array[2] = 0.6
    * and array[8] = -0.6. If both entries are zero, the division yields NaN.
    */
   public static void computeBillboardMatrix(final float[] array, final float[] array2) {
      Matrix.setIdentityM(array, 0);
      final float z = array2[10];
      final float x = array2[8];
      final float length = (float)Math.sqrt(x * x + z * z);
      final float n = array[0] = array2[10] / length;
      final float n2 = array2[8];
      array[2] = n2 / length;
      array[8] = -n2 / length;
      array[10] = n;
   }

   /**
    * Type 3 outputs are wrapped with the shared FormatHolder and cached per id in the SparseArray,
    * so a repeated id gets the same wrapper back. Other types go straight to the underlying
    * factory. Any type other than 3 and 5 also sets closed, which release reads later.
    */
   @Override
   public TrackOutput createTrackOutput(final int n, final int n2) {
      final SparseArray sparseArray = (SparseArray)this.delegate;
      final TrackOutputFactory trackOutputFactory = (TrackOutputFactory)this.owner;
      if (n2 != 3 && n2 != 5) {
         this.closed = true;
      }
      if (n2 != 3) {
         return trackOutputFactory.createTrackOutput(n, n2);
      }
      final TrackOutputWrapper trackOutputWrapper = (TrackOutputWrapper)sparseArray.get(n);
      if (trackOutputWrapper != null) {
         return trackOutputWrapper;
      }
      final TrackOutputWrapper trackOutputWrapper2 = new TrackOutputWrapper(trackOutputFactory.createTrackOutput(n, n2), (FormatHolder)this.extra);
      sparseArray.put(n, trackOutputWrapper2);
      return trackOutputWrapper2;
   }

   @Override
   public void onFormatChange(final Format format) {
      ((TrackOutputFactory)this.owner).onFormatChange(format);
   }

   /**
    * Runs under the EditorCache lock. A second call throws because the first one set closed.
    * completeEdit runs only while the entry still names this holder as its current editor;
    * otherwise the holder is just marked closed.
    */
   public void finishEdit(final boolean b) {
      final EditorCache editorCache = (EditorCache)this.delegate;
      synchronized (editorCache) {
         if (this.closed) {
            throw new IllegalStateException("editor is closed");
         }
         if (Intrinsics.areEqual(((CacheEntry)this.owner).currentEditor, this)) {
            editorCache.completeEdit(this, b);
         }
         this.closed = true;
      }
   }

   /**
    * The default URL in extra replaces the request's own URL when closed is set or the request URL
    * is empty. Content-Type follows the DRM scheme: XML for PlayReady, JSON for ClearKey,
    * otherwise octet-stream. PlayReady also gets a SOAPAction header. Caller headers in delegate
    * are then copied under its lock and overwrite matching keys. The POST goes through a fresh
    * data source from owner.
    */
   public KeyRequest getKeyRequest(final UUID key, final KeyRequestInfo keyRequestInfo) throws KeyRequestException {
      String s = keyRequestInfo.url;
      if (this.closed || TextUtils.isEmpty((CharSequence)s)) {
         s = (String)this.extra;
      }
      if (!TextUtils.isEmpty((CharSequence)s)) {
         final HashMap hashMap = new HashMap();
         final UUID playReady = C.PLAYREADY_UUID;
         String s2;
         if (playReady.equals(key)) {
            s2 = "text/xml";
         }
         else if (C.CLEARKEY_UUID.equals(key)) {
            s2 = "application/json";
         }
         else {
            s2 = "application/octet-stream";
         }
         hashMap.put("Content-Type", s2);
         if (playReady.equals(key)) {
            hashMap.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
         }
         final HashMap delegate = (HashMap)this.delegate;
         synchronized (delegate) {
            hashMap.putAll(delegate);
         }
         return MediaUtil.postWithRedirects(((SourceFactory)this.owner).createDataSource(), s, keyRequestInfo.data, hashMap);
      }
      // With no usable URL, throws KeyRequestException wrapping an empty-URI DataSpec, empty
      // response headers and an IllegalStateException as the cause.
      final Map empty = Collections.EMPTY_MAP;
      final Uri empty2 = Uri.EMPTY;
      Preconditions.checkNotNull(empty2, "The uri must be set.");
      final DataSpec dataSpec = new DataSpec(empty2, 0L, 1, (byte[])null, empty, 0L, -1L, (String)null, 0);
      final PackedMap responseHeaders = PackedMap.EMPTY;
      final IllegalStateException cause = new IllegalStateException("No license URL");
      throw new KeyRequestException(dataSpec, empty2, responseHeaders, 0L, cause);
   }

   /**
    * Places the provision data between two UTF-8 fragments to form the JSON body. The lengths are
    * summed in a long so that checkArgument catches an int overflow before allocation. Example: 18
    * prefix bytes + 100 data bytes + 2 suffix bytes = 120.
    */
   public KeyRequest getProvisionRequest(final ProvisionRequestInfo provisionRequestInfo) throws KeyRequestException {
      final Charset charset = StandardCharsets.UTF_8;
      final byte[][] array = { "{\"signedRequest\":\"".getBytes(charset), provisionRequestInfo.data, "\"}".getBytes(charset) };
      long n = 0L;
      for (int i = 0; i < 3; ++i) {
         n += array[i].length;
      }
      final int n2 = (int)n;
      Preconditions.checkArgument(n == n2, "the total number of elements (%s) in the arrays must fit in an int", n);
      final byte[] array2 = new byte[n2];
      int destPos = 0;
      for (int j = 0; j < 3; ++j) {
         final byte[] array3 = array[j];
         System.arraycopy(array3, 0, array2, destPos, array3.length);
         destPos += array3.length;
      }
      final StreamSource dataSource = ((SourceFactory)this.owner).createDataSource();
      final String url = provisionRequestInfo.url;
      // Two header pairs, Content-Type set to JSON UTF-8 and Content-Length set to the computed
      // body size, are packed for the POST.
      final Object[] keysAndValues = new Object[4];
      keysAndValues[0] = "Content-Type";
      keysAndValues[1] = MediaType.JSON_UTF_8.toString();
      keysAndValues[2] = "Content-Length";
      EntryChecks.checkEntryNotNull("Content-Length", keysAndValues[3] = String.valueOf(n2));
      return MediaUtil.postWithRedirects(dataSource, url, array2, PackedMap.create(2, keysAndValues, (Object[])null));
   }

   /**
    * Under the EditorCache lock, marks value index n as written in extra and returns the dirty
    * file for n. Throws once the editor is closed. Any n outside the two flags throws
    * ArrayIndexOutOfBoundsException.
    */
   public Snapshot getSnapshot(final int n) {
      final EditorCache delegate = (EditorCache)this.delegate;
      final Snapshot snapshot;
      synchronized (delegate) {
         if (this.closed) {
            throw new IllegalStateException("editor is closed");
         }
         ((boolean[])this.extra)[n] = true;
         final Object file = ((CacheEntry)this.owner).dirtyFiles.get(n);
         final DiskLruCache fileSystem = delegate.fileSystem;
         final Snapshot value = (Snapshot)file;
         // Make sure the dirty file exists before it is handed out.
         if (!fileSystem.exists(value)) {
            IoUtils.closeQuietly(fileSystem.sink(value));
         }
         snapshot = (Snapshot)file;
      }
      return snapshot;
   }

   /**
    * Only a carrier that is a RealConnection is returned. Any other carrier goes to Logger.fail,
    * and null comes back if that call returns.
    */
   public RealConnection getConnection() {
      final ConnectionCarrier carrier = ((ExchangeFinder)this.delegate).carrier();
      RealConnection realConnection;
      if (carrier instanceof RealConnection) {
         realConnection = (RealConnection)carrier;
      }
      else {
         realConnection = null;
      }
      if (realConnection != null) {
         return realConnection;
      }
      Logger.fail("no connection for CONNECT tunnels");
      return null;
   }

   /**
    * Content-Type may be null. The raw body source is wrapped in a SourceWrapper that keeps a
    * reference to this holder and the reported length. An IOException while opening is recorded
    * with handleFailure and rethrown.
    */
   public ResponseBody openResponseBody(final HttpResponseHandle response) throws IOException {
      try {
         final String a = response.headers.get("Content-Type");
         String s;
         if (a != null) {
            s = a;
         }
         else {
            s = null;
         }
         final long d = ((ExchangeFinder)this.delegate).reportedContentLength(response);
         final RawSource source = ((ExchangeFinder)this.delegate).openResponseBodySource(response);
         final SourceWrapper sourceWrapper = new SourceWrapper(this, source, d, false);
         return new ResponseBody(s, d, new BufferedSourceWrapper(sourceWrapper));
      }
      catch (final IOException ex) {
         ((ConnectionPool)this.owner).metrics.getClass();
         this.handleFailure(ex);
         throw ex;
      }
   }

   /**
    * A non-null builder gets this holder as its exchange; null passes through unchanged. An
    * IOException is recorded, then rethrown.
    */
   public ResponseBuilder readResponseHeaders(final boolean b) throws IOException {
      try {
         final ResponseBuilder e = ((ExchangeFinder)this.delegate).readResponseHeaders(b);
         if (e != null) {
            e.exchange = this;
         }
         return e;
      }
      catch (final IOException ex) {
         ((ConnectionPool)this.owner).metrics.getClass();
         this.handleFailure(ex);
         throw ex;
      }
   }

   /**
    * Does nothing when the state is unchanged. Otherwise it posts an EventTask on the executor,
    * kind 0 to enable or 1 to disable, and then stores the new state.
    */
   public void setStreamingEnabled(final boolean closed) {
      if (closed == this.closed) {
         return;
      }
      final Executor2 executor2 = (Executor2)this.delegate;
      if (closed) {
         executor2.execute(new EventTask(this, (byte)0));
         this.closed = true;
         return;
      }
      executor2.execute(new EventTask(this, (byte)1));
      this.closed = false;
   }

   /**
    * Marks this exchange as failed and passes the error, together with the pool, to the current
    * carrier's trackFailure.
    */
   public void handleFailure(final IOException ex) {
      this.closed = true;
      ((ExchangeFinder)this.delegate).carrier().trackFailure((ConnectionPool)this.owner, ex);
   }

   /**
    * Works only once, because timeoutExited is set before any check. The pool's timeout is exited.
    * Then, under the pool lock, the exchange must exist, be active, not be canceled and have
    * neither stream claimed; otherwise IllegalStateException is thrown. Both streams are then
    * claimed and the pool is deactivated. The socket read timeout is set to 0 (no timeout) and the
    * connection stops taking new exchanges. Later calls go to Logger.fail.
    */
   public TaggedHolder acquireSocketStream() throws SocketException {
      final ConnectionPool connectionPool = (ConnectionPool)this.owner;
      if (!connectionPool.timeoutExited) {
         connectionPool.timeoutExited = true;
         connectionPool.timeout.exit();
         synchronized (connectionPool) {
            if (connectionPool.exchange == null) {
               throw new IllegalStateException("Check failed.");
            }
            if (connectionPool.requestStreamClaimed || connectionPool.responseStreamClaimed) {
               throw new IllegalStateException("Check failed.");
            }
            if (connectionPool.canceled) {
               throw new IllegalStateException("Check failed.");
            }
            if (!connectionPool.active) {
               throw new IllegalStateException("Check failed.");
            }
            connectionPool.active = false;
            connectionPool.requestStreamClaimed = true;
            connectionPool.responseStreamClaimed = true;
         }
         final ConnectionCarrier carrier = ((ExchangeFinder)this.delegate).carrier();
         carrier.getClass();
         final RealConnection realConnection = (RealConnection)carrier;
         realConnection.socket.setSoTimeout(0);
         realConnection.noNewExchanges();
         return new TaggedHolder(this);
      }
      Logger.fail("Check failed.");
      return null;
   }

   /**
    * Releases the underlying factory first. If closed was set by a track type other than 3 or 5,
    * every cached wrapper is then marked ended.
    */
   @Override
   public void release() {
      final SparseArray sparseArray = (SparseArray)this.delegate;
      ((TrackOutputFactory)this.owner).release();
      if (this.closed) {
         for (int i = 0; i < sparseArray.size(); ++i) {
            ((TrackOutputWrapper)sparseArray.valueAt(i)).ended = true;
         }
      }
   }

   /**
    * HTTP exchange form; getClass rejects a null listener with NullPointerException.
    */
   public ConnectionHolder(final ConnectionPool pool, final Listener extra, final ExchangeFinder delegate) {
      extra.getClass();
      this.owner = pool;
      this.extra = extra;
      this.delegate = delegate;
   }

   /**
    * Track factory form; delegate starts as an empty SparseArray cache of wrappers.
    */
   public ConnectionHolder(final TrackOutputFactory owner, final FormatHolder extra) {
      this.owner = owner;
      this.extra = extra;
      this.delegate = new SparseArray();
   }

   /**
    * Uses the application context. delegate posts to the first looper, and the Receiver in extra
    * gets an executor on the second looper.
    */
   public ConnectionHolder(final Context context, final Looper looper, final Looper looper2, final Options options) {
      this.owner = context.getApplicationContext();
      this.delegate = new Executor2(new Handler(looper, (Handler.Callback)null));
      this.extra = new Receiver(this, new Executor2(new Handler(looper2, (Handler.Callback)null)), options);
   }

   /**
    * A null context, a missing AudioManager or b true leaves every slot null and closed false.
    * Otherwise closed records whether the immersive audio level is nonzero. A Listener2 around
    * runnable is registered, with callbacks delivered through a Handler on the calling thread's
    * looper; that looper must exist, or requireNonNull throws.
    */
   public ConnectionHolder(final Context context, final Runnable runnable, final Boolean b) {
      AudioManager y;
      if (context == null) {
         y = null;
      }
      else {
         y = AudioUtils.getAudioManager(context);
      }
      if (y == null || (b != null && b)) {
         this.owner = null;
         this.closed = false;
         this.extra = null;
         this.delegate = null;
      }
      else {
         final Spatializer spatializer = y.getSpatializer();
         this.owner = spatializer;
         this.closed = (spatializer.getImmersiveAudioLevel() != 0);
         final Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
         this.extra = handler;
         final Listener2 delegate = new Listener2(runnable);
         this.delegate = delegate;
         spatializer.addOnSpatializerStateChangedListener(new Handler2(handler, (byte)0), delegate);
      }
   }

   /**
    * Runs the default selector branch, then stores the coordinator in delegate.
    */
   public ConnectionHolder(final Coordinator delegate) {
      this((byte)1);
      this.delegate = delegate;
   }

   /**
    * When closed forces the default URL, that URL must be non-empty or checkArgument throws.
    * delegate collects extra request headers.
    */
   public ConnectionHolder(final String extra, final boolean closed, final SourceFactory owner) {
      Preconditions.checkArgument(!closed || !TextUtils.isEmpty((CharSequence)extra));
      this.owner = owner;
      this.extra = extra;
      this.closed = closed;
      this.delegate = new HashMap();
   }

   /**
    * Here closed starts out true.
    */
   public ConnectionHolder(final Clock owner, final Callback extra, final Lock delegate) {
      this.owner = owner;
      this.extra = extra;
      this.delegate = delegate;
      this.closed = true;
   }

   /**
    * Editor form; extra holds one written flag per value index, two in all.
    */
   public ConnectionHolder(final EditorCache delegate, final CacheEntry owner) {
      this.delegate = delegate;
      this.owner = owner;
      this.extra = new boolean[2];
   }
}
