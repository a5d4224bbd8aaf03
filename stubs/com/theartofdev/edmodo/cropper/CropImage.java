package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for Android-Image-Cropper's CropImage: starts CropImageActivity and reads its answer. */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";
    static final String CROP_IMAGE_EXTRA_ASPECT_RATIO = "CROP_IMAGE_EXTRA_ASPECT_RATIO";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** The crop's answer in the result intent: the cropped file's uri, or the error (result 204). */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult(data.getData(), (Exception) data.getSerializableExtra(CROP_IMAGE_EXTRA_ERROR));
    }

    /** Stand-in for CropImage.ActivityBuilder. */
    public static final class ActivityBuilder {
        private int[] aspectRatio;

        /** There is no crop window here to draw guidelines on. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            aspectRatio = new int[]{aspectRatioX, aspectRatioY};
            return this;
        }

        /** The answer comes to the activity's onActivityResult under request 203. */
        public void start(Activity activity) {
            activity.startActivityForResult(new Intent(activity, CropImageActivity.class)
                    .putExtra(CROP_IMAGE_EXTRA_ASPECT_RATIO, aspectRatio), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** Stand-in for CropImage.ActivityResult. */
    public static final class ActivityResult extends CropImageView.CropResult {
        ActivityResult(Uri uri, Exception error) {
            super(uri, error);
        }
    }
}
