/*
 * Finds, creates and deletes entries in the shared MediaStore Downloads and Images collections
 * through the application-wide ContentResolver. Each lookup runs a query on one collection, reads
 * column 0 of the first row as the row id and appends it to the collection URI, or gives null when
 * no row comes back. The getOrInsert methods reuse such a row when one exists and otherwise insert
 * a new one from ContentValues. deleteDownload combines findDownloadUri with a delete.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.vipgift.StringDecoder;

/**
 * MediaStore.Downloads exists only from Android 10 (API 29), so every caller must check the SDK
 * level first.
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreUtils {
    /**
     * Collection URIs that all queries, inserts and id-appended results in this class are built
     * on.
     */
    private static final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    /**
     * Returns a content URI for an existing image row, or null when the cursor is null or empty;
     * nothing is inserted.
     */
    static public Uri findImageUri(String name) {
        Uri uri = null;
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        Cursor cursor = resolver.query(imagesUri, new String[]{}, StringDecoder.decode(new byte[]{},new byte[]{}), new String[]{}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // Only the first row is used even if the query returns several; for an id of 42 the
            // result is imagesUri with "/42" appended.
            int idIndex = 0;
            long existingStreamId = cursor.getLong(idIndex);
            uri = ContentUris.withAppendedId(imagesUri, existingStreamId);
            LogUtils.log(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{})+uri);
        }

        // Closed on both paths, found or not, so the cursor is released before the method returns.
        if (cursor != null) {
            cursor.close();
        }
        return uri;

    }

    /**
     * Returns an existing Downloads row if the lookup finds one, otherwise inserts a new row built
     * from the four arguments.
     */
    public static Uri getOrInsertDownload(String name, String mimeType, String path, String relativePath) {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        Uri scopedStorageInteractionUri = null;
        {
            Cursor cursor = resolver.query(downloadsUri, new String[]{}, StringDecoder.decode(new byte[]{},new byte[]{}), new String[]{}, null);
            if (cursor != null && cursor.moveToFirst()) {
                int idIndex = 0;
                long existingStreamId = cursor.getLong(idIndex);
                scopedStorageInteractionUri = ContentUris.withAppendedId(downloadsUri, existingStreamId);
                LogUtils.log(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})+scopedStorageInteractionUri);
            }

            if (cursor != null) {
                cursor.close();
            }
        }

        // Returning early here keeps repeated calls from inserting a second row when the lookup
        // already finds one.
        if (scopedStorageInteractionUri != null) {
            return scopedStorageInteractionUri;
        }

        // Only reached when no row was found; name, mimeType, path and relativePath are stored
        // under four decoded column keys.
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{},new byte[]{}), name);
        values.put(StringDecoder.decode(new byte[]{},new byte[]{}), mimeType);
        values.put(StringDecoder.decode(new byte[]{},new byte[]{}), path);
        values.put(StringDecoder.decode(new byte[]{},new byte[]{}), relativePath);

        // The result is whatever ContentResolver.insert returns, which is null when the provider
        // does not create the row.
        return resolver.insert(downloadsUri, values);
    }

    /**
     * Same lookup as in getOrInsertDownload without the insert, so a missing row gives null and
     * leaves the collection unchanged.
     */
    public static Uri findDownloadUri(String name) {
        Uri uri = null;
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        {
            Cursor cursor = resolver.query(downloadsUri, new String[]{}, StringDecoder.decode(new byte[]{},new byte[]{}), new String[]{}, null);
            if (cursor != null && cursor.moveToFirst()) {
                int idIndex = 0;
                long existingStreamId = cursor.getLong(idIndex);
                uri = ContentUris.withAppendedId(downloadsUri, existingStreamId);
                LogUtils.log(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})+uri);
            }

            if (cursor != null) {
                cursor.close();
            }
        }
        return uri;

    }

    /**
     * Image counterpart of getOrInsertDownload; it takes no relative path from the caller.
     */
    public static Uri getOrInsertImage(String name, String mimeType, String path) {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        Uri scopedStorageInteractionUri = null;
        {
            Cursor cursor = resolver.query(imagesUri, new String[]{}, StringDecoder.decode(new byte[]{},new byte[]{}), new String[]{}, null);
            if (cursor != null && cursor.moveToFirst()) {
                int idIndex = 0;
                long existingStreamId = cursor.getLong(idIndex);
                scopedStorageInteractionUri = ContentUris.withAppendedId(imagesUri, existingStreamId);
                LogUtils.log(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})+scopedStorageInteractionUri);
            }

            if (cursor != null) {
                cursor.close();
            }
        }

        if (scopedStorageInteractionUri != null) {
            return scopedStorageInteractionUri;
        }

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{},new byte[]{}), name);
        values.put(StringDecoder.decode(new byte[]{},new byte[]{}), mimeType);
        values.put(StringDecoder.decode(new byte[]{},new byte[]{}), path);
        // Unlike the Downloads insert, this fourth value is a fixed decoded string rather than a
        // caller argument.
        values.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));

        return resolver.insert(imagesUri, values);
    }

    /**
     * Does nothing when findDownloadUri gives null; otherwise deletes through the id-appended URI.
     */
    public static void deleteDownload(String fileName) {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        Uri scopedStorageInteractionUri = findDownloadUri(fileName);
        if (scopedStorageInteractionUri != null) {
            // The null selection and arguments leave the id in the URI as the only filter, so at
            // most that one row is deleted.
            resolver.delete(scopedStorageInteractionUri, null, null);
        }
    }
}
