/*
 * Reads the plate and car id from the intent and lets the user pick a licence photo from the
 * gallery. The photo is previewed and uploaded through the presenter. picUrl links the two steps:
 * onPhotoUploaded fills it, and commit refuses to go on while it is empty. Commit then sends a
 * one-car list with the id and plate to the presenter, and onSubmitSuccess closes the screen.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.CarInfoPresenter;
import com.sysavex.rnting.ui.contract.PasswordView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Sends a car for review: the user picks a photo of the driving licence, it is uploaded, then the
 * car is saved for review. Extras "car" (plate) and "id" come from CarManagerAdapter.
 */
public class ExamineActivity extends BaseActivity implements PasswordView {

    /**
     * Tags the gallery request, so onActivityResult can tell its result from any other.
     */
    private final int pickRequestCode = 100;

    TextView tv_plate;
    ImageView iv_license;

    @Inject
    CarInfoPresenter presenter;

    String carNumber;
    String carId;

    /**
     * Address of the uploaded licence photo; empty until the upload succeeded.
     */
    String picUrl = "";

    @Override
    public int getLayout() {
        return R.layout.activity_examine;
    }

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
    public void setupActivityComponent() {
        presenter.attachView(this);
        carNumber = getIntent().getStringExtra("car");
        carId = getIntent().getStringExtra("id");
        tv_plate = (TextView) findViewById(R.id.tv_plate);
        iv_license = (ImageView) findViewById(R.id.iv_license);
        tv_plate.setText(carNumber);
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_license.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                in1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(in1, pickRequestCode);
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private void commit() {
        // Acts only as a gate: nothing goes to the server until an upload has reported back, and
        // picUrl itself is not set on the car.
        if (TextUtils.isEmpty(picUrl)) {
            showToast2("请先上传行驶证照片");
            return;
        }
        CarQueryResponse.DataBean car = new CarQueryResponse.DataBean();
        // carId must be a decimal integer string; Integer.parseInt throws NumberFormatException
        // for null or anything else.
        car.setId(Integer.parseInt(carId));
        car.setCarNumber(carNumber);
        List<CarQueryResponse.DataBean> cars = new ArrayList<>();
        cars.add(car);
        // 其他--更新: the server marks the car as under review
        presenter.loadCars(cars, "02");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == pickRequestCode) {
            String imagePath = getImagePath(data);
            if (TextUtils.isEmpty(imagePath)) {
                showToast2("照片选择失败，请重新选择");
                return;
            }
            // The preview shows at once, but picUrl keeps its previous value until onPhotoUploaded
            // arrives. A commit tapped during a second upload therefore still passes the gate with
            // the first address.
            Glide.with(this).load(imagePath).into(iv_license);
            presenter.uploadHeadPortrait(imagePath);
        }
        // Cancelled picks and other request codes skip straight to here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns a local file path for a picked image, or null when there is none.
     */
    private String getImagePath(Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        Uri selectedImage = data.getData();
        // First tries the URI's path as a plain file, which works for file URIs. When no such file
        // exists, it falls back to the MediaStore query below.
        if (selectedImage.getPath() != null && new File(selectedImage.getPath()).exists()) {
            return selectedImage.getPath();
        }
        String imagePath = null;
        // Asks the content resolver for the DATA column, which holds the image's file path. A null
        // cursor or an empty result leaves imagePath null.
        Cursor cursor = getContentResolver().query(selectedImage, new String[]{MediaStore.Images.Media.DATA},
                null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
        return imagePath;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * The licence photo was uploaded; msg is its address.
     */
    @Override
    public void onPhotoUploaded(String msg) {
        // Overwritten on every upload, so the latest upload wins.
        picUrl = msg;
    }

    @Override
    public void showAlert(String msg) {
        showToast2(msg);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    /**
     * The car was sent for review.
     */
    @Override
    public void onSubmitSuccess() {
        showToast2("已提交审核");
        // Finishes without setting a result.
        finish();
    }
}
