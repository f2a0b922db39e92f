package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media picker library (not served): asks the system for the kind of media that
 * the request names and hands back the picked item's file path.
 */
public class PickerMediaContract extends ActivityResultContract<l, m> {

    private Context context;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, l input) {
        this.context = context.getApplicationContext();
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.type);
    }

    @Override
    public m parseResult(int resultCode, @Nullable Intent intent) {
        List<MediaModel> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            items.add(new MediaModel(path(intent.getData())));
        }
        return new m(items);
    }

    /**
     * A file URI's path, or the file that the media store gives for a content URI.
     */
    private String path(Uri uri) {
        if (context != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        }
        return uri.getPath();
    }
}
