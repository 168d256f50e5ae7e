/*
 * Income screen that loads the user's shared berths through InComePresenter each time it resumes
 * and fills a spinner with their addresses. Each spinner choice shows that berth's paid fee and
 * asks the presenter for its share logs, which land in the RecyclerView adapter. The presenter
 * calls back through the InComeView methods for loading dialogs, messages and the add-bank-card
 * step. A pay-password input reports a finished entry, which is cleared and sent to the presenter
 * for checking, and the withdraw button opens the cash-out type screen.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.ParkingShareLogLisBean;
import com.sysavex.rnting.bean.ShareBerthListAndPayTotalBean;
import com.sysavex.rnting.presenter.InComePresenter;
import com.sysavex.rnting.adapter.ParkingLogAdapter;
import com.sysavex.rnting.ui.contract.InComeView;
import com.sysavex.rnting.ui.view.DividerItemDecoration2;
import com.sysavex.rnting.ui.view.PayPsdInputView;
import com.sysavex.rnting.util.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

public class InComeActivity extends BaseActivity implements
    InComeView, PayPsdInputView.PasswordCompareCallback {

  @BindView(R.id.rv)
  RecyclerView mRecyclerView;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.tv_money_all)
  TextView mTvMoneyAll;
  @BindView(R.id.btn_get)
  Button mBtnGet;
  @BindView(R.id.sp_psberth_no)
  Spinner mSpPsberthNo;
  @BindView(R.id.tv_money2)
  TextView mTvMoney2;

  @BindView(R.id.pv_pwd)
  PayPsdInputView pv_pwd;
  @BindView(R.id.checklay)
  LinearLayout checklay;
  @BindView(R.id.close_btn)
  ImageView close_btn;

  /**
   * Spinner labels, filled in showBerthList; addresses, berthNos and plNos stay index-aligned with
   * dataList.
   */
  String[] addresses = new String[] { "" };
  InComePresenter presenter;
  ParkingLogAdapter adapter;



  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public int getLayout() {
    return R.layout.activity_in_come;
  }

  @Override public void onPasswordVerified() {

  }

  @Override public void initUiAndListener() {
    // setupActivityComponent dereferences this presenter, so this method must run before it.
    presenter = new InComePresenter(getApplicationComponent().getRentingApi(), this);
  }

  String[] berthNos = { "" };
  String[] plNos = { "" };
  List<ShareBerthListAndPayTotalBean.DataEntity> dataList = new ArrayList<>();

  @Override public void setupActivityComponent() {
    presenter.attachView(this);
    adapter = new ParkingLogAdapter(this);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(OrientationHelper.VERTICAL);

    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.addItemDecoration(new DividerItemDecoration2(this, LinearLayoutManager.VERTICAL));
    mRecyclerView.setAdapter(adapter);

    // This activity receives onPasswordComplete when the user finishes typing the pay password.
    pv_pwd.setComparePassword(this);
  }

  @Override protected void onResume() {
    super.onResume();
    // Runs on every resume, not only the first, so the berth list is fetched again whenever the
    // screen comes back to the front.
    presenter.loadBerthList();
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
  public void showBerthList(List<ShareBerthListAndPayTotalBean.DataEntity> s) {
    // s must be non-null; the list is kept by reference so the spinner listener can read the entry
    // at the chosen position.
    dataList = s;
    // The total comes from the first entry's actPayedFee; with an empty list the total text is
    // left unchanged and the spinner gets no items.
    if (!s.isEmpty()) {
      mTvMoneyAll.setText(MoneyFormatter.format(s.get(0).getActPayedFee()));
    }
    addresses = new String[s.size()];
    berthNos = new String[s.size()];
    plNos = new String[s.size()];
    // Example: two berths give arrays of length 2, and spinner position 1 maps to addresses[1],
    // berthNos[1] and plNos[1].
    for (int i = 0 ; i < s.size() ; i++){
      addresses[i] = s.get(i).getPsBerthAddress();
      berthNos[i] = s.get(i).getPsBerthNo();
      plNos[i] = dataList.get(i).getPlNo();
    }

    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this,
        R.layout.item_spinner_work_left, addresses);
    spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_work_center);
    mSpPsberthNo.setOnItemSelectedListener(new InComeActivity.PsberthSelectedListener());
    mSpPsberthNo.setAdapter(spinnerAdapter);

  }

  @Override
  public void showShareLogs(List<ParkingShareLogLisBean.DataEntity> entity) {
    adapter.setData(entity);
  }

  @Override
  public void toAddBankCard() {
    checklay.setVisibility(View.GONE);
    Intent intent = new Intent(InComeActivity.this, AddBankCradActivity.class);
    startActivity(intent);
  }

  @Override
  public void showMessage(String s) {showToast2(s);}
  @OnClick({ R.id.tv_title, R.id.close_btn,R.id.btn_get })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title:
        onBackPressed();
        break;
      case R.id.close_btn:
        checklay.setVisibility(View.GONE);
        // Discards any digits typed before the dialog is closed, then hides the soft keyboard
        // bound to the password field.
        pv_pwd.setText("");
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(pv_pwd.getWindowToken(), 0);

        break;
      case R.id.btn_get: {
        Intent intent = new Intent(InComeActivity.this, CashGetTypeActivity.class);
        startActivity(intent);
        break;
      }
    }
  }

  @Override
  public void onPasswordComplete(String psw) {
    // The field is emptied before the check so a retry starts from a blank entry.
    pv_pwd.setText("");
    presenter.checkPayPassword(psw);
  }

  class PsberthSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // position indexes dataList and the parallel arrays built in showBerthList, so all of them
      // must come from the same list.
      mTvMoney2.setText(MoneyFormatter.format(dataList.get(position).getActPayedFee()));
      presenter.loadShareLogs(berthNos[position],plNos[position]);
    }

    @Override public void onNothingSelected(AdapterView<?> parent) {
    }
  }
  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }
}
