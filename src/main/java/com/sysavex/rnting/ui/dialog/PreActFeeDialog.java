/*
 * Shows a cancelable confirmation dialog built from one unpaid-order entry and reports the user's
 * choice through a callback. onCreate inflates the layout, binds the three text views and both
 * buttons, then fills the texts from the entry. A click on either button calls the matching
 * callback method and then closes the dialog. The entry and callback given to the constructor are
 * dereferenced without checks in onCreate and the click handler, so both must be non-null.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.SharedCheckUnpayOrderBean;

public class PreActFeeDialog extends Dialog {

    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_pl_add)
    TextView mTvPlAdd;
    @BindView(R.id.tv_ps_add)
    TextView mTvPsAdd;

    PreActFeeDialogCallback callback;
    SharedCheckUnpayOrderBean.DataEntity orderData;

    public PreActFeeDialog(@NonNull Context context, SharedCheckUnpayOrderBean.DataEntity data, PreActFeeDialogCallback cb) {
        super(context, R.style.MyDialog);
        callback = cb;
        orderData = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key can cancel the dialog but a touch outside cannot; a back-key cancel closes
        // it without calling either callback method.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_pre_act_fee);

        // Binding must follow setContentView, because the bound views are looked up in the content
        // it installs.
        ButterKnife.bind(this);

        mTvCarNum.setText(orderData.getPsRentCarNumber());
        mTvPlAdd.setText(orderData.getPlName());
        // The two parts are joined with no separator, and a null part appears as the text "null"
        // under Java string concatenation.
        mTvPsAdd.setText(orderData.getPsBerthAddress()+orderData.getPsBerthNo());
    }

    @OnClick({R.id.btn_commit, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // The callback runs before dismiss, so it still sees the dialog as showing.
                callback.onCommit();
                dismiss();
                break;
            case R.id.btn_cancel:
                callback.onCancel();
                dismiss();
                break;
        }
    }

    public interface PreActFeeDialogCallback {
        void onCancel();

        void onCommit();
    }
}
