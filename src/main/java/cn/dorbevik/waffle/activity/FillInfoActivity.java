/*
 * Edits the logged-in user's profile through the bound view model and adds native pickers for the
 * avatar, birthday and gender, which write their results back into it. onFinished sets the result
 * from the session: RESULT_OK only when a user id is stored. This lets a caller such as the login
 * screen tell a finished sign-up from an abandoned one.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.ImageView;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.util.DialogUtils;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.viewModel.EditProfileVM;

import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.util.List;
import java.util.Locale;

/**
 * The profile of the logged-in user: avatar, nickname, gender, birthday, city, description and
 * colour. A new account fills it in before its login is kept; saving logs the user in, and the
 * screen returns RESULT_OK once a user is logged in.
 */
public class FillInfoActivity extends TitleBarActivity<EditProfileVM> implements EditProfileVM.EditProfileView {

    /** The gender codes in the order of R.array.signup_genders. */
    private static final int[] GENDER_CODES = {1, 2, 0};

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FillInfoActivity.class), requestCode);
    }

    @Override
    protected EditProfileVM createViewModel() {
        return new EditProfileVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_fill_info;
    }

    @Override
    public void showAvatarPicker() {
        openImagePicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks come before data is touched, since data may be null when the picker is
        // cancelled; only the first picked image is used.
        if (requestCode == ResultCodes.PickImageRequest && resultCode == RESULT_OK) {
            List<Uri> uris = PicturePickerUtils.obtainResult(data);
            Bitmap avatar = ImageLoader.decodeSquareThumbnail(getContentResolver(), uris.get(0), 400);
            getViewModel().onImagePicked(avatar);
            ((ImageView) findViewById(R.id.avatarImage)).setImageBitmap(avatar);
        }
    }

    @Override
    public void showBirthdayPicker() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The picker's month is zero-based, so it is shifted by one, and Locale.US keeps
                // the digits ASCII; month index 2 on day 9 gives "-03-09".
                getViewModel().setBirthday(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
            }
        }, 2000, 0, 1).show();
    }

    @Override
    public void showGenderPicker() {
        DialogUtils.showOptionsDialog(this, getResources().getStringArray(R.array.signup_genders),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen row maps through GENDER_CODES, so row 0 sends 1 and row 2
                        // sends 0.
                        getViewModel().setGender(GENDER_CODES[which]);
                    }
                });
    }

    @Override
    public void onFinished() {
        // TextUtils.isEmpty treats a null id as empty, so with no session the result is
        // RESULT_CANCELED.
        setResult(TextUtils.isEmpty(Session.userId) ? RESULT_CANCELED : RESULT_OK);
        finish();
    }
}
