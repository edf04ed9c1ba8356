/*
 * Starts the crop activity under Robolectric with two unusable sources and checks that each run
 * finishes at once with the error result code. The returned result must carry an error and no
 * output URI.
 */
package com.draritro.smartnavbar.cropper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The crop screen's error path; a good picture is cropped in SlideshowPageTest.addCropAndDeletePhoto.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropScreenTest {

    @Test
    public void unreadablePictureComesBackWithItsError() throws Exception {
        File garbage = new File(RuntimeEnvironment.getApplication().getCacheDir(), "garbage.png");
        try (FileOutputStream out = new FileOutputStream(garbage)) {
            // These few arbitrary bytes give a file that exists but cannot be read as a picture.
            out.write(new byte[] {1, 2, 3, 4, 5});
        }
        // The second path is never created, so it covers a missing file. Both cases must end the
        // same way.
        for (File source : new File[] {garbage, new File(garbage.getParent(), "missing.png")}) {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class)
                    .putExtra(ImageCropper.EXTRA_SOURCE_URI, Uri.fromFile(source));
            // setup() takes the activity through create, start and resume, so a finish called
            // while loading the source is already visible.
            CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, start).setup().get();
            assertTrue(activity.isFinishing());
            assertEquals(ImageCropper.CROP_IMAGE_ERROR_RESULT_CODE, shadowOf(activity).getResultCode());
            // The result is read back out of the intent the activity set, the same way a caller
            // would read it.
            CropImageView.CropResult result = ImageCropper.getResult(shadowOf(activity).getResultIntent());
            assertNotNull(result.getError());
            assertNull(result.getUri());
        }
    }
}
