/*
 * Lets the player set a display name and a square-cropped profile photo, then saves the profile
 * and goes either to friend-code entry or to a new game request. A picked image goes through the
 * crop screen and comes back in onActivityResult. There it is shrunk and uploaded to Firebase
 * Storage. The upload's success listener stores the file name in UserPreferences and writes a
 * user_action entry to the Realtime Database. Saving writes the name to Firestore, and
 * SaveProfileListener then picks the next step from friendCodeMode. The listener classes reach
 * straight into this fragment's package-private fields and methods, so session must be set in
 * onCreateView before any of them runs.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;
import id.zelory.compressor.Compressor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;

public class AddImageAndNameFragment extends Fragment {
    /**
     * Set only by the constructor; after a successful save, SaveProfileListener reads it to choose
     * the friend-code screen over a game request.
     */
    boolean friendCodeMode = false;
    private FirebaseFirestore firestore;
    private StorageReference storageReference;
    TextInputEditText playerName;
    private Button startGameButton;
    /**
     * Local path of the cropped file; the compressor reads from it, so it must be set before
     * compressAndUploadImage runs.
     */
    private String imagePath;
    private RelativeLayout captureImageLayout;
    private Bitmap bitmap;
    private CircleImageView profileImage;
    /**
     * JPEG bytes of the compressed image, sent to Storage as the upload payload.
     */
    private byte[] imageBytes;
    ByteArrayInputStream imageStream;
    /**
     * Preferences shared with the listener classes, which read and write the user name, profile
     * picture name and current game session through it.
     */
    UserPreferences session;
    private FirebaseAuth auth;
    boolean pending = false;
    /**
     * Becomes true only in ImageUploadSuccessListener and never goes back to false here.
     */
    boolean imageUploaded = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("ksjkfsjffsd", "add item on activity result is called requestcode " + requestCode + "\n resultcode " + resultCode + "  imagereturnintent " + data);
        // Only crop results are handled; any other request code just reaches the superclass.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri.fromFile(new File(result.getUri().getPath()));
                this.imagePath = result.getUri().getPath();
                // The cropped file is decoded and re-encoded as full-quality JPEG into
                // imageStream, while the preview below loads straight from the path with Glide's
                // disk cache off.
                this.bitmap = BitmapFactory.decodeFile(result.getUri().getPath());
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                this.imageStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                Glide.with(getActivity()).load(this.imagePath).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).into(this.profileImage);
                // The upload starts as soon as the preview is set, without waiting for the start
                // button.
                compressAndUploadImage();
            } else if (resultCode == 204) {
                result.getError();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.add_image_and_name_screen, null);
        this.session = new UserPreferences(getActivity());
        bindViews(view);
        setClickListeners();
        // Fills the name field with the last name saved in preferences.
        this.playerName.setText(this.session.getUserName());
        this.auth = FirebaseAuth.getInstance();
        this.firestore = FirebaseFirestore.getInstance();
        // Profile images live in this Storage folder, and compressAndUploadImage uploads into the
        // same folder.
        this.storageReference = FirebaseStorage.getInstance().getReference().child("User_profile_compressed_images");
        // A stored picture name is loaded from Storage; a null or empty name keeps the layout's
        // own image, and a failed load falls back to the placeholder.
        if (this.session.getUserProfilePic() != null && this.session.getUserProfilePic().length() > 0) {
            Glide.with(getActivity()).load(FirebaseStorage.getInstance().getReference().child("User_profile_compressed_images").child(this.session.getUserProfilePic())).placeholder(R.drawable.player_image_place_holder).error(R.drawable.player_image_place_holder).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(this.profileImage);
        }
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Cropping starts only if the first permission in the request, storage read, was granted.
        if (requestCode == 2231 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCropImage();
        }
    }

    final boolean hasStoragePermissions() {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted; e.g. granted plus denied gives -1.
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) + ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0;
    }

    private void setClickListeners() {
        this.startGameButton.setOnClickListener(new SubmitClickListener(this));
        this.captureImageLayout.setOnClickListener(new PickImageClickListener(this));
    }

    final void saveProfile() {
        // Without a signed-in user there is no uid to use as the Firestore document id.
        if (this.auth.getCurrentUser() == null || this.auth.getUid() == null) {
            FragmentActivity activity = getActivity();
            // Inside MainActivity, Firebase setup is restarted and the user is asked to tap again;
            // in any other host the activity is closed.
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).initFirebase();
                Toast.makeText(getActivity(), "Try again after 5 sec", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getActivity(), "Sorry!!!", Toast.LENGTH_SHORT).show();
            getActivity().finish();
            return;
        }
        // The name goes to preferences before the Firestore write, so it is kept locally even if
        // that write fails.
        this.session.setUserName(this.playerName.getText().toString());
        HashMap hashMap = new HashMap();
        hashMap.put("User_name", this.playerName.getText().toString());
        hashMap.put("User_gender", "Male");
        // The image name is built from the unique user id the same way as the upload path, whether
        // or not an upload has happened.
        hashMap.put("User_image", this.session.getUniqueUser() + ".jpg");
        // SetOptions.merge() writes only these three fields and leaves any other fields in the
        // document as they are.
        this.firestore.collection("Users").document(this.auth.getUid()).set(hashMap, SetOptions.merge()).addOnCompleteListener(new SaveProfileListener(this));
    }

    final void sendNotification() {
        Log.e("kjdhfskfsdf", "calling send notification ");
        HashMap hashMap = new HashMap();
        hashMap.put("action_type", "u_img");
        // ServerValue.TIMESTAMP is replaced by the server's time at write, not the device clock.
        hashMap.put("action_time", ServerValue.TIMESTAMP);
        // setValue replaces the whole entry under user_action/<uid>, so only the latest action is
        // kept.
        FirebaseDatabase.getInstance().getReference().child("user_action").child(this.session.getUid()).setValue(hashMap).addOnFailureListener(new LogFailureListener(this)).addOnCompleteListener(new DataWrittenListener(this));
    }

    final void sendGameRequest() {
        HashMap hashMap = new HashMap();
        hashMap.put("user_name", this.session.getUserName());
        // These values come from preferences, not the text field, which is why saveProfile stores
        // the name there first.
        hashMap.put("user_image", this.session.getUserProfilePic());
        hashMap.put("user_gender", this.session.getUserGender());
        hashMap.put("game_type", "game_dual_dart");
        hashMap.put("is_start", false);
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        // The current time in milliseconds is the session key; e.g. at 12345 ms the request lands
        // at game_request/<uid>/12345, and the same string goes to GameRequestListener.
        String sessionId = "" + System.currentTimeMillis();
        reference.child("game_request").child("" + this.session.getUid()).child(sessionId).setValue(hashMap).addOnCompleteListener(new GameRequestListener(this, sessionId));
    }

    private void compressAndUploadImage() {
        try {
            Compressor imageCompressor = new Compressor(getActivity());
            // Compressor limits the image to 160×160 px at quality 60, writes it as WEBP and puts
            // it in the public Pictures directory.
            imageCompressor.setMaxWidth(160);
            imageCompressor.setMaxHeight(160);
            imageCompressor.setQuality(60);
            imageCompressor.setCompressFormat(Bitmap.CompressFormat.WEBP);
            imageCompressor.setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
            String absolutePath = imageCompressor.compressToFile(new File(this.imagePath)).getAbsolutePath();
            Uri compressedUri = Uri.fromFile(new File(absolutePath));
            // The compressed file is read back and re-encoded as JPEG at quality 100, so the
            // uploaded bytes are JPEG like the .jpg name.
            Bitmap compressedBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), compressedUri);
            Log.e("kjdhfsjdfsdf", "compressed image file " + absolutePath);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            this.imageBytes = byteArrayOutputStream.toByteArray();
            if (this.imageBytes == null) {
                return;
            }
            StorageReference reference = FirebaseStorage.getInstance().getReference();
            Settings.Secure.getString(getActivity().getContentResolver(), "android_id");
            // The object name depends only on the unique user id, so each upload replaces that
            // user's previous picture.
            reference.child("User_profile_compressed_images/" + this.session.getUniqueUser() + ".jpg").putBytes(this.imageBytes).addOnSuccessListener(new ImageUploadSuccessListener(this));
        } catch (Exception e) {
            Log.e("skdfhsdkfsdfsd", "this is error " + e.getMessage());
        }
    }

    private void bindViews(View view) {
        this.startGameButton = (Button) view.findViewById(R.id.start_game);
        this.profileImage = (CircleImageView) view.findViewById(R.id.user_profile_image);
        this.captureImageLayout = (RelativeLayout) view.findViewById(R.id.capture_image);
        this.playerName = (TextInputEditText) view.findViewById(R.id.player_name);
    }

    /**
     * No-argument constructor used when the framework recreates the fragment; friendCodeMode stays
     * false.
     */
    public AddImageAndNameFragment() {
    }

    final void startCropImage() {
        // Square crop with guidelines shown; start(getActivity()) makes the host activity, not
        // this fragment, the receiver of the crop result.
        CropImage.ActivityBuilder cropBuilder = CropImage.activity();
        cropBuilder.setGuidelines(CropImageView.Guidelines.ON);
        cropBuilder.setAspectRatio(1, 1);
        cropBuilder.start(getActivity());
    }

    /**
     * Decides whether a successful save leads to the friend-code screen instead of a game request.
     */
    public AddImageAndNameFragment(boolean friendCodeMode) {
        this.friendCodeMode = friendCodeMode;
    }

    public void requestStoragePermission() {
        // Below API 23 permissions are granted at install, so nothing is asked; from API 23 on it
        // asks only when either permission is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) + ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The prompt stays until the user acts on it.
                Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.PERMISSION_SNACK_BAR_MESSAGE, Snackbar.LENGTH_INDEFINITE).setAction("ENABLE", new PermissionRequestListener(this)).show();
            } else {
                // 2231 is the request code that onRequestPermissionsResult checks for.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2231);
            }
        }
    }
}
