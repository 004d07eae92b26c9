package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

/** Stand-in for AndroidX's DocumentFile (tree and single documents): a document Uri and its queries. */
public final class DocumentHandle {
    public final Object context;
    public final Object uri;

    /**
     * The kind byte is ignored, whereas AndroidX picks a subclass instead: TreeDocumentFile for
     * trees and SingleDocumentFile for single documents.
     */
    public DocumentHandle(Context context, Uri uri, byte kind) {
        this.context = context;
        this.uri = uri;
    }

    /** The tree's root document. */
    public static DocumentHandle fromTreeUri(Context context, Uri treeUri) {
        String id = DocumentsContract.isDocumentUri(context, treeUri) ? DocumentsContract.getDocumentId(treeUri) : DocumentsContract.getTreeDocumentId(treeUri);
        return new DocumentHandle(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, id), (byte) 6);
    }

    public String getName() {
        Object name = query(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
        return name == null ? null : name.toString();
    }

    /** The size the provider reports, 0 when unknown. */
    public long length() {
        Object size = query(DocumentsContract.Document.COLUMN_SIZE);
        return size == null ? 0L : Long.parseLong(size.toString());
    }

    private Object query(String column) {
        try (Cursor c = ((Context) context).getContentResolver().query((Uri) uri, new String[] {column}, null, null, null)) {
            return c != null && c.moveToFirst() && !c.isNull(0) ? c.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
