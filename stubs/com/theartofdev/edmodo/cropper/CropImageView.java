package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/** Stand-in for Android-Image-Cropper's CropImageView, as far as the code uses it: its Guidelines and CropResult. */
public class CropImageView {
    /** Stand-in for CropImageView.Guidelines. */
    public enum Guidelines { ON }

    /** Stand-in for CropImageView.CropResult: the cropped image's uri, or the error. */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
