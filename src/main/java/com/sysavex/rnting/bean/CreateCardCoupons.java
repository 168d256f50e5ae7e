/*
 * Wraps the reply to creating a card order: a code, a message and a DataBean holding the order id,
 * car number and fee. DataBean implements Parcelable so it can cross screens in an Intent. Its
 * Parcel constructor must read fields in exactly the order that writeToParcel writes them.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Order created for buying a parking card. DataBean is handed to the payment screen as the
 * "card_info" extra, so it is Parcelable; orderFee is in fen as text.
 */
public class CreateCardCoupons {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String orderId;
        private String carNumber;
        private String orderFee;

        /**
         * The no-argument constructor lets a DataBean be built empty and then filled through the
         * setters, alongside the Parcel constructor.
         */
        public DataBean() {
        }

        /**
         * Reads orderId, carNumber and orderFee in the same order that writeToParcel writes them.
         * Any new field must be added at the same position in both methods, or the values shift
         * into the wrong fields.
         */
        protected DataBean(Parcel in) {
            orderId = in.readString();
            carNumber = in.readString();
            orderFee = in.readString();
        }

        /**
         * Android looks up this public static final field by the name CREATOR to rebuild a
         * DataBean from a Parcel, so it must keep that name and those modifiers.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null, for the framework
                // to fill.
                return new DataBean[size];
            }
        };

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getOrderFee() {
            return orderFee;
        }

        public void setOrderFee(String orderFee) {
            this.orderFee = orderFee;
        }

        @Override
        public int describeContents() {
            // Returns 0 because writeToParcel writes only strings, with no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderId);
            dest.writeString(carNumber);
            dest.writeString(orderFee);
        }
    }
}
