/*
 * Queries the device's image store through a loader and groups the results into folders by parent
 * directory, skipping rows whose file is missing or empty. The constructor starts the loader at
 * once, for all images or only those whose path contains a given string. onLoadFinished rebuilds
 * the shared folders list and hands it to the listener. When at least one image survives, a
 * combined folder holding every image is put at index 0. Rows are read newest first, sorted by
 * date added descending.
 */
package com.valmelia.module.picture.utils;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.valmelia.library.common.model.picture.ImageFolder;
import com.valmelia.library.common.model.picture.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageDataUtils implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Both callbacks read columns by index into this array, so order matters: index 1 is the file
     * path used for filtering and grouping, and index 6 is the date used for sorting.
     */
    public static final String[] PROJECTION = new String[]{
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED,
    };
    public static final int LOADER_ALL_IMAGES = 0;
    public static final int LOADER_PATH_IMAGES = 1;
    public FragmentActivity activity;
    /**
     * The same list instance is cleared and refilled on every load, so a listener that keeps the
     * reference sees it change on the next delivery.
     */
    public ArrayList<ImageFolder> folders = new ArrayList<>();
    public FolderListener listener;

    public ImageDataUtils(FragmentActivity activity, String path, FolderListener listener) {
        this.activity = activity;
        this.listener = listener;

        LoaderManager loaderManager = LoaderManager.getInstance(activity);
        // A null or empty path selects every image. Otherwise the path travels in the Bundle under
        // key "path" and is read back in onCreateLoader, so both places must use the same key.
        if (TextUtils.isEmpty(path)) {
            loaderManager.initLoader(LOADER_ALL_IMAGES, null, this);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("path", path);
            loaderManager.initLoader(LOADER_PATH_IMAGES, bundle, this);
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        CursorLoader cursorLoader = null;
        // Any id other than LOADER_ALL_IMAGES takes the path branch and dereferences args. For
        // example, path "DCIM" gives the argument "%DCIM%", which matches any image whose path
        // contains DCIM anywhere.
        if (id == LOADER_ALL_IMAGES) {
            cursorLoader = new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, PROJECTION[6] + " DESC");
        } else {
            cursorLoader = new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, PROJECTION[1] + " like ?", new String[]{"%" + args.getString("path") + "%"}, PROJECTION[6] + " DESC");
        }
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {

        folders.clear();
        if (data != null) {
            ArrayList<ImageItem> allImages = new ArrayList<>();
            // Rewinds before the loop so iteration starts at the first row even if the cursor was
            // already moved by an earlier pass.
            data.moveToPosition(-1);
            while (data.moveToNext()) {
                String imageName = data.getString(data.getColumnIndexOrThrow(PROJECTION[0]));
                String imagePath = data.getString(data.getColumnIndexOrThrow(PROJECTION[1]));
                File file = new File(imagePath);
                // Skipped rows still count toward data.getCount() but never reach allImages or any
                // folder.
                if (!file.exists() || file.length() <= 0) {
                    continue;
                }
                long imageSize = data.getLong(data.getColumnIndexOrThrow(PROJECTION[2]));
                int imageWidth = data.getInt(data.getColumnIndexOrThrow(PROJECTION[3]));
                int imageHeight = data.getInt(data.getColumnIndexOrThrow(PROJECTION[4]));
                String imageMimeType = data.getString(data.getColumnIndexOrThrow(PROJECTION[5]));
                long imageAddTime = data.getLong(data.getColumnIndexOrThrow(PROJECTION[6]));
                ImageItem imageItem = new ImageItem(imageName, imagePath, imageSize, imageWidth, imageHeight, imageMimeType, imageAddTime);
                allImages.add(imageItem);
                //根据父路径分类图片
                File imageFile = new File(imagePath);
                File parentFile = imageFile.getParentFile();
                ImageFolder imageFolder = new ImageFolder();
                imageFolder.folderName = parentFile.getName();
                imageFolder.folderPath = parentFile.getAbsolutePath();
                imageFolder.selected = false;
                // Matching relies on ImageFolder's equals against this freshly built folder. On a
                // match the image joins the existing folder; otherwise this object becomes a new
                // folder. Because rows arrive newest first, each folder's cover is its newest
                // surviving image.
                int folderIndex = folders.indexOf(imageFolder);
                if (folderIndex != -1) {
                    ImageFolder folder = folders.get(folderIndex);
                    folder.imageList.add(imageItem);
                } else {
                    ArrayList<ImageItem> imageList = new ArrayList<>();
                    imageList.add(imageItem);
                    imageFolder.coverImage = imageItem;
                    imageFolder.imageList = imageList;
                    folders.add(imageFolder);
                }
            }
            // The combined folder uses "/" as its path and the first, newest surviving image as
            // its cover.
            if (data.getCount() > 0 && allImages.size() > 0) {
                ImageFolder allImagesFolder = new ImageFolder("所有图片", "/", allImages.get(0), allImages, true);
                folders.add(0, allImagesFolder);
            }
        }

        // Also reached when data is null, in which case the listener receives an empty list.
        if (listener != null) {
            listener.onFoldersLoaded(folders);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    public interface FolderListener {
        void onFoldersLoaded(List<ImageFolder> folders);
    }
}
