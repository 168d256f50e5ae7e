/*
 * Carries one paged response: a top-level status code, message, salt, sign, app id and sign type,
 * and a DataBean holding paging figures and a list of DataListBean share entries. DataBean is
 * plain storage with no logic. DataListBean describes one entry, with times as long values,
 * coordinates as doubles and the rest as strings. It implements Parcelable so an entry can be put
 * into a Parcel and rebuilt; its writeToParcel and its Parcel constructor must stay in step, since
 * fields are matched by position only.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SharePageResponse {

    /**
     * All top-level fields start as null and change only through their setters; nothing here
     * validates or parses them.
     */
    private String code;
    private String salt;
    private DataBean data;
    private String sign;
    private String message;
    private String app_id;
    private String sign_type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    /**
     * Static nested class, so instances can exist without a SharePageResponse around them.
     */
    public static class DataBean {
        /**
         * success : true
         * pageSize : 20
         * pageTotals : 1
         * isCount : false
         * pageNum : 1
         * pageSizeZero : false
         * pages : 1
         */

        private boolean success;
        /**
         * Paging figures are stored as given; no method here derives pages from pageSize and
         * pageTotals, or checks that pageNum lies within pages.
         */
        private int pageSize;
        private int pageTotals;
        /**
         * The getter for this field is named isIsCount because the field itself is called isCount
         * and the boolean getters here take the is prefix.
         */
        private boolean isCount;
        private int pageNum;
        private boolean pageSizeZero;
        private int pages;
        /**
         * The entry list is stored and returned as the same reference and is null until set, so
         * callers need a null check before iterating.
         */
        private List<DataListBean> dataList;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageTotals() {
            return pageTotals;
        }

        public void setPageTotals(int pageTotals) {
            this.pageTotals = pageTotals;
        }

        public boolean isIsCount() {
            return isCount;
        }

        public void setIsCount(boolean isCount) {
            this.isCount = isCount;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public boolean isPageSizeZero() {
            return pageSizeZero;
        }

        public void setPageSizeZero(boolean pageSizeZero) {
            this.pageSizeZero = pageSizeZero;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Implements Parcelable by hand: writeToParcel emits two longs followed by eight strings,
         * and the Parcel constructor reads them back in that exact order.
         */
        public static class DataListBean implements Parcelable{
            //共享总时长
            private long psInTime;
            //共享租用终止时间
            private long psBusiTimeEnd;
            /**
             * Coordinates are doubles, so when never set they default to 0.0 rather than null.
             */
            private  double psLatId;
            private String rentType;
            private String plName;
            private String psAddress;
            private String psOrderId;
            private String psBerthNo;
            private String plNo;
            private String psPicturePath;
            private String psBerthAddress;
            private String psRentCarNumber;
            private double psLonId;

            private  String isNeedPreFee;

            public String getPsOrderId() {
                return psOrderId;
            }

            public void setPsOrderId(String psOrderId) {
                this.psOrderId = psOrderId;
            }

            public String getIsNeedPreFee() {
                return isNeedPreFee;
            }

            public void setIsNeedPreFee(String isNeedPreFee) {
                this.isNeedPreFee = isNeedPreFee;
            }

            public double getPsLatId() {
                return psLatId;
            }

            public void setPsLatId(double psLatId) {
                this.psLatId = psLatId;
            }

            public double getPsLonId() {
                return psLonId;
            }

            public void setPsLonId(double psLonId) {
                this.psLonId = psLonId;
            }

            public long getPsInTime() {
                return psInTime;
            }

            public void setPsInTime(long psInTime) {
                this.psInTime = psInTime;
            }

            public long getPsBusiTimeEnd() {
                return psBusiTimeEnd;
            }

            public void setPsBusiTimeEnd(long psBusiTimeEnd) {
                this.psBusiTimeEnd = psBusiTimeEnd;
            }

            public String getRentType() {
                return rentType;
            }

            public void setRentType(String rentType) {
                this.rentType = rentType;
            }

            public String getPlName() {
                return plName;
            }

            public void setPlName(String plName) {
                this.plName = plName;
            }

            public String getPsAddress() {
                return psAddress;
            }

            public void setPsAddress(String psAddress) {
                this.psAddress = psAddress;
            }

            public String getPsBerthNo() {
                return psBerthNo;
            }

            public void setPsBerthNo(String psBerthNo) {
                this.psBerthNo = psBerthNo;
            }

            public String getPlNo() {
                return plNo;
            }

            public void setPlNo(String plNo) {
                this.plNo = plNo;
            }

            public String getPsPicturePath() {
                return psPicturePath;
            }

            public void setPsPicturePath(String psPicturePath) {
                this.psPicturePath = psPicturePath;
            }

            public String getPsBerthAddress() {
                return psBerthAddress;
            }

            public void setPsBerthAddress(String psBerthAddress) {
                this.psBerthAddress = psBerthAddress;
            }

            public String getPsRentCarNumber() {
                return psRentCarNumber;
            }

            public void setPsRentCarNumber(String psRentCarNumber) {
                this.psRentCarNumber = psRentCarNumber;
            }



            /**
             * Returns 0 because no field is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields one by one. Any field to be carried through a Parcel must be
             * written here and read at the same position in the Parcel constructor. Writing a long
             * where the reader expects a string, or shifting a single field, misaligns every later
             * read.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeLong(this.psInTime);
                parcel.writeLong(this.psBusiTimeEnd);
                parcel.writeString(this.rentType);
                parcel.writeString(this.plName);
                parcel.writeString(this.psAddress);
                parcel.writeString(this.psBerthNo);
                parcel.writeString(this.plNo);
                parcel.writeString(this.psPicturePath);
                parcel.writeString(this.psBerthAddress);
                parcel.writeString(this.psRentCarNumber);
            }
            /**
             * Needed because declaring the Parcel constructor removes the implicit no-argument
             * constructor; without it, new DataListBean() would not compile.
             */
            public DataListBean(){

            }
            /**
             * Reads the two longs with readLong and the eight strings with readString, in the same
             * sequence writeToParcel used. A null string written earlier comes back as null.
             */
            protected DataListBean(Parcel in){
                this.psInTime = in.readLong();
                this.psBusiTimeEnd= in.readLong();
                this.rentType = in.readString();
                this.plName = in.readString();
                this.psAddress = in.readString();
                this.psBerthNo = in.readString();
                this.plNo = in.readString();
                this.psPicturePath = in.readString();
                this.psBerthAddress = in.readString();
                this.psRentCarNumber = in.readString();
            }
            /**
             * Public static field named CREATOR that Android uses to rebuild entries.
             * createFromParcel delegates to the protected Parcel constructor, which the nested
             * Creator can call because it sits inside the same class.
             */
            public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>(){

                @Override
                public DataListBean createFromParcel(Parcel parcel) {
                    return new DataListBean(parcel);
                }

                // Allocates an array of the requested length with every slot null.
                @Override
                public DataListBean[] newArray(int i) {
                    return new DataListBean[i];
                }
            };
        }
    }
}
