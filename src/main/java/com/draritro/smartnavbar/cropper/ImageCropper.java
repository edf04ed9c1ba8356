package com.draritro.smartnavbar.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Entry point of the crop screen: starts {@link CropImageActivity} for a source image and reads
 * the {@link CropImageView.CropResult} it returns.
 */
public final class ImageCropper {

    /** Request code the crop screen is started with. */
    public static final int CROP_IMAGE_REQUEST_CODE = 203;

    /** Result code of a crop that failed; the result then carries the error. */
    public static final int CROP_IMAGE_ERROR_RESULT_CODE = 204;

    /** Start intent extra: the Uri of the image to crop. */
    public static final String EXTRA_SOURCE_URI = "com.draritro.smartnavbar.cropper.SOURCE_URI";

    /** Result intent extra: the {@link CropImageView.CropResult} of the crop. */
    public static final String EXTRA_RESULT = "com.draritro.smartnavbar.cropper.RESULT";

    private ImageCropper() {
    }

    public static ActivityBuilder forImage(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * Returns the result carried by the crop screen's result intent, or null when there is none
     * (for example when the screen was left with the back key).
     */
    @SuppressWarnings("deprecation")
    public static CropImageView.CropResult getResult(Intent data) {
        if (data == null) {
            return null;
        }
        return data.getParcelableExtra(EXTRA_RESULT);
    }

    /** Starts the crop screen for one source image. */
    public static final class ActivityBuilder {

        private final Uri source;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** The result arrives in the fragment's onActivityResult under CROP_IMAGE_REQUEST_CODE. */
        @SuppressWarnings("deprecation")
        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE_URI, source);
            fragment.startActivityForResult(intent, CROP_IMAGE_REQUEST_CODE);
        }
    }
}
