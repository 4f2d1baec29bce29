// Plain stand-in for PictureSelector, which no registry serves. It does not show its own gallery:
// forResult hands the pick to the device's gallery (ACTION_GET_CONTENT for images, several allowed
// when more than one may be chosen) with the app's request code, so the pictures come back through
// the app's onActivityResult; obtainMultipleResult turns that result into one LocalMedia per
// picture, with the file's path (a content Uri is resolved to its file, or copied into the cache).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static Context appContext;
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = (activity != null ? activity : fragment.getActivity()).getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /**
     * mimeType is ignored here and the pick is always for images; PictureSelector's openGallery
     * chooses images, videos or audio by it.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    void startPick(int maxSelectNum, int requestCode) {
        // Only whether more than one picture may be chosen reaches the device's gallery, so the
        // maximum is not enforced, unlike PictureSelector, which stops the selection at
        // maxSelectNum.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        if (fragment != null) {
            fragment.startActivityForResult(pick, requestCode);
        } else {
            activity.startActivityForResult(pick, requestCode);
        }
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clips = data.getClipData();
        if (clips != null) {
            for (int i = 0; i < clips.getItemCount(); i++) {
                addPicture(result, clips.getItemAt(i).getUri());
            }
        } else {
            addPicture(result, data.getData());
        }
        return result;
    }

    private static void addPicture(List<LocalMedia> result, Uri uri) {
        if (uri == null) {
            return;
        }
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : filePathOf(uri);
        if (path != null) {
            result.add(new LocalMedia(path));
        }
    }

    private static String filePathOf(Uri uri) {
        try {
            Cursor cursor = appContext.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst() && cursor.getString(0) != null) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
            File copy = new File(appContext.getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
            InputStream in = appContext.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(copy);
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return copy.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
