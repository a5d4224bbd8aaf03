package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Android-Image-Cropper's CropImageActivity, with no crop window: asks for an image
 * (ACTION_GET_CONTENT), crops its centre to the asked aspect ratio, writes it as a JPEG to the app's
 * cache and answers with the file's uri (result 204 with the error when that fails).
 */
public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE_REQUEST_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null)
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
        } else {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap image = BitmapFactory.decodeStream(in);
                int width = image.getWidth(), height = image.getHeight();
                int[] aspectRatio = getIntent().getIntArrayExtra(CropImage.CROP_IMAGE_EXTRA_ASPECT_RATIO);
                if (aspectRatio != null) {
                    // The crop is fixed to the largest centred area of the asked ratio: 4000x3000
                    // at 1:1 gives 3000x3000 from x 500. The library instead lets the user move
                    // and resize a crop window.
                    if (width * aspectRatio[1] > height * aspectRatio[0]) width = height * aspectRatio[0] / aspectRatio[1];
                    else height = width * aspectRatio[1] / aspectRatio[0];
                }
                Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
                File file = File.createTempFile("cropped", ".jpg", getCacheDir());
                try (OutputStream out = new FileOutputStream(file)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            } catch (Exception e) {
                setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_ERROR, e));
            }
        }
        finish();
    }
}
