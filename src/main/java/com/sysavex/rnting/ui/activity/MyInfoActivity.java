/*
 * Shows and edits the user's profile. Setup requests camera and storage permissions and asks the
 * presenter to load the stored info, and showCustInfo fills the form from a loaded record. Tapping
 * the avatar offers a gallery or camera source; onActivityResult previews the chosen image as a
 * circle and passes its path to presenter.uploadHead. setHeadPicUrl replaces the URL that saveInfo
 * later sends along with nickname, sex code and birth date. The presenter is injected in
 * initUiAndListener, so that call must come before setupActivityComponent.
 */
package com.sysavex.rnting.ui.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.permission.AndPermission;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CustPersonBaseInfo;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.PersonInfoPresenter;
import com.sysavex.rnting.ui.contract.CustInfoView;
import com.sysavex.rnting.ui.dialog.PhotoChooseDialog;
import com.sysavex.rnting.ui.view.CircleImageView;
import com.sysavex.rnting.util.ImageUtils;

import java.io.File;
import java.util.Calendar;

import javax.inject.Inject;

public class MyInfoActivity extends BaseActivity implements CustInfoView {
    /**
     * Request codes that let onActivityResult tell a gallery pick (100) from a camera capture
     * (1001).
     */
    private final int pickRequestCode = 100;
    protected final int cameraRequestCode = 1001;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_head)
    CircleImageView mImgHead;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.edt_nick_name)
    EditText mEdtNickName;
    @BindView(R.id.tv_birth_date)
    TextView mTvBirthDate;
    @BindView(R.id.rb_man)
    RadioButton mRbMan;
    @BindView(R.id.rb_women)
    RadioButton mRbWomen;
    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;

    @Inject
    PersonInfoPresenter presenter;

    /**
     * Requested once at setup; each picker path checks again before launching, because the user
     * may deny or later revoke them.
     */
    protected String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest
            .permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set just before the camera is launched and read back in onActivityResult, so the same file
     * is previewed and uploaded.
     */
    String photoPath;

    /**
     * Sent by saveInfo; overwritten by showCustInfo and by setHeadPicUrl.
     */
    String headPicUrl = "";

    @Override
    public void initUiAndListener() {
        ActivityComponentImpl.
                builder().
                applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
            }
        });
        // No result callbacks are registered here, so the outcome of the request only matters
        // through the checks made before each picker starts.
        AndPermission.with(this).runtime().permission(permissions).start();
        presenter.loadPersonInfo();
    }

    private void saveInfo() {
        // A nickname of only spaces counts as empty, and the trimmed text is what gets sent.
        if (TextUtils.isEmpty(mEdtNickName.getText().toString().trim())) {
            showToast2("昵称不能为空");
            return;
        }
        // Sex is sent as a code: "2" when the women button is checked, "1" for the man button, and
        // an empty string when neither is. These match the codes read back in showCustInfo.
        String sex = "";
        if (mRbWomen.isChecked()){
            sex = "2";
        }else if (mRbMan.isChecked()){
            sex = "1";
        }
        // The birth date is sent as shown, either the value from showCustInfo or the text set by
        // the date picker.
        presenter.updatePersonInfo(mEdtNickName.getText().toString().trim(),sex,
                mTvBirthDate.getText().toString().trim(), headPicUrl);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_info;
    }

    @OnClick({R.id.tv_title, R.id.img_head, R.id.tv_birth_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.img_head:
                new PhotoChooseDialog(this, new PhotoChooseDialog.PhotoChooseListener() {
                    @Override
                    public void onChooseFromFile() {
                        // A gallery pick needs storage permission; without it a toast is shown and
                        // nothing is launched.
                        if (ContextCompat.checkSelfPermission(MyInfoActivity.this, Manifest.permission
                                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            showToast2("没有内存卡权限，请手动添加");
                            return;
                        }
                        Intent in1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media
                                .EXTERNAL_CONTENT_URI);
                        // Limits the pick to images while keeping the MediaStore images collection
                        // as the source.
                        in1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(in1, pickRequestCode);
                    }

                    @Override
                    public void onChooseFromCamera() {
                        if (ContextCompat.checkSelfPermission(MyInfoActivity.this, Manifest.permission
                                .CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            showToast2("没有相机权限，请手动添加");
                            return;
                        }

                        if (ContextCompat.checkSelfPermission(MyInfoActivity.this, Manifest.permission
                                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            showToast2("没有内存卡权限，请手动添加");
                            return;
                        }
                        // The capture is written to external storage, so an unmounted card stops
                        // here with a toast.
                        String sdStatus = Environment.getExternalStorageState();
                        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
                            showToast2("内存卡不存在");
                            return;
                        }
                        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
                        // The current time in milliseconds gives each capture its own file name,
                        // such as <photo dir>/<millis>_pic.jpg.
                        photoPath = ImageUtils.getPhotoDir(MyInfoActivity.this).getAbsolutePath() + File.separator
                                + System.currentTimeMillis() + "_pic.jpg";
                        File file = new File(photoPath);
                        if (Build.VERSION.SDK_INT < 24) {
                            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                            startActivityForResult(getImageByCamera, cameraRequestCode);
                        } else {
                            ContentValues contentValues = new ContentValues(1);
                            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                            Uri uri = MyInfoActivity.this.getContentResolver().insert
                                    (MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            getImageByCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            startActivityForResult(getImageByCamera, cameraRequestCode);
                        }
                    }
                },R.style.BottomDialog).show();
                break;
            case R.id.tv_birth_date:
                long currentTimeMillis = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(currentTimeMillis);
                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // 获取当前年份
                int mMonth = c.get(Calendar.MONTH);// 获取当前月份
                int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
                // The picker opens on today's date; cancelling it or tapping outside closes it and
                // leaves the text unchanged.
                DatePickerDialog dialog = new DatePickerDialog(MyInfoActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added: month index 2 shows as
                        // 3, and day 5 of that month becomes "<year>-3-5", without zero padding.
                        mTvBirthDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, mYear, mMonth, mDay);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip straight to super and leave the avatar unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == pickRequestCode) {
                // A gallery result that cannot be turned into a path shows a toast and stops
                // before any preview or upload.
                String imagePath = getImagePath(data);
                if (TextUtils.isEmpty(imagePath)) {
                    showToast2("照片选择失败，请重新选择");
                    return;
                }

                // The preview is loaded from the local file, so it does not wait on uploadHead.
                Glide.
                        with(this).
                        asBitmap().
                        load(imagePath).
                        apply(new RequestOptions()
                                .circleCrop()
                                .placeholder(R.mipmap.icon_my_info_head_default)).
                        into(mImgHead);
                uploadHead(imagePath);
            } else if (requestCode == cameraRequestCode) {

                // photoPath was set when the camera was launched; the result intent is not read
                // for captures.
                Glide.with(this).
                        asBitmap().
                        load(photoPath).
                        apply(new RequestOptions()
                                .circleCrop()
                                .placeholder(R.mipmap.icon_my_info_head_default)).
                        into(mImgHead);
                uploadHead(photoPath);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadHead(String imagePath) {
        presenter.uploadHead(imagePath);
    }

    /**
     * Turns a gallery result into a file path in two tries: first the URI's own path if a file
     * exists there, then the MediaStore DATA column of the first row for that URI. If neither
     * names an existing file, the last path found is still returned. The result is null when data
     * is null or no path was found.
     */
    private String getImagePath(Intent data) {
        String imagePath = null;
        if (data != null) {
            Uri selectedImage = data.getData();
            if (selectedImage != null) {
                // A content URI's path is a provider path rather than a file path, so its
                // existence check usually fails and the MediaStore query below is used instead.
                imagePath = selectedImage.getPath();
                File file = new File(imagePath);
                if (file.exists()) {
                    return imagePath;
                }
            }


            Cursor cursor = managedQuery(selectedImage, new String[]{MediaStore.Images.Media.DATA},
                    null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    imagePath = cursor.getString(column_index);
                    File file = new File(imagePath);
                    if (file.exists()) {
                        return imagePath;
                    }
                }
            }
        }
        return imagePath;
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void showCustInfo(CustPersonBaseInfo.DataEntity dataEntity) {
        mEdtNickName.setText(dataEntity.getCustNickname());
        // Sex codes match those saveInfo sends; any other value leaves both radio buttons as they
        // were.
        if ("1".equalsIgnoreCase(dataEntity.getSex())){
            mRbMan.setChecked(true);
        }else if ("2".equalsIgnoreCase(dataEntity.getSex())){
            mRbWomen.setChecked(true);
        }
        mTvBirthDate.setText(dataEntity.getBirthDate());
        mTvPhone.setText(dataEntity.getUserPhone());
        mTvDate.setText(dataEntity.getCreateDate());
        // Keeping the server URL means saving without a new upload sends the current avatar again.
        headPicUrl = dataEntity.getHeadPicUrl();
        // Picasso rejects an empty path but accepts null, which leaves only the placeholder; that
        // is why an empty URL is turned into null.
        Picasso.get().load(TextUtils.isEmpty(dataEntity.getHeadPicUrl()) ? null : dataEntity.getHeadPicUrl()).
                placeholder(R.mipmap.icon_my_info_head_default).
                into(mImgHead);
    }

    @Override
    public void setHeadPicUrl(String msg) {
        headPicUrl = msg;
    }

    @Override
    public void showEmpty() {
        // The screen closes whether the presenter reports empty or complete.
        finish();
    }

    @Override
    public void showComplete() {
        finish();
    }
}
