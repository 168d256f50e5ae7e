/*
 * Rating screen where two star bars, a text box and a checkbox are sent to AssessPresenter on
 * commit. The rating listener copies both bars into integer fields whenever either bar changes,
 * and commit sends those fields rather than reading the bars. A text watcher keeps a live count of
 * the 100-character allowance under the text box.
 */
package com.sysavex.rnting.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.presenter.AssessPresenter;
import com.sysavex.rnting.ui.contract.AssessView;

public class Assess extends BaseActivity implements AssessView{

    AssessPresenter presenter;

    @BindView(R.id.ed_assess)
    public EditText ed_assess;
    @BindView(R.id.rating_reserve)
    public RatingBar mRating_reserve;
    @BindView(R.id.tv_assess_wa)
    public TextView tv_assess;
    @BindView(R.id.rating_enviroment)
    public RatingBar mRating_enviroment;
    @BindView(R.id.checkbox)
    public CheckBox mCheckbox;

    /**
     * Last values copied from the bars by RatingChangeListener; they stay 0 until a bar changes.
     */
    int reserveRating;
    int environmentRating;

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_stoprecord_assess;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void initUiAndListener() {
        // ActivityComponent has no inject() for this screen, so the presenter is made here.
        presenter = new AssessPresenter(getApplicationComponent().getRentingApi(), this);
        presenter.attachView(this);
        mRating_reserve.setOnRatingBarChangeListener(new RatingChangeListener());
        mRating_enviroment.setOnRatingBarChangeListener(new RatingChangeListener());
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is read from the field rather than from the callback's arguments. For
                // example, 37 characters shows 100 − 37 = 63 left, 100 shows 0, and 101 switches
                // to the red over-limit message.
                int number = ed_assess.getText().length();
                if (number > 100) {
                    tv_assess.setTextColor(Color.RED);
                    tv_assess.setText("你输入的字数已经超过了限制！");
                } else {
                    tv_assess.setTextColor(Color.GRAY);
                    tv_assess.setText("剩余" + (100 - number) + "字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ed_assess.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
               // Sends the stored integer ratings, the raw untrimmed text and the checkbox state.
               presenter.submitAssess(reserveRating,environmentRating,ed_assess.getText().toString(),mCheckbox.isChecked());
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast2(msg);
    }


    /**
     * One class serves both bars. It ignores which bar fired and the new value, rereading both
     * bars each time, so both fields match the bars after any change. The int cast drops
     * fractions, so 3.5 stars becomes 3.
     */
    private class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

        @Override
        public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
            reserveRating = (int) mRating_reserve.getRating();
            environmentRating = (int) mRating_enviroment.getRating();
            showToast2("服务评价为" + reserveRating);
        }
    }
}
