/*
 * Writes a byte array to storage under a given file name inside a Kotlin coroutine, in one of two
 * modes chosen by $id. Mode 0 writes into a File directory. If that fails it tries
 * saveToPublicStorage, then a Music folder in the app's external files directory, and it returns
 * the resulting value. Mode 1 writes through the Storage Access Framework into a document tree,
 * replacing any child with the same name, checks the written length and yields Boolean.TRUE.
 * create copies the captured values into a fresh instance that holds the scope, invoke runs that
 * instance, and invokeSuspend does the work.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MusicFileSaver extends SuspendLambda implements Function2 {
   /**
    * Coroutine scope stored by create.
    */
   public Object L$0;
   public final String val$fileName;
   public final String val$mimeType;
   public final TaggedHolder this$0;
   /**
    * A File in mode 0 or a tree Uri in mode 1; create casts it back according to the mode.
    */
   public final Comparable arg;
   public final byte[] val$bytes;
   // 0: write into a plain directory, 1: write into a document tree
   public final byte $id;

   /**
    * Mode 1 constructor, for a document tree Uri.
    */
   public MusicFileSaver(final TaggedHolder this$0, final Uri arg, final String val$fileName, final String val$mimeType, final byte[] val$bytes, final Continuation continuation) {
      super(2, continuation);

      this.$id = 1;
      this.this$0 = this$0;
      this.arg = arg;
      this.val$fileName = val$fileName;
      this.val$mimeType = val$mimeType;
      this.val$bytes = val$bytes;
   }

   /**
    * Mode 0 constructor, for a target directory.
    */
   public MusicFileSaver(final File arg, final String val$fileName, final byte[] val$bytes, final TaggedHolder this$0, final String val$mimeType, final Continuation continuation) {
      super(2, continuation);

      this.$id = 0;
      this.arg = arg;
      this.val$fileName = val$fileName;
      this.val$bytes = val$bytes;
      this.this$0 = this$0;
      this.val$mimeType = val$mimeType;
   }

   /**
    * Builds a fresh instance through create and runs it at once. Mode 1 drops the invokeSuspend
    * result and returns Boolean.TRUE; mode 0 returns that result.
    */
   @Override
   public final Object invoke(final Object o, final Object p) {
      final byte $id = this.$id;
      final Unit unit = Unit.INSTANCE;
      final CoroutineScope scope = (CoroutineScope)o;
      final Continuation continuation = (Continuation)p;
      switch($id) {
         default: {
            ((MusicFileSaver)this.create(continuation, scope)).invokeSuspend(unit);
            return Boolean.TRUE;
         }
         case 0: {
            return ((MusicFileSaver)this.create(continuation, scope)).invokeSuspend(unit);
         }
      }
   }

   /**
    * Copies every captured value into a new instance of the same mode and stores the scope o in
    * its L$0.
    */
   @Override
   public final Continuation create(final Continuation continuation, final Object o) {
      final byte $id = this.$id;
      final Comparable arg = this.arg;
      switch($id) {
         default: {
            final MusicFileSaver musicFileSaver = new MusicFileSaver(this.this$0, (Uri)arg, this.val$fileName, this.val$mimeType, this.val$bytes, continuation);
            musicFileSaver.L$0 = o;
            return musicFileSaver;
         }
         case 0: {
            final MusicFileSaver musicFileSaver2 = new MusicFileSaver((File)arg, this.val$fileName, this.val$bytes, this.this$0, this.val$mimeType, continuation);
            musicFileSaver2.L$0 = o;
            return musicFileSaver2;
         }
      }
   }

   /**
    * Any Throwable, checked or not, leaves through sneakyThrow without being wrapped.
    */
   @Override
   public final Object invokeSuspend(final Object o) {
      try {
         final byte $id = this.$id;
         final String val$mimeType = this.val$mimeType;
         final String val$fileName = this.val$fileName;
         final Comparable arg = this.arg;
         final TaggedHolder this$0 = this.this$0;
         final byte[] val$bytes = this.val$bytes;
         switch ($id) {
            default: {
               final CoroutineScope scope = (CoroutineScope)this.L$0;
               // Rethrows if the coroutine resumed with a failure value.
               ResultKt.throwOnFailure(o);
               final DocumentHandle tree = DocumentHandle.fromTreeUri((Context)this$0.primary, (Uri)arg);
               final Context context = (Context)tree.context;
               final ContentResolver contentResolver = context.getContentResolver();
               final Uri treeUri = (Uri)tree.uri;
               // Lists the children of the tree root. Only document_id is queried, and each id is
               // turned back into a document URI under the same tree.
               final Uri buildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri));
               final ArrayList<Uri> list = new ArrayList<>();
               Cursor query = null;
               try {
                  query = contentResolver.query(buildChildDocumentsUriUsingTree, new String[] { "document_id" }, (String)null, (String[])null, (String)null);
                  while (query.moveToNext()) {
                     list.add(DocumentsContract.buildDocumentUriUsingTree(treeUri, query.getString(0)));
                  }
               }
               catch (final Exception ex) {
                  // A failed query is logged, and any children already read are kept.
                  Log.w("DocumentFile", "Failed query: " + ex);
               }
               finally {
                  // Closing the cursor lets runtime exceptions through and swallows checked ones.
                  if (query != null) {
                     try {
                        CursorUtils.close(query);
                     }
                     catch (final RuntimeException ex2) {
                        throw ex2;
                     }
                     catch (final Exception ignored) {}
                  }
               }
               final Uri[] array = list.toArray(new Uri[0]);
               final int length = array.length;
               final DocumentHandle[] array2 = new DocumentHandle[length];
               for (int i = 0; i < array.length; ++i) {
                  array2[i] = new DocumentHandle(context, array[i], (byte)6);
               }
               // Linear search by display name, calling getName on each child in turn; the first
               // match wins.
               int j = 0;
               DocumentHandle existing;
               while (true) {
                  if (j >= length) {
                     existing = null;
                     break;
                  }
                  existing = array2[j];
                  if (val$fileName.equals(existing.getName())) {
                     break;
                  }
                  ++j;
               }
               // Replace a file of the same name that already exists in the tree.
               if (existing != null) {
                  try {
                     // A failed delete is ignored, and creation goes ahead anyway.
                     DocumentsContract.deleteDocument(((Context)existing.context).getContentResolver(), (Uri)existing.uri);
                  }
                  catch (final Exception ex3) {}
               }
               Uri uri;
               try {
                  // A failed createDocument yields null, which ends in Log2.fail below.
                  uri = DocumentsContract.createDocument(context.getContentResolver(), treeUri, val$mimeType, val$fileName);
               }
               catch (final Exception ex4) {
                  uri = null;
               }
               DocumentHandle documentHandle;
               if (uri != null) {
                  documentHandle = new DocumentHandle(context, uri, (byte)6);
               }
               else {
                  documentHandle = null;
               }
               if (documentHandle != null) {
                  final Uri ref = (Uri)documentHandle.uri;
                  final OutputStream openOutputStream = ((Context)this$0.primary).getContentResolver().openOutputStream(ref);
                  if (openOutputStream != null) {
                     // On a write error, the stream is closed through Closeables.closeFinally and
                     // the error is rethrown.
                     try {
                        openOutputStream.write(val$bytes);
                        openOutputStream.flush();
                     }
                     catch (final Throwable writeError) {
                        Closeables.closeFinally(openOutputStream, writeError);
                        throw writeError;
                     }
                     openOutputStream.close();
                     Object lengthResult;
                     try {
                        // Reads the stored length back; if that throws, -1 is used instead, which
                        // equals no array length. Example: 1000 bytes are written but 998 are
                        // reported, so the new document is deleted, ignoring any delete error, and
                        // IOException is thrown.
                        final long written = documentHandle.length();
                        lengthResult = new Long(written);
                     }
                     catch (final Throwable lengthError) {
                        lengthResult = new ResultFailure(lengthError);
                     }
                     final Long value = new Long(-1L);
                     final long longValue = ((Number)(lengthResult instanceof ResultFailure ? value : lengthResult)).longValue();
                     if (longValue == val$bytes.length) {
                        return Boolean.TRUE;
                     }
                     try {
                        DocumentsContract.deleteDocument(((Context)documentHandle.context).getContentResolver(), ref);
                     }
                     catch (final Throwable t2) {}
                     throw new IOException("SAF 写入不完整:期望 " + val$bytes.length + " 字节,实际 " + longValue);
                  }
                  // A null output stream goes to Log2.fail, as does a document that could not be
                  // created. If those calls return, the result is null.
                  Log2.fail("无法打开输出流");
               }
               else {
                  Log2.fail(CursorUtils.concat("无法创建文件 ", val$fileName));
               }
               return null;
            }
            case 0: {
               final CoroutineScope scope = (CoroutineScope)this.L$0;
               ResultKt.throwOnFailure(o);
               final File directory = (File)arg;
               Object directResult;
               try {
                  // The directory must exist or be creatable, and must be writable. Either failure
                  // is caught below and starts the fallbacks.
                  if (!directory.exists() && !directory.mkdirs()) {
                     throw new IOException("无法创建目录 " + directory.getAbsolutePath());
                  }
                  if (!directory.canWrite()) {
                     throw new IOException("目录不可写");
                  }
                  final File target = new File(directory, val$fileName);
                  // An existing target is deleted first, whether or not the delete succeeds.
                  if (target.exists()) {
                     target.delete();
                  }
                  final FileOutputStream fileOutputStream = new FileOutputStream(target);
                  try {
                     fileOutputStream.write(val$bytes);
                     fileOutputStream.flush();
                  }
                  catch (final Throwable writeError) {
                     Closeables.closeFinally(fileOutputStream, writeError);
                     throw writeError;
                  }
                  fileOutputStream.close();
                  // This first attempt rejects only a missing or empty file; the last attempt
                  // checks for the exact length.
                  if (!target.exists() || target.length() == 0L) {
                     throw new IOException("写入后文件为空");
                  }
                  directResult = target.getAbsolutePath();
               }
               catch (final Throwable directFailure) {
                  // Every failure of the direct write is kept as a ResultFailure instead of being
                  // thrown, so the next attempt runs.
                  directResult = new ResultFailure(directFailure);
               }
               final Throwable directError = ResultHelper.exceptionOrNull(directResult);
               if (directError != null) {
                  Object mediaResult;
                  try {
                     // Second attempt: saveToPublicStorage with the same directory, name, type and
                     // bytes. A throw becomes a ResultFailure.
                     mediaResult = this$0.saveToPublicStorage(directory, val$fileName, val$mimeType, val$bytes);
                  }
                  catch (final Throwable t3) {
                     mediaResult = new ResultFailure(t3);
                  }
                  final Throwable mediaError = ResultHelper.exceptionOrNull(mediaResult);
                  // Both public locations failed: fall back to the app-specific Music directory.
                  if (mediaError != null) {
                     // Last attempt: writes into a Music folder under the app-specific files
                     // directory, creating it if needed. Its failures are not caught here and
                     // leave through sneakyThrow.
                     final File file = new File(((Context)this$0.primary).getExternalFilesDir((String)null), "Music");
                     file.mkdirs();
                     final File file2 = new File(file, val$fileName);
                     final FileOutputStream out = new FileOutputStream(file2);
                     try {
                        out.write(val$bytes);
                        out.flush();
                     }
                     catch (final Throwable writeError) {
                        Closeables.closeFinally(out, writeError);
                        throw writeError;
                     }
                     out.close();
                     // Requires the exact byte count read back; for example, 1000 bytes written
                     // must read back as 1000.
                     if (!file2.exists() || file2.length() != val$bytes.length) {
                        throw new IOException("兜底目录写入不完整:期望 " + val$bytes.length + " 字节,实际 " + file2.length());
                     }
                     final String directMessage = directError.getMessage();
                     final String mediaMessage = mediaError.getMessage();
                     // Logs that the fallback was used, with both earlier error messages.
                     Log.w("AppDownload", CursorUtils.startBuilder("公共目录都写不进,已落到应用专属目录:", val$fileName, " direct=", directMessage, " media=").append(mediaMessage).toString());
                     mediaResult = file2.getAbsolutePath();
                  }
                  // mediaResult now holds either saveToPublicStorage's successful value or the
                  // fallback path, and it is cast to String.
                  directResult = (String)mediaResult;
               }
               // Returns the direct path when the first attempt worked, otherwise the value chosen
               // above.
               return directResult;
            }
         }
      }
      catch (final Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * The cast to T is unchecked under erasure, so checked throwables pass out of invokeSuspend,
    * which declares none; the declared return is never reached.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
      throw (T) thrown;
   }
}
