/*
 * Configures the selector for still images only, with GIFs off, a camera entry beside the gallery
 * and thumbnails loaded by the shared GlideEngine; the caller's requestCode tags the returned
 * pick.
 */
package com.elvivex.app_user.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the gallery to pick one compressed photo; the pick comes back in onActivityResult.
 */
public class PictureSelectorUtils {
    public static void openPhoto(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .isCamera(true)
                .isGif(false)
                .isCompress(true)
                .forResult(requestCode);
    }
}
