/*
 * Holds the withdrawal reply as a code, a message and a list of DataEntity groups, each wrapping a
 * list of transfer log entries. Entries are Parcelable: writeToParcel and the Parcel constructor
 * must handle the nine fields in the same order. CREATOR lets Android rebuild entries, or arrays
 * of them, from a Parcel.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdrawal records, grouped; amounts in fen, times in epoch milliseconds (0 while unfinished).
 * orderState: 80 waiting, 60 in progress, 70 paid out, -10/-20 failed with errorMsg.
 */
public class QuerytransferBean {

    private String code;
    private String message;
    private ArrayList<DataEntity> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<DataEntity> getData() {
        return data;
    }

    /**
     * DataEntity adds nothing but the nested list, so one record is reached through
     * getData().get(i).getQueryTransferLogResArrayList().get(j).
     */
    public static class DataEntity {
        private List<QueryTransferLogResArrayListEntity> queryTransferLogResArrayList;

        public List<QueryTransferLogResArrayListEntity> getQueryTransferLogResArrayList() {
            return queryTransferLogResArrayList;
        }

        /**
         * transferType "1" is Alipay, anything else WeChat.
         */
        public static class QueryTransferLogResArrayListEntity implements Parcelable {
            /**
             * Fees are int fen, so 1050 means 10.50 yuan. An int holds amounts up to 2147483647
             * fen, about 21.47 million yuan.
             */
            private int actFee;
            private int totalFee;
            private long createDate;
            private long transferFinishTime;
            private int orderState;
            private String errorMsg;
            private String payerId;
            private String payerName;
            private String transferType;

            public QueryTransferLogResArrayListEntity() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them. A Parcel stores no
             * field names, so reordering or adding a field on only one side shifts every later
             * value.
             */
            protected QueryTransferLogResArrayListEntity(Parcel in) {
                actFee = in.readInt();
                totalFee = in.readInt();
                createDate = in.readLong();
                transferFinishTime = in.readLong();
                orderState = in.readInt();
                errorMsg = in.readString();
                payerId = in.readString();
                payerName = in.readString();
                transferType = in.readString();
            }

            /**
             * The Parcelable contract needs this static CREATOR field. The framework uses it to
             * unmarshal entries and to allocate arrays of them.
             */
            public static final Creator<QueryTransferLogResArrayListEntity> CREATOR = new Creator<QueryTransferLogResArrayListEntity>() {
                @Override
                public QueryTransferLogResArrayListEntity createFromParcel(Parcel in) {
                    return new QueryTransferLogResArrayListEntity(in);
                }

                @Override
                public QueryTransferLogResArrayListEntity[] newArray(int size) {
                    return new QueryTransferLogResArrayListEntity[size];
                }
            };

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * flags is not read. The strings may be null, which Parcel.writeString and readString
             * carry through as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(actFee);
                dest.writeInt(totalFee);
                dest.writeLong(createDate);
                dest.writeLong(transferFinishTime);
                dest.writeInt(orderState);
                dest.writeString(errorMsg);
                dest.writeString(payerId);
                dest.writeString(payerName);
                dest.writeString(transferType);
            }

            public int getActFee() {
                return actFee;
            }

            public int getTotalFee() {
                return totalFee;
            }

            public long getCreateDate() {
                return createDate;
            }

            public long getTransferFinishTime() {
                return transferFinishTime;
            }

            public int getOrderState() {
                return orderState;
            }

            public String getErrorMsg() {
                return errorMsg;
            }

            public String getPayerId() {
                return payerId;
            }

            public String getPayerName() {
                return payerName;
            }

            public String getTransferType() {
                return transferType;
            }
        }
    }
}
