/*
 * Shows one parking order on a page: newInstance stores the Order in the arguments, readArguments
 * takes it back into order, and initView copies its fields into the text views. Tapping the pay
 * button opens OutAndPayActivity with the order's details unless the unpaid amount reads as zero.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.Order;
import com.sysavex.rnting.ui.contract.PayView;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;

import java.util.List;

public class PayFragment extends BaseFragment implements PayView {

    @BindView(R.id.btn_pay)
    Button btn_pay;

    @BindView(R.id.tv_car_num)
    TextView tv_car_num;//车牌号

    @BindView(R.id.tv_park_name)
    TextView tv_park_name;//停车场名称

    @BindView(R.id.tv_in_time)
    TextView tv_in_time;//进场时间

    @BindView(R.id.tv_due_fee)
    TextView tv_due_fee;//应付金额

    @BindView(R.id.tv_paid_fee)
    TextView tv_paid_fee;//已付金额

    @BindView(R.id.tv_stay_time)
    TextView tv_stay_time;//停车时长

    @BindView(R.id.tv_unpaid)
    TextView tv_unpaid;//未缴金额

    @BindView(R.id.tv_discount_fee)
    TextView tv_discount_fee;//优惠金额

    @BindView(R.id.tv_discount_desc)
    TextView tv_discount_desc;//优惠说明

    /**
     * Set only by readArguments; initView and onClick both dereference it, so a fragment created
     * without newInstance arguments throws a NullPointerException there.
     */
    Order order;
    private String balanceAccount="";


    @OnClick(R.id.btn_pay)
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the exact text "0.00" counts as nothing owed and shows the toast; "0", null or
            // any other string opens the payment screen.
            case R.id.btn_pay :
                //立即缴费
                //检查当前停车订单车辆未缴费大小是否为零
                if(!"0.00".equals(order.getUnpaid())){
                    Intent intent=new Intent(getActivity(), OutAndPayActivity.class);
                    // OutAndPayActivity receives the order's park, plate, times and order number
                    // as extras, plus fixed from and paySrcType values and balanceAccount, which
                    // nothing in this class changes from its initial value.
                    intent.putExtra("from","order");
                    intent.putExtra("parkCode", order.getParkCode());
                    intent.putExtra("carNum", order.getPlateno());
                    intent.putExtra("parkName", order.getParkName());
                    intent.putExtra("inTime", order.getInparktime());
                    intent.putExtra("stay", order.getStaytime());
                    intent.putExtra("orderId",order.getNo());
                    intent.putExtra("paySrcType","1");
                    intent.putExtra("balanceaccount",balanceAccount);
                    startActivity(intent);
                }else{
                    showToast("暂不需要缴费！");
                }

                break;
        }
    }

    @Override
    public void readArguments(Bundle arguments) {
         if (arguments != null) {
            // Reads the Parcelable under the same key that newInstance writes; when arguments are
            // null, order stays null.
            order=getArguments().getParcelable("");
         }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay;
    }

    @Override
    public void initView(View view) {
        // Fills the nine text views straight from the order's getters with no formatting, so
        // amounts and times appear exactly as the Order holds them.
        tv_car_num.setText(order.getPlateno());
        tv_park_name.setText(order.getParkName());
        tv_in_time.setText(order.getInparktime());
        tv_due_fee.setText(order.getDue());
        tv_paid_fee.setText(order.getPaid());
        tv_stay_time.setText(order.getStaytime());
        tv_unpaid.setText(order.getUnpaid());
        tv_discount_fee.setText(order.getDiscountFee());
        tv_discount_desc.setText(order.getDiscountDesc());
    }

    public static PayFragment newInstance(Order order) {
        PayFragment fragment = new PayFragment();
        Bundle args = new Bundle();
        args.putParcelable("", order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * These PayView callbacks do nothing here; order lists are shown by PayIndexFragment, which
     * builds one PayFragment per order.
     */
    @Override
    public void showOrders(List<Order> orders) {

    }

    @Override
    public void showMessage(String message) {

    }
}
