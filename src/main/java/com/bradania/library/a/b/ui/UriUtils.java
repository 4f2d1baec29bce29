/*
 * Turns a Uri into a file system path by reading the MediaStore DATA column, and returns null when
 * no row is found. Below API 19 the Uri itself is queried. From API 19, document Uris are resolved
 * by their id in the external images table. Other Uris that have an authority are queried
 * directly, and Uris without one return their own path.
 */
package com.bradania.library.a.b.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bradania.library.common.utils.ContextHolder;

public class UriUtils extends ContextHolder {

    private UriUtils() {

    }


    public static String getPath(Uri uri) {
        String path;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            path = getDataColumn(getAppContext(), uri);
        } else {
            path = getPathApi19(getAppContext(), uri);
        }
        return path;
    }

    /**
     * Only the first row is read. An empty cursor leaves the path null, and so does a null cursor
     * from the resolver. The cursor is closed whenever one was returned.
     */
    private static String getDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(projection[0]);
                path = cursor.getString(column_index);
            }
            cursor.close();
        }
        return path;
    }

    @TargetApi(19)
    private static String getPathApi19(Context context, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids look like "type:id"; the part after the colon is the media row id
            String wholeID = DocumentsContract.getDocumentId(uri);
            String[] ids = wholeID.split(":");
            // Document ids are expected to contain a colon; without one, no path is found.
            if (ids.length < 2) {
                return null;
            }
            // Example: the id "image:42" gives "42". The type part is not used, so the lookup
            // always goes to the external images table.
            String id = ids[1];

            String[] column = {MediaStore.Images.Media.DATA};
            String sel = MediaStore.Images.Media._ID + "=?";

            // The id is passed as a selection argument rather than concatenated into sel, so the
            // resolver binds it as a value.
            Cursor cursor = context.getContentResolver().
                    query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel, new String[]{id}, null);

            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(column[0]);

                if (cursor.moveToFirst()) {
                    path = cursor.getString(columnIndex);
                }
                cursor.close();
            }
        } else {
            // A file Uri has no authority, so a Uri whose path is /sdcard/a.jpg returns
            // /sdcard/a.jpg unchanged. A content Uri has an authority and goes through
            // getDataColumn, like the pre-19 branch.
            if (!TextUtils.isEmpty(uri.getAuthority())) {
                path = getDataColumn(context, uri);
            } else {
                path = uri.getPath();
            }
        }
        return path;
    }
}
