/*
 * Shows the stored profile, refreshes it from the server, edits it, and uploads a new picture.
 * Both the view and edit layouts are inflated up front. getRootView picks one by the "isFirstTime"
 * extra, and the edit button swaps the edit layout into the base content area. showProfile copies
 * the stored profile into both layouts and records the picture address in profilePic. saveProfile
 * sends that address back, so the current picture is kept when the text is saved. A picked image
 * is decoded, written as a cache JPEG and uploaded behind a progress dialog, and the returned
 * address replaces profilePic.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.UploadUserImageLayoutBinding;
import com.torriren.airtelmyplan.databinding.UserProfileEditLayoutBinding;
import com.torriren.airtelmyplan.databinding.UserProfileLayoutBinding;
import com.torriren.airtelmyplan.model.response.BasicResponseModel;
import com.torriren.airtelmyplan.model.response.UserInfoModel;
import com.torriren.airtelmyplan.model.response.UserProfileResponseModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.listener.ImageGetListener;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;
import com.torriren.lib.imageupload.ProgressChange;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The profile, its editing (at once when "isFirstTime") and the upload of a picture from the
 * gallery.
 */
public class UserProfileActivity extends BaseAuthActivity implements View.OnClickListener, ImageGetListener {

    /**
     * Request code that matches the gallery pick in onActivityResult.
     */
    private static final int PICK_IMAGE = 101;
    private UserProfileLayoutBinding binding;
    private UserProfileEditLayoutBinding editBinding;
    private UploadUserImageLayoutBinding uploadBinding;
    private Dialog uploadDialog;
    /**
     * Address of the current picture; "" means none. saveProfile sends it unchanged.
     */
    private String profilePic = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.user_profile_layout, null, false);
        // Both layouts exist before getRootView chooses, because first-time users start on the
        // edit layout and others can switch to it later.
        editBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.user_profile_edit_layout, null, false);
    }

    @Override
    protected View getRootView() {
        return getIntent().getBooleanExtra("isFirstTime", false) ? editBinding.getRoot() : binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        // The stored number is shown with a leading plus. Listeners are set on both layouts,
        // whichever one is visible.
        binding.mobileNumber.setText("+" + UserInformation.getInstance().getMobileNumber(this));
        binding.editProfile.setOnClickListener(this);
        binding.userImage.setOnClickListener(this);
        editBinding.saveProfile.setOnClickListener(this);

        // Built once and not cancelable by the user, so only the upload callbacks close it.
        uploadBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.upload_user_image_layout, null, false);
        uploadDialog = new Dialog(this);
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setCancelable(false);
        uploadDialog.setContentView(uploadBinding.getRoot());

        // Stored data appears first, and the server copy replaces it when it arrives.
        showProfile();
        getUserInformation();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.editProfile) {
            // Swaps the edit form in place rather than starting a new screen.
            baseBinding.mainContent.removeAllViews();
            baseBinding.mainContent.addView(editBinding.getRoot());
        } else if (v == binding.userImage) {
            // Any app that returns image content can be picked; the result comes back under
            // PICK_IMAGE.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        } else if (v == editBinding.saveProfile) {
            saveProfile();
        }
    }

    private void showProfile() {
        UserInfoModel profile = UserInformation.getInstance().getUserProfileInformation(this);
        // With no stored profile, both layouts keep their contents and profilePic stays as it was.
        if (profile == null) {
            return;
        }
        binding.userName.setText(profile.getName());
        binding.email.setText(profile.getEmail());
        binding.gender.setText(profile.getGender());
        binding.birthday.setText(profile.getBirthday());
        binding.religion.setText(profile.getReligion());
        editBinding.name.setText(profile.getName());
        editBinding.email.setText(profile.getEmail());
        editBinding.gender.setText(profile.getGender());
        editBinding.birthday.setText(profile.getBirthday());
        editBinding.religion.setText(profile.getReligion());
        showPicture(profile.getProfilePic());
    }

    private void showPicture(String address) {
        // Both null and "" become "", so profilePic is never null.
        profilePic = TextUtils.isEmpty(address) ? "" : address;
        // With no address, Picasso is given null and shows its placeholder, which is the same
        // default user image used on error.
        Picasso.with(this).load(profilePic.isEmpty() ? null : profilePic)
                .error(R.drawable.user_image).placeholder(R.drawable.user_image).into(binding.userImage);
    }

    private void getUserInformation() {
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), true);
        // The device's Firebase messaging token is sent along with the session and number.
        ApiClient.callRetrofit(this)
                .getUserInformation(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this), FirebaseInstanceId.getInstance().getToken(), UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE)
                .enqueue(new Callback<UserProfileResponseModel>() {
                    @Override
                    public void onResponse(Call<UserProfileResponseModel> call, Response<UserProfileResponseModel> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("success")) {
                                // The server's user object is saved as JSON, and showProfile reads
                                // it back from storage, so the screen matches what is stored.
                                UserInformation.getInstance().insertUserProfileInformation(UserProfileActivity.this, new Gson().toJson(response.body().getUser()));
                                showProfile();
                            } else if (response.body().getStatus().equals("unauthorized")) {
                                goToLoginPage();
                            } else {
                                showToast(response.body().getMessage());
                            }
                        } else {
                            showToast(getString(R.string.server_error));
                        }
                        ShareInfo.getInstance().dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<UserProfileResponseModel> call, Throwable t) {
                        showToast(getString(R.string.connectivity_error));
                        ShareInfo.getInstance().dismissProgressDialog();
                    }
                });
    }

    /**
     * An e-mail, when given, must be valid. On success the home page starts again, so it shows the
     * saved profile.
     */
    private void saveProfile() {
        String email = editBinding.email.getText().toString().trim();
        // An empty e-mail is allowed. A malformed one marks the field and stops before any
        // request.
        if (!email.isEmpty() && !ShareInfo.isValidEmail(email)) {
            editBinding.email.setError(getString(R.string.invalid_email));
            return;
        }
        hideKeyboard();
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), false);
        ApiClient.callRetrofit(this)
                .setUserInformation(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this),
                        editBinding.name.getText().toString().trim(), email, editBinding.gender.getText().toString().trim(),
                        editBinding.birthday.getText().toString().trim(), editBinding.religion.getText().toString().trim(), profilePic,
                        UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE)
                .enqueue(new Callback<BasicResponseModel>() {
                    @Override
                    public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                        ShareInfo.getInstance().dismissProgressDialog();
                        if (response.isSuccessful()) {
                            // The server's message is shown for every 2xx reply. Success restarts
                            // the home page and unauthorized leads to login; any other status
                            // leaves the edit form open.
                            showToast(response.body().getMessage());
                            if (response.body().getStatus().equals("success")) {
                                goToHomePage();
                            } else if (response.body().getStatus().equals("unauthorized")) {
                                goToLoginPage();
                            }
                        } else {
                            showToast(getString(R.string.server_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                        showToast(getString(R.string.connectivity_error));
                        ShareInfo.getInstance().dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing result data is ignored.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            getImage(data.getData());
        }
    }

    /**
     * The picked picture is kept as a JPEG file in the cache folder.
     */
    private void getImage(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // A null bitmap means the picked content could not be decoded as an image.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                failToGetImage(getString(R.string.image_not_readable));
                return;
            }
            // The same cache file name is reused, so each pick overwrites the previous one.
            File imageFile = new File(getCacheDir(), "photo.jpg");
            try (FileOutputStream out = new FileOutputStream(imageFile)) {
                // Written as a JPEG at quality 90. The output stream closes before
                // successfullyGetImage hands the file to the upload.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            successfullyGetImage(imageFile, bitmap);
        } catch (IOException e) {
            // Errors opening or writing the files end here, and their message is shown.
            failToGetImage(e.getMessage());
        }
    }

    @Override
    public void successfullyGetImage(File imageFile, Bitmap bitmap) {
        uploadBinding.userImage.setImageBitmap(bitmap);
        // The preview and a 0% bar are set before the dialog shows, so progress from an earlier
        // upload is never visible.
        onProgressChange(0);
        uploadDialog.show();
        // Text fields go as plain-text parts. The file part is a ProgressChange given
        // onProgressChange as its callback.
        ApiClient.callRetrofit(this)
                .uploadImageForUser(textBody(UserInformation.getInstance().getSession(this)), textBody(UserInformation.getInstance().getMobileNumber(this)),
                        new ProgressChange(imageFile, this::onProgressChange), textBody(UserInformation.getInstance().getLang(this)), textBody(ShareInfo.SOURCE_VALUE))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Dismissed first, so the dialog is gone whatever the outcome.
                        uploadDialog.dismiss();
                        try {
                            // The body is parsed as raw JSON. A missing body, malformed JSON or a
                            // missing key lands in the catch and shows the server error.
                            JSONObject answer = new JSONObject(response.body().string());
                            if (answer.getString("status").equals("success")) {
                                // The new address goes into profilePic and the view, so a later
                                // save sends it.
                                showPicture(answer.getString("profilePic"));
                            } else if (answer.getString("status").equals("unauthorized")) {
                                goToLoginPage();
                            }
                            // The server's message is shown for any status, including after
                            // leaving for the login page.
                            showToast(answer.getString("message"));
                        } catch (Exception e) {
                            showToast(getString(R.string.server_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        uploadDialog.dismiss();
                        showToast(getString(R.string.connectivity_error));
                    }
                });
    }

    @Override
    public void failToGetImage(String status) {
        showToast(status);
    }

    private void onProgressChange(int percentage) {
        uploadBinding.uploadProgress.setProgress(percentage);
        // For example, a value of 45 shows "45%" beside the bar.
        uploadBinding.progressText.setText(percentage + "%");
    }

    /**
     * Wraps one string as a text/plain part for the multipart upload.
     */
    private static RequestBody textBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
