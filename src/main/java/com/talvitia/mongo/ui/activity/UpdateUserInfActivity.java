/*
 * Lets the user edit a child's profile (avatar, nickname, sex and birthday) starting from a
 * UserInfo passed in the launching Intent. onCreate sets the layout and calls initData, which
 * fills the views from that object and wires the clicks. Tapping the avatar asks for storage
 * permission and opens the gallery, and the result arrives in onActivityResult, which sets
 * picturePath and pictureChanged. submit validates the nickname, uploads a new avatar through
 * OSSUtils only when pictureChanged is set, then hands an UpdateUserInfoReq to the presenter,
 * which reports back through showUpdateSuccess or showUpdateFailure. The sex, birthday and picture
 * fields carry state between these steps.
 */
package com.talvitia.mongo.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.flyclass.studant.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.UserInfoUpdateView;
import com.talvitia.mongo.event.UpdateUserInfoEvent;
import com.talvitia.mongo.model.model.UserInfo;
import com.talvitia.mongo.oss.OSSUtils;
import com.talvitia.mongo.oss.UploadListener;
import com.talvitia.mongo.presenter.UpdateUserInfoPresenter;
import com.talvitia.mongo.request.UpdateUserInfoReq;
import com.talvitia.mongo.util.ClickUtils;
import com.talvitia.mongo.util.DateUtils;
import com.talvitia.mongo.util.GlideUtils;
import com.talvitia.mongo.util.LogUtils;
import com.talvitia.mongo.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.ParseException;
import java.util.Calendar;

public class UpdateUserInfActivity extends BaseActivity implements UserInfoUpdateView {
    /**
     * View fields are package-private so UpdateUserInfActivity_ViewBinding in the same package can
     * assign them; initData reads them, so they must be bound before it runs.
     */
    RoundedImageView ivHeader;
    ImageView ivBoy;
    ImageView ivGirl;
    EditText etName;
    Button btnCommit;
    LinearLayout llBoy;
    LinearLayout llGirl;
    DatePicker datePickerView;
    TextView tvGirl;
    TextView tvBoy;
    private Context context;
    private String TAG = UpdateUserInfActivity.class.getSimpleName();
    /**
     * 0 means no choice; selectBoy sets 1 and selectGirl sets 2, and the value is sent unchanged
     * in the request.
     */
    private int sex = 0;
    private String picturePath = "";
    /**
     * Set only when the gallery returned a Uri that resolved to a file path; submit uploads the
     * image only when this is true.
     */
    private boolean pictureChanged = false;
    UpdateUserInfoPresenter presenter;
    private UserInfo userInfo;
    private RxPermissions rxPermissions;
    /**
     * Birthday in seconds since the epoch, overwritten from userInfo in initData and again on each
     * date-picker change; this is the value submit sends.
     */
    long birthday=100000;
    /**
     * Stores the UserInfo as a Serializable extra under the same key that initData reads back, so
     * the two keys must stay identical.
     */
    public static void start(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, UpdateUserInfActivity.class);
        intent.putExtra("user_info_obj", userInfo);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new UpdateUserInfoPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one pickImage passes, so results for other requests are
        // ignored here.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            if (selectedImage != null) {
                pictureChanged = true;
            } else {
                pictureChanged = false;
                //user did not choose a photo
            }
            // A null Uri gives a null path, which the check below turns into an early return with
            // pictureChanged cleared.
            picturePath = selectedImage == null ? null : getRealPathFromUri(context, selectedImage);
            Log.e(TAG, "mPicturePath = " + picturePath);
            // The preview loads from the Uri, not the path, so it shows even when no path is found
            // and nothing will be uploaded.
            Glide.with(context).load(selectedImage).into(ivHeader);
            Log.e(TAG, "selectedImage = " + selectedImage);
            if (picturePath == null) {
                // No file path (e.g. a cloud or document provider): nothing to upload.
                pictureChanged = false;
                return;
            }
            File file = new File(picturePath);
            Log.e(TAG, "file = " + file);

        }
    }

    /**
     * Reads the file path stored in the _data column for the given content Uri; null when the
     * provider answers no row.
     *
     * @param context    The context.
     * @param contentUri The Uri to query.
     */

    private String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                return null;
            }
            // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no such
            // column, instead of returning -1.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            return cursor.moveToFirst() ? cursor.getString(column_index) : null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user_inf);
        context = this;
        initData();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    private void pickImage() {
        // Request code 1 here must match the check in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1);
    }

    private void initData() {
        rxPermissions = new RxPermissions(this);
        setToolbarTitle("宝宝信息");
        // Assumes the extra is present, since getBirthday is called on it right away.
        userInfo = (UserInfo) getIntent().getSerializableExtra("user_info_obj");
        birthday = userInfo.getBirthday();

        Calendar calendar = Calendar.getInstance();
        // The stored birthday is in seconds, so it is scaled to milliseconds; for example 86400
        // becomes 86,400,000.
        calendar.setTimeInMillis(userInfo.getBirthday() * 1000L);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, the same base DatePicker.init expects, so no adjustment is
        // needed here.
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // The picker range runs from this fixed epoch-millisecond lower bound up to the current
        // time, so a future birthday cannot be chosen.
        datePickerView.setMinDate(631152000000L);
        datePickerView.setMaxDate(System.currentTimeMillis());
        datePickerView.init(year, month, dayOfMonth, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                try {
                    // monthOfYear is zero-based, hence the +1: monthOfYear 0 and dayOfMonth 5
                    // become "01" and "05" after zero padding. If parsing fails the previous
                    // birthday value is kept.
                    birthday = DateUtils.parseDateToSeconds(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        if (!TextUtils.isEmpty(userInfo.getAvatarUrl())) {
            GlideUtils.loadImageWithPlaceholder(this, userInfo.getAvatarUrl(), ivHeader, R.mipmap.ic_avatar);
        }
        // Any sex value other than 1 or 2 leaves both options unhighlighted and sex at 0.
        if (1 == userInfo.getSex()) {
            selectBoy();
        } else if (2 == userInfo.getSex()) {
            selectGirl();
        }
        etName.setText(userInfo.getNickName());
        // The avatar click goes through the permission request, so the gallery opens only once
        // storage read access is granted.
        ClickUtils.bindThrottleClick(o -> requestStoragePermission(), ivHeader);
        ClickUtils.bindThrottleClick(o -> selectBoy(), llBoy);
        ClickUtils.bindThrottleClick(o -> selectGirl(), llGirl);
        ClickUtils.bindThrottleClick(o -> submit(), btnCommit);

    }

    private void requestStoragePermission() {
        rxPermissions
                .requestEachCombined(
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(
                        permission -> {
                            // Granted opens the gallery; a denial that can still be asked again
                            // does nothing; otherwise a toast points the user to the settings.
                            if (permission.granted) {
                                pickImage();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                            } else {
                                ToastUtils.show("需求去设置开启相册权限");
                            }
                        });
    }

    /**
     * selectBoy and selectGirl mirror each other: each sets sex and swaps the focused and plain
     * icons and the dark and light text colours between the two options.
     */
    private void selectBoy() {
        sex = 1;
        ivBoy.setImageResource(R.mipmap.boy_focus_icon);
        ivGirl.setImageResource(R.mipmap.girl_icon);
        tvBoy.setTextColor(ColorUtils.getColor(R.color.col_333333));
        tvGirl.setTextColor(ColorUtils.getColor(R.color.col_999999));
    }

    private void selectGirl() {
        sex = 2;
        ivGirl.setImageResource(R.mipmap.girl_foucs_icon);
        ivBoy.setImageResource(R.mipmap.boy_icon);

        tvGirl.setTextColor(ColorUtils.getColor(R.color.col_333333));
        tvBoy.setTextColor(ColorUtils.getColor(R.color.col_999999));
    }

    /**
     * Does nothing further when the nickname is invalid, since validateNickName has already shown
     * the toast.
     */
    private void submit() {

        if (validateNickName()) {
            if (pictureChanged) {
                // The upload is asynchronous and the request is built only in onSuccess, so sex,
                // birthday and nickname are read when the upload finishes, not when submit was
                // tapped.
                OSSUtils.getInstance().uploadImage(picturePath, new UploadListener() {
                    @Override
                    public void onProgress(double progress) {
                        LogUtils.logDebug("上传进度："+progress);
                    }

                    @Override
                    public void onSuccess(long avatarNumber) {
                        LogUtils.logDebug( "长传头像成功:" + avatarNumber);
                        UpdateUserInfoReq req=new UpdateUserInfoReq();
                        // The numeric result of the upload is sent as a string avatar number.
                        req.setAvatarNumber(String.valueOf(avatarNumber));
                        req.setSex(sex);
                        req.setBirthday(birthday);
                        req.setNickName(etName.getText().toString());
                        presenter.updateUserInfo(req);
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        // A failed upload is only logged, and no update request is sent.
                        LogUtils.logDebug("长传失败："+errorInfo);
                    }
                });
            } else {
                UpdateUserInfoReq req=new UpdateUserInfoReq();
                req.setSex(sex);
                req.setBirthday(birthday);
                req.setNickName(etName.getText().toString());
                // A null avatar number is sent when the picture was not changed.
                req.setAvatarNumber(null);
                presenter.updateUserInfo(req);
            }
        }

    }

    @Override
    public void showUpdateFailure(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showUpdateSuccess(UpdateUserInfoReq updateUserInfoReq) {
        ToastUtils.show("更新完成");
        // Posted as sticky so a subscriber that registers after this activity finishes still
        // receives the submitted request.
        EventBus.getDefault().postSticky(new UpdateUserInfoEvent(updateUserInfoReq));
        finish();
    }

    /**
     * 校验昵称非空且不超过16个字符
     */
    private boolean validateNickName() {
        // Compares with "" exactly, so a whitespace-only name passes. length counts UTF-16 chars,
        // so a 16-character name is accepted and a 17-character one rejected.
        if ("".equals(etName.getText().toString())) {
            com.blankj.utilcode.util.ToastUtils.showShort("宝贝名称不能为空");
            return false;
        } else if (etName.getText().toString().length() > 16) {
            com.blankj.utilcode.util.ToastUtils.showShort("宝贝名称过长");
            return false;
        }
        return true;

    }
}
