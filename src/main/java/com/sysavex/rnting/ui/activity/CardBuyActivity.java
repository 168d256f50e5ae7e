/*
 * Buys or renews a member card for one park. setupActivityComponent reads the card, park and
 * optType extras: optType "1" means a new purchase starting today, and any other value is a
 * renewal that continues from currentEndTime with a preset plate and cardCouponsId. The card type
 * chooses the period argument handed to DateUtils and ChooseNumberFactory. The car, count and date
 * pickers update selectedCarNumber, buyCount, totalPrice, startDate and endDate; the pay button
 * packs these into a CardBuyBean for cardPresenter.createCardCoupons, and onCardCouponsCreated
 * forwards the created ticket to OutAndPayActivity and closes this screen.
 */
package com.sysavex.rnting.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.CarNumAdapter;
import com.sysavex.rnting.adapter.NumberChooseAdapter;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.CarNum;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.CardBuyBean;
import com.sysavex.rnting.bean.CardInfoModel;
import com.sysavex.rnting.bean.CardMineInfoResponse;
import com.sysavex.rnting.bean.CreateCardCoupons;
import com.sysavex.rnting.bean.NumberChooseModel;
import com.sysavex.rnting.bean.QueryUserVipCardsResponse;
import com.sysavex.rnting.presenter.BankManagerPresenter;
import com.sysavex.rnting.presenter.CardPresenter;
import com.sysavex.rnting.ui.dialog.PickerDialog;
import com.sysavex.rnting.ui.model.ParkInfo;
import com.sysavex.rnting.ui.contract.BankManagerView;
import com.sysavex.rnting.ui.contract.CardListView;
import com.sysavex.rnting.ui.view.DividerItemDecoration2;
import com.sysavex.rnting.util.ChooseNumberFactory;
import com.sysavex.rnting.util.DateUtils;
import com.sysavex.rnting.util.MoneyFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves two presenters through their view contracts and receives taps from the car and number
 * picker adapters.
 */
public class CardBuyActivity extends NormalActivity implements BankManagerView, CardListView, NumberChooseAdapter.OnNumberChooseListener, CarNumAdapter.OnCarNumSelectListener {

    private static final String TAG = "CardBuyActivity";

    /**
     * The car and start-date rows react only when optType is "1"; on a renewal both values come
     * fixed from the extras.
     */
    @OnClick({R.id.rl_buy_num,R.id.rl_car_num,R.id.btn_quick_pay,R.id.rl_start_time})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_buy_num:
                showNumberPicker();
                break;
            case R.id.rl_car_num:
                if ("1".equals(optType)){
                    showCarPicker();
                }
                break;
            case R.id.rl_start_time:
                if ("1".equals(optType)){
                    showDatePicker();
                }
                break;
            case R.id.btn_quick_pay:
                // TextUtils.isEmpty covers both null and "", so a new purchase cannot go ahead
                // until a plate is confirmed in the car picker.
                if (TextUtils.isEmpty(selectedCarNumber)){
                    showToast("车牌号不能为空");
                    return;
                }
                //点击购买，创建小票
                CardBuyBean cardBuyBean = new CardBuyBean();
                cardBuyBean.setCarNumber(selectedCarNumber);
                cardBuyBean.setCarType(cardInfo.getCarType());
                cardBuyBean.setCardNum(String.valueOf(buyCount));
                cardBuyBean.setParkId(parkNo);
                cardBuyBean.setParkCardId(String.valueOf(cardInfo.getCardNo()));
                cardBuyBean.setCardPrice(String.valueOf(cardInfo.getPrice()));
                // totalPrice is recomputed only when the number picker is confirmed; until then it
                // is the single-card price set in setupActivityComponent, which matches buyCount
                // 1.
                cardBuyBean.setCardTotalAmount(String.valueOf(totalPrice));
                cardBuyBean.setEffDate(startDate);
                cardBuyBean.setExpDate(endDate);
                cardBuyBean.setCardType(String.valueOf(cardInfo.getCardType()));
                // optType and cardCouponsId tell the presenter which kind of ticket to create.
                // cardCouponsId stays null unless setupActivityComponent read it for a renewal.
                if ("1".equals(optType)) {
                    //创建普通小票
                    cardPresenter.createCardCoupons(cardBuyBean,optType, cardCouponsId);
                }else {
                    //创建续费小票
                    cardPresenter.createCardCoupons(cardBuyBean,optType, cardCouponsId);
                }
                break;
        }
    }

    @BindView(R.id.rl_current_end_time)
    RelativeLayout rl_current_end_time;
    @BindView(R.id.rl_buy_num)
    RelativeLayout rl_buy_num;
    @BindView(R.id.rl_car_num)
    RelativeLayout rl_car_num;
    @BindView(R.id.tv_car_num)
    TextView tv_car_num;
    @BindView(R.id.tv_current_end_time)
    TextView tv_current_end_time;
    @BindView(R.id.v_current_end_time)
    View v_current_end_time;
    @BindView(R.id.tv_parking_lot)
    TextView tv_parking_lot;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.btn_quick_pay)
    Button btn_quick_pay;
    @BindView(R.id.tv_buy_num)
    TextView tv_buy_num;
    /**
     * Read from the "cardInfoModel" extra; setupActivityComponent dereferences it at once, so the
     * extra is required.
     */
    private CardInfoModel cardInfo;
    /**
     * "1" selects a new purchase; every other value, null included, takes the renewal path.
     */
    private String optType;
    /**
     * Both are read only on a renewal; currentEndTime is the base for getRenewEndDate.
     */
    private String currentStartTime;
    private String currentEndTime;
    /**
     * Built as year-MM-dd for a new purchase; copied from currentStartTime on a renewal.
     */
    private String startDate;
    private String endDate;
    private String parkNo;
    private String parkName;
    /**
     * buyCount times cardInfo.getPrice, formatted by MoneyFormatter for display; a price of 300
     * with 3 cards gives 900.
     */
    private int totalPrice;
    private String cardCouponsId = null;
    /**
     * Set from the card type in setupActivityComponent. They choose the period argument passed to DateUtils and
     * ChooseNumberFactory: 1 for type "1", 3 for type "4", 2 otherwise.
     */
    private boolean isTypeOneCard = false;
    private boolean isTypeFourCard = false;
    /**
     * Both adapters and both presenters are created in initUiAndListener before
     * setupActivityComponent uses them.
     */
    CarNumAdapter carNumAdapter;
    CardPresenter cardPresenter;
    BankManagerPresenter buyPresenter;
    NumberChooseAdapter numberAdapter;
    /**
     * Choices for the count picker, built by ChooseNumberFactory from the card's period argument.
     */
    private List<NumberChooseModel> numberList;
    /**
     * Not read here; it is only passed on to OutAndPayActivity.
     */
    private String paySrcType;
    /**
     * Starts at 1, matching the initial totalPrice and endDate.
     */
    private int buyCount = 1;
    /**
     * Highlighted in the count picker; copied into buyCount only when the picker is confirmed.
     */
    private NumberChooseModel selectedNumber = null;
    /**
     * The plate actually sent with the order; on a renewal it comes from the "car_num" extra.
     */
    private String selectedCarNumber = null;
    /**
     * Highlighted in the car picker; becomes selectedCarNumber only on confirm.
     */
    private CarNum selectedCar = null;

    @Override
    public void onCarSelected(CarNum carNum) {
        this.selectedCar = carNum;
        for (CarNum car : carNumAdapter.cars){
            if (car.getCarNumber().equals(selectedCar.getCarNumber())){
                car.setSelected(true);
            }else {
                car.setSelected(false);
            }
        }
        carNumAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_card_buy;
    }

    @Override
    public void showCarList(List<CarQueryResponse.DataBean> car) {
        List<CarNum> carNums = new ArrayList<>();
        for (CarQueryResponse.DataBean dataBean : car){
            CarNum carNum = new CarNum();
            carNum.setCarNumber(dataBean.getCarNumber());
            carNum.setSelected(false);
            carNums.add(carNum);
        }
        carNumAdapter.setData(carNums);
        carNumAdapter.setOnCarNumSelectListener(this);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    public void showLoading2() {
        showLoadingDialog();
    }

    public void hideLoading2() {
        dismissLoadingDialog();
    }

    @Override
    public void dismissView() {
        dismissLoadingDialog();
    }

    @Override
    public void onCardCouponsCreated(CreateCardCoupons.DataBean createCardCoupons) {
        Intent intent = new Intent(CardBuyActivity.this,OutAndPayActivity.class);
        intent.putExtra("from","card");
        intent.putExtra("card_info",createCardCoupons);
        intent.putExtra("optType",optType);
        intent.putExtra("paySrcType",paySrcType);
        startActivity(intent);
        finish();
    }

    @Override
    public void showCouponList(List<ParkInfo> list) {

    }

    @Override
    public void showCardInfo(CardMineInfoResponse.DataBean cardMineInfo) {

    }


    @Override
    public void showCardList(List<QueryUserVipCardsResponse.DataBean> vipCards) {

    }

    @Override
    public void showCardInfoList(List<CardInfoModel> cardInfos) {

    }

    public void onCarDataReady() {

    }

    public void onCarDataEmpty() {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void onNumberSelected(NumberChooseModel model) {
        this.selectedNumber = model;
        for (NumberChooseModel num : numberAdapter.numbers){
            if (num.getNum() == selectedNumber.getNum()){
                num.setInChoose(true);
            }else {
                num.setInChoose(false);
            }
        }
        numberAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a new dialog on each call but reuses carNumAdapter, so earlier highlights remain;
     * show is called before findViewById so the dialog's views exist.
     */
    private void showCarPicker(){
        PickerDialog dialog = new PickerDialog(this);
        dialog.show();
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.mRecycle);
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(carNumAdapter);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) dialog.findViewById(R.id.tv_sure);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        tv_title.setText("选择车牌");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing tapped, a toast appears and the dialog stays open.
                if (selectedCar != null) {
                    selectedCarNumber = selectedCar.getCarNumber();
                    tv_car_num.setText(selectedCarNumber);
                    dialog.dismiss();
                } else {
                    showToast("车牌不能不选");
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Three-column grid over the shared numberAdapter; confirming with nothing chosen simply
     * closes the dialog.
     */
    private void showNumberPicker(){
        PickerDialog dialog = new PickerDialog(this);
        dialog.show();
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.mRecycle);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(numberAdapter);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) dialog.findViewById(R.id.tv_sure);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        tv_title.setText("购买数量");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedNumber != null) {
                    buyCount = selectedNumber.getNum();
                    tv_buy_num.setText(buyCount+"");
                    // For example, choosing 3 on a card priced 300 sets totalPrice to 900.
                    totalPrice = buyCount * cardInfo.getPrice();
                    tv_total.setText("￥" + MoneyFormatter.format(totalPrice));
                    // A new purchase counts the period from startDate; a renewal counts it from
                    // currentEndTime.
                    if ("1".equals(optType)) {
                        if (isTypeOneCard){
                            endDate = DateUtils.getEndDate(startDate,buyCount,1);
                        }else if (isTypeFourCard){
                            endDate = DateUtils.getEndDate(startDate,buyCount,3);
                        }else {
                            endDate = DateUtils.getEndDate(startDate,buyCount,2);
                        }
                    }else {
                        if (isTypeOneCard){
                            endDate = DateUtils.getRenewEndDate(currentEndTime,buyCount,1);
                        }else if (isTypeFourCard){
                            endDate = DateUtils.getRenewEndDate(currentEndTime,buyCount,3);
                        }else {
                            endDate = DateUtils.getRenewEndDate(currentEndTime,buyCount,2);
                        }
                    }
                    tv_end_time.setText(endDate);
                }
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens on today's date; it is reachable only for a new purchase, so the end date always comes
     * from getEndDate.
     */
    private void showDatePicker() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based like Calendar; month 0 and day 5 become "01"
                // and "05".
                startDate = year + "-" + formatMonth(month) + "-" + formatDay(dayOfMonth);
                tv_start_time.setText(startDate);
                if (isTypeOneCard){
                    endDate = DateUtils.getEndDate(startDate,buyCount,1);
                }else if (isTypeFourCard){
                    endDate = DateUtils.getEndDate(startDate,buyCount,3);
                }else {
                    endDate = DateUtils.getEndDate(startDate,buyCount,2);
                }
                tv_end_time.setText(endDate);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    @Override
    public void initUiAndListener() {
        carNumAdapter = new CarNumAdapter();
        cardPresenter = new CardPresenter(getApplicationComponent().getRentingApi(), this);
        buyPresenter = new BankManagerPresenter(getApplicationComponent().getRentingApi(), this);
        numberAdapter = new NumberChooseAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        buyPresenter.detachView();
        cardPresenter.detachView();
    }

    @Override
    public void setupActivityComponent() {
        // Both presenters are attached before any request that could call back into this view.
        buyPresenter.attachView(this);
        cardPresenter.attachView(this);
        cardInfo = (CardInfoModel) getIntent().getSerializableExtra("cardInfoModel");
        optType = getIntent().getStringExtra("optType");
        parkName = getIntent().getStringExtra("parkName");
        parkNo = getIntent().getStringExtra("parkNo");
        paySrcType = getIntent().getStringExtra("paySrcType");
        // For any other type, including null, both flags stay false and the period argument is 2.
        if ("1".equals(cardInfo.getCardType())){
            isTypeOneCard = true;
        }else if ("4".equals(cardInfo.getCardType())){
            isTypeFourCard = true;
        }
        // A new purchase hides the current-end rows and starts today.
        if ("1".equals(optType)){
            setTitleText("购买会员卡");
            rl_current_end_time.setVisibility(View.GONE);
            v_current_end_time.setVisibility(View.GONE);
            tv_current_end_time.setVisibility(View.GONE);
            // Today's date is formatted the same way as in showDatePicker, so both paths give the
            // same string shape.
            Calendar c = Calendar.getInstance();
            String month = formatMonth(c.get(Calendar.MONTH));
            String day = formatDay(c.get(Calendar.DAY_OF_MONTH));
            startDate = c.get(Calendar.YEAR) + "-" + month + "-" + day;
            Log.i("CardBuy","startTime: "+startDate);
            Log.i("CardBuy","month: "+month);
            Log.i("CardBuy","day: "+day);
            if (isTypeOneCard){
                endDate = DateUtils.getEndDate(startDate,buyCount,1);
                numberList = ChooseNumberFactory.create(1);
            }else if (isTypeFourCard){
                endDate = DateUtils.getEndDate(startDate,buyCount,3);
                numberList = ChooseNumberFactory.create(3);
            }else {
                endDate = DateUtils.getEndDate(startDate,buyCount,2);
                numberList = ChooseNumberFactory.create(2);
            }

        } else {
            // A renewal shows the current end time and fixes the plate and start date from the
            // extras.
            setTitleText("续费");
            currentStartTime = getIntent().getStringExtra("currentStartTime");
            currentEndTime = getIntent().getStringExtra("currentEndTime");
            cardCouponsId = getIntent().getStringExtra("cardCouponsId");
            rl_current_end_time.setVisibility(View.VISIBLE);
            v_current_end_time.setVisibility(View.VISIBLE);
            tv_current_end_time.setVisibility(View.VISIBLE);
            tv_current_end_time.setText(currentEndTime);
            selectedCarNumber = getIntent().getStringExtra("car_num");
            tv_car_num.setText(selectedCarNumber);
            // The start-date row ignores taps on a renewal, so this value stays as given.
            startDate = currentStartTime;
            if (isTypeOneCard){
                endDate = DateUtils.getRenewEndDate(currentEndTime,buyCount,1);
                numberList = ChooseNumberFactory.create(1);
            }else if (isTypeFourCard){
                endDate = DateUtils.getRenewEndDate(currentEndTime,buyCount,3);
                numberList = ChooseNumberFactory.create(3);
            }else {
                endDate = DateUtils.getRenewEndDate(currentEndTime,buyCount,2);
                numberList = ChooseNumberFactory.create(2);
            }
        }
        tv_parking_lot.setText(parkName);
        tv_car_type.setText(cardInfo.getCardName());
        Log.i("CardBuy","startTime: "+startDate);
        tv_start_time.setText(startDate);
        numberAdapter.setData(numberList);
        numberAdapter.setOnNumberChooseListener(this);
        tv_end_time.setText(endDate);
        // Price for a single card, since buyCount is still 1 here.
        totalPrice = cardInfo.getPrice();
        tv_total.setText("￥"+MoneyFormatter.format(totalPrice));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, including returns from other screens, so the car list is
        // requested again each time.
        buyPresenter.loadData();
    }


    
    // Calendar months are zero-based; returns a two-digit month
    private String formatMonth(int month){
        // Calendar.MONTH 8 becomes 9 and is padded to "09"; 11 becomes 12 and stays "12".
        month += 1;
        String mon = String.valueOf(month);
        if (month < 10){
            mon = "0"+month;
        }
        return mon;
    }

    private String formatDay(int day){
        // Days 1 to 9 are padded with a zero: 7 becomes "07", while 15 stays "15".
        String d = String.valueOf(day);
        if (day < 10){
            d = "0"+day;
        }
        return d;
    }
}
