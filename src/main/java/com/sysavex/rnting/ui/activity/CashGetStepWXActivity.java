/*
 * Shows the details of one withdrawal to a WeChat account, read from a transfer-log record passed
 * in the launching intent. The logic matches the Alipay screen, except that the payer line shows
 * the payer name in full rather than the last four characters of an id.
 */
package com.sysavex.rnting.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QuerytransferBean;
import com.sysavex.rnting.util.MoneyFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

/*
* 提现到微信
* */
public class CashGetStepWXActivity extends BaseActivity {
    QuerytransferBean.DataEntity.QueryTransferLogResArrayListEntity transferLog = new QuerytransferBean.DataEntity.QueryTransferLogResArrayListEntity();

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_pay_name)
    TextView mTvPayName;
    @BindView(R.id.tv_step)
    TextView mTvStep;
    @BindView(R.id.tv_time_start)
    TextView mTvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView mTvTimeEnd;


    @Override
    public void initUiAndListener() {
        // Requires the intent to carry the record under this key, since all values below are read
        // from it.
        transferLog = getIntent().getParcelableExtra("mQueryTransferLogResArrayListEntity");
        // Order state 70 displays the actual fee and any other state the total fee, both formatted
        // by MoneyFormatter after a ¥ sign.
        if (transferLog.getOrderState() == 70){
            mTvMoney.setText("¥" + MoneyFormatter.format(transferLog.getActFee()));
        }else{
            mTvMoney.setText("¥" + MoneyFormatter.format(transferLog.getTotalFee()));
        }
        // Shows the payer name as given, inside the label's parentheses.
        mTvPayName.setText("微信("+transferLog.getPayerName()+")");
        // The creation date is taken as epoch milliseconds and formatted in the default time zone
        // as year-month-day and 24-hour time.
        mTvTimeStart.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(transferLog.getCreateDate())));
        // A zero finish time shows a dash placeholder rather than a formatted date.
        if (transferLog.getTransferFinishTime() == 0){
            mTvTimeEnd.setText("- -");
        }else{
            mTvTimeEnd.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(transferLog.getTransferFinishTime())));
        }
        // -10 and -20 show the failure text with the record's error message in orange. 80 and 60
        // are orange waiting states, and 70 is success. Any other state shows the failure text
        // without a message in (144,212,202).
        if (transferLog.getOrderState()==-10||transferLog.getOrderState()==-20){
            mTvStep.setTextColor(Color.rgb(243,164,46));
            mTvStep.setText("提现失败:"+transferLog.getErrorMsg());
        } else {
            if (transferLog.getOrderState() == 80) {
                mTvStep.setTextColor(Color.rgb(243,164,46));
                mTvStep.setText("待提现");
            } else if (transferLog.getOrderState() == 60) {
                mTvStep.setTextColor(Color.rgb(243,164,46));
                mTvStep.setText("提现中");
            } else if (transferLog.getOrderState() == 70) {
                mTvStep.setTextColor(Color.rgb(144,212,202));
                mTvStep.setText("提现成功");
            } else {
                mTvStep.setTextColor(Color.rgb(144,212,202));
                mTvStep.setText("提现失败");
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cash_get_step_wx;
    }

    @Override
    public void setupActivityComponent() {

    }

    /**
     * The title and the commit button share one branch, and both close the screen.
     */
    @OnClick({R.id.tv_title, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
            case R.id.btn_commit:
                onBackPressed();
                break;
        }
    }
}
