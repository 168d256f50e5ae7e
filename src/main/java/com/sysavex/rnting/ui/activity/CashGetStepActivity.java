/*
 * Shows the three-stage progress of a withdrawal to a bank card. initUiAndListener fills the card
 * and amount header with fixed values and then calls updateStepView. That method colors the step
 * icons, labels and connector lines up to currentStep, sets the status text and chooses between
 * the commit button and the finish panel. The title and the commit button both simply go back, and
 * the view fields are filled by ButterKnife.bind in onCreate.
 */
package com.sysavex.rnting.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

public class CashGetStepActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_bank_type)
    ImageView mImgBankType;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_card_nbr)
    TextView mTvCardNbr;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.view_one)
    View mViewOne;
    @BindView(R.id.img_step_two)
    ImageView mImgStepTwo;
    @BindView(R.id.tv_step_two)
    TextView mTvStepTwo;
    @BindView(R.id.tv_step_time_two)
    TextView mTvStepTimeTwo;
    @BindView(R.id.view_two)
    View mViewTwo;
    @BindView(R.id.img_step_three)
    ImageView mImgStepThree;
    @BindView(R.id.tv_step_three)
    TextView mTvStepThree;
    @BindView(R.id.tv_step_time_three)
    TextView mTvStepTimeThree;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.img_step_one)
    ImageView mImgStepOne;
    @BindView(R.id.tv_step_one)
    TextView mTvStepOne;
    @BindView(R.id.tv_step_time_one)
    TextView mTvStepTimeOne;
    @BindView(R.id.tv_time_start)
    TextView mTvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView mTvTimeEnd;
    @BindView(R.id.ll_finish)
    LinearLayout mLlFinish;

    /**
     * Selects which stages updateStepView marks as done; the handled values are 1, 2 and 3, and
     * nothing in the class changes it after the initial 2.
     */
    private int currentStep = 2;


    @Override
    public int getLayout() {
        return R.layout.activity_cash_get_step;
    }

    @Override
    public void setupActivityComponent() {
    }

    /**
     * updateStepView runs last, so the step views reflect currentStep after the header text is
     * set.
     */
    @Override
    public void initUiAndListener() {
        mImgBankType.setImageResource(R.mipmap.icon_bank_js);
        mTvBankName.setText("建设银行");
        //cardNo
        mTvCardNbr.setText("(2131)");
        mTvMoney.setText("984.05");
        //current===1-待受理2-受理成功3-已到账
        updateStepView();
    }

    /**
     * Each branch sets every step view itself, so the result does not depend on an earlier call.
     * Done stages get checked_bank and color (120,203,190); pending ones get unchecked_bank and
     * gray (149,149,149). A connector line takes the done color only when the stage after it is
     * done. A value outside 1 to 3 matches no branch and leaves the views as the layout set them.
     */
    private void updateStepView() {
        // Stage one only: the first icon is checked, both connectors are gray, and the in-progress
        // status is shown in orange (243,164,46). The commit button is shown and the finish panel
        // is hidden.
        if (currentStep==1){
            mImgStepOne.setImageResource(R.mipmap.checked_bank);
            mImgStepTwo.setImageResource(R.mipmap.unchecked_bank);
            mImgStepThree.setImageResource(R.mipmap.unchecked_bank);
            mTvStepOne.setTextColor(Color.rgb(120,203,190));
            mTvStepTwo.setTextColor(Color.rgb(149,149,149));
            mTvStepThree.setTextColor(Color.rgb(149,149,149));
            mViewOne.setBackgroundColor(Color.rgb(149,149,149));
            mViewTwo.setBackgroundColor(Color.rgb(149,149,149));
            mTvStepTimeOne.setText("01-02 15:89");
            mTvStepTimeTwo.setText("");
            mTvStepTimeThree.setText("");
            mTvState.setText("提现中");
            mTvState.setTextColor(Color.rgb(243,164,46));
            mBtnCommit.setVisibility(View.VISIBLE);
            mLlFinish.setVisibility(View.GONE);
        }else if (currentStep==2){
            mImgStepOne.setImageResource(R.mipmap.checked_bank);
            mImgStepTwo.setImageResource(R.mipmap.checked_bank);
            mImgStepThree.setImageResource(R.mipmap.unchecked_bank);
            mTvStepOne.setTextColor(Color.rgb(120,203,190));
            mTvStepTwo.setTextColor(Color.rgb(120,203,190));
            mTvStepThree.setTextColor(Color.rgb(149,149,149));
            mViewOne.setBackgroundColor(Color.rgb(120,203,190));
            mViewTwo.setBackgroundColor(Color.rgb(149,149,149));
            mTvStepTimeOne.setText("01-02 15:89");
            mTvStepTimeTwo.setText("01-02 15:89");
            mTvStepTimeThree.setText("");
            mTvState.setText("提现中");
            mTvState.setTextColor(Color.rgb(243,164,46));
            mBtnCommit.setVisibility(View.VISIBLE);
            mLlFinish.setVisibility(View.GONE);

        }else if(currentStep==3){
            mImgStepOne.setImageResource(R.mipmap.checked_bank);
            mImgStepTwo.setImageResource(R.mipmap.checked_bank);
            mImgStepThree.setImageResource(R.mipmap.checked_bank);
            mTvStepOne.setTextColor(Color.rgb(120,203,190));
            mTvStepTwo.setTextColor(Color.rgb(120,203,190));
            mTvStepThree.setTextColor(Color.rgb(120,203,190));
            mViewOne.setBackgroundColor(Color.rgb(120,203,190));
            mViewTwo.setBackgroundColor(Color.rgb(120,203,190));
            mTvStepTimeOne.setText("01-02 15:89");
            mTvStepTimeTwo.setText("01-02 15:89");
            mTvStepTimeThree.setText("01-02 15:89");
            mTvState.setText("已到账");
            mTvState.setTextColor(Color.rgb(144,212,202));
            mBtnCommit.setVisibility(View.GONE);
            mLlFinish.setVisibility(View.VISIBLE);
            mTvTimeStart.setText("2018-08-23 23:23:23");
            mTvTimeEnd.setText("2018-08-23 23:23:23");
        }



    }

    /**
     * Both ids lead to onBackPressed, so the commit button here closes the screen rather than
     * submitting anything.
     */
    @OnClick({R.id.tv_title, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.btn_commit:
                onBackPressed();
                break;
        }
    }

    /**
     * Binds the annotated fields to views in this activity's content; until this runs, they hold
     * null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
