/*
 * Shows the details of one membership card the user owns. setupActivityComponent reads the card
 * bean passed under "cardmine" and asks the presenter for that card's details by its custCardId.
 * showCardInfo then fills the ten bound TextViews from the response. The other CardListView
 * callbacks are left empty on this screen.
 */
package com.sysavex.rnting.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.CardInfoModel;
import com.sysavex.rnting.bean.CardMineInfoResponse;
import com.sysavex.rnting.bean.CreateCardCoupons;
import com.sysavex.rnting.bean.QueryUserVipCardsResponse;
import com.sysavex.rnting.presenter.CardPresenter;
import com.sysavex.rnting.ui.contract.CardListView;
import com.sysavex.rnting.ui.model.ParkInfo;
import com.sysavex.rnting.util.MoneyFormatter;

import java.util.List;

public class CardMineInfoActivity extends NormalActivity implements CardListView {

    CardPresenter presenter;
    /**
     * Read from the intent in setupActivityComponent. If the extra is missing, it is null and the
     * getCustCardId call that follows throws.
     */
    QueryUserVipCardsResponse.DataBean cardMine;

    @BindView(R.id.tv_car_num)
    TextView tv_car_num;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.tv_parking_lot)
    TextView tv_parking_lot;
    @BindView(R.id.tv_buy_num)
    TextView tv_buy_num;
    @BindView(R.id.tv_current_end_time)
    TextView tv_current_end_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;

    @Override
    public void showCardList(List<QueryUserVipCardsResponse.DataBean> queryUserVipCardsResponse) {

    }

    @Override
    public void showCardInfoList(List<CardInfoModel> cardInfoModelList) {

    }

    @Override
    public void showCardInfo(CardMineInfoResponse.DataBean cardNumberResponse) {
        tv_car_num.setText(cardNumberResponse.getCarNumber());
        tv_car_type.setText(cardNumberResponse.getCardName());
        tv_parking_lot.setText(cardNumberResponse.getParkName());
        // Joining the number to "" makes it a String, so it is shown as text and not passed to a
        // setText overload that expects a resource id.
        tv_buy_num.setText(""+cardNumberResponse.getNum());//会员卡购买数量
        // The expiry date is shown in two places: as the current end time and as the end time.
        tv_current_end_time.setText(cardNumberResponse.getExpDate());
        tv_start_time.setText(cardNumberResponse.getEffDate());
        tv_end_time.setText(cardNumberResponse.getExpDate());
        tv_total.setText(MoneyFormatter.format(cardNumberResponse.getOrderPayedFee()));

        // Each check puts the literal first, so a null payType matches nothing. Codes "1" to "5"
        // map to Alipay, WeChat, UnionPay, WeChat official account and personal account. Any other
        // code leaves tv_pay_type unchanged.
        if ("1".equals(cardNumberResponse.getPayType())) {
            tv_pay_type.setText("支付宝");
        } else if ("2".equals(cardNumberResponse.getPayType())) {
            tv_pay_type.setText("微信");
        } else if ("3".equals(cardNumberResponse.getPayType())) {
            tv_pay_type.setText("银联");
        } else if ("4".equals(cardNumberResponse.getPayType())) {
            tv_pay_type.setText("微信公众号");
        } else if ("5".equals(cardNumberResponse.getPayType())) {
            tv_pay_type.setText("个人账户");
        }
        tv_pay_time.setText(cardNumberResponse.getPayFinishTime());
    }

    @Override
    public void onCardCouponsCreated(CreateCardCoupons.DataBean createCardCoupons) {

    }

    @Override
    public void showCouponList(List<ParkInfo> parkInfoList) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void dismissView() {
        // This only hides the loading dialog, so the detail screen stays open.
        dismissLoadingDialog();
    }

    @Override
    public int getLayout() {
        return R.layout.card_mine_info;
    }

    @Override
    public void initUiAndListener() {
        presenter = new CardPresenter(getApplicationComponent().getRentingApi(), this);
    }

    @Override
    public void setupActivityComponent() {
        setTitleText("会员卡详情");
        presenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        cardMine = (QueryUserVipCardsResponse.DataBean) getIntent().getSerializableExtra("cardmine");
        // Only the card id from the passed bean is used; all displayed values come from the
        // presenter's response.
        presenter.queryCardMineInfo(cardMine.getCustCardId());

    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }

}
