/*
 * Lists a category's wallpapers from the assets and decodes one back into a Bitmap: getItems
 * builds each path as ASSET_URI plus the asset path, and loadImage cuts the same prefix off to
 * open it again, so both must use ASSET_URI.
 */
package com.melvario.mydog.diary.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melvario.mydog.diary.App;
import com.melvario.mydog.diary.entity.DataModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The wallpapers shipped with the app, in assets/wallpaper/ under one folder a category.
 */
public class ContentRepository {

    /**
     * Prefix of every path getItems builds; loadImage strips exactly this many characters.
     */
    private static final String ASSET_URI = "file:///android_asset/";
    private static final String ROOT = "wallpaper/";
    /**
     * The folder of each category: asset folder names must be ASCII.
     */
    private static final Map<String, String> FOLDERS = new HashMap<>();

    static {
        FOLDERS.put("动漫", "anime");
        FOLDERS.put("游戏", "game");
    }

    /**
     * The wallpapers of a category in file-name order; their paths are android_asset file URIs.
     */
    public static List<DataModel> getItems(String category) {
        List<DataModel> items = new ArrayList<>();
        try {
            // A category missing from FOLDERS gets null from the map, giving the folder
            // "wallpaper/null/".
            String folder = ROOT + FOLDERS.get(category) + "/";
            // Goes through App.getInstance(), so this works only after App.onCreate has run.
            String[] names = App.getInstance().getAssets().list(folder);
            // Sorting fixes the order and so the numbers in the titles: files a.jpg and b.jpg in
            // 动漫 become "动漫 1" and "动漫 2".
            Arrays.sort(names);
            for (int i = 0; i < names.length; i++) {
                items.add(new DataModel(category + " " + (i + 1), ASSET_URI + folder + names[i]));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return items;
    }

    public static Bitmap loadImage(Context context, String path) {
        // The path must start with ASSET_URI, as getItems builds it; the prefix is removed by
        // length, not matched.
        try (InputStream in = context.getAssets().open(path.substring(ASSET_URI.length()))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A missing asset gives null instead of an exception; the adapters hand that straight
            // to setImageBitmap.
            return null;
        }
    }
}
