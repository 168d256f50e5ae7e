/*
 * Lists withdrawal records in a vertical RecyclerView and lets the user filter them by month with
 * a date picker. CashRecordPresenter is created in initUiAndListener and attached in
 * setupActivityComponent, which also sends the first query with an empty string; it is detached in
 * onDestroy. Results come back through showRecords, which loads the adapter and toggles an
 * empty-state image.
 */
package com.sysavex.rnting.ui.activity;

import android.app.DatePickerDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QuerytransferBean;
import com.sysavex.rnting.presenter.CashRecordPresenter;
import com.sysavex.rnting.ui.contract.RecordView;
import com.sysavex.rnting.adapter.CashRecordAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class CashGetRecordActivity extends BaseActivity implements RecordView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_right)
    ImageView mImgRight;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.img_no)
    ImageView mImgNo;

    CashRecordPresenter presenter;
    /**
     * Created in setupActivityComponent but attached to the RecyclerView only when records arrive.
     */
    CashRecordAdapter adapter;

    @Override
    public void initUiAndListener() {
        presenter = new CashRecordPresenter(getApplicationComponent().getRentingApi(), this);
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
        adapter = new CashRecordAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CashGetRecordActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(layoutManager);
        mRv.setItemAnimator(new DefaultItemAnimator());
        // The first query passes an empty string in place of a picked month.
        presenter.queryRecords("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick({R.id.tv_title, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.img_right:
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(System.currentTimeMillis());
                // The dialog opens on today's year, month and day.
                Calendar calendar = Calendar.getInstance();
                int mYear = calendar.get(Calendar.YEAR);
                int mMonth = calendar.get(Calendar.MONTH);
                int mDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePicker = new DatePickerDialog(
                        this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                                // Builds the query from the year and the month made one-based,
                                // with no zero padding. Picking the third month gives the year
                                // followed by 3, and the twelfth gives the year followed by 12.
                                // The chosen day is not used.
                                String dateString = "" + i + (i1 + 1);
                                presenter.queryRecords(dateString);
                            }
                        }
                        , mYear, mMonth, mDay);
                datePicker.setCancelable(true);
                datePicker.setCanceledOnTouchOutside(true);
                DatePicker picker = datePicker.getDatePicker();
                // Caps the picker at the current moment, so no future date can be chosen.
                picker.setMaxDate(System.currentTimeMillis());
                datePicker.show();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cash_get_record;
    }

    @Override
    public void onLoadComplete() {

    }


    @Override
    public void showProgress() {
        showSpotDialog();
    }

    @Override
    public void hideProgress() {
        dismissSpotDialog();
    }

    @Override
    public void showError(String message) {
        showToast2(message);
    }

    @Override
    public void showRecords(ArrayList<QuerytransferBean.DataEntity> records) {
        adapter.setData(records);
        // Re-attaching the adapter after setData makes the RecyclerView rebuild its rows from the
        // new list.
        mRv.setAdapter(adapter);
        // An empty result shows the no-records image. When rows exist, the image is hidden with
        // INVISIBLE, which keeps its space.
        if (records.size() <= 0) {
            mImgNo.setVisibility(View.VISIBLE);
        } else {
            mImgNo.setVisibility(View.INVISIBLE);
        }
    }

}
