/*
 * Carries two strings, standard and standardInfo, and can be written to and rebuilt from a Parcel,
 * for example to pass it in an Intent extra or a Bundle.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 计费标准解析
 */
public class ChargeDetailModel implements Parcelable{
    private String standard;
    private String standardInfo;

    public static final Creator<ChargeDetailModel> CREATOR = new Creator<ChargeDetailModel>() {
        @Override
        public ChargeDetailModel createFromParcel(Parcel source) {
            // Reads in the same order writeToParcel writes, standard first and then standardInfo;
            // changing either order swaps the two values.
            ChargeDetailModel chargeDetailModel = new ChargeDetailModel();
            chargeDetailModel.setStandard(source.readString());
            chargeDetailModel.setStandardInfo(source.readString());
            return chargeDetailModel;
        }

        @Override
        public ChargeDetailModel[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcelable array creation expects.
            return new ChargeDetailModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(standard);
        dest.writeString(standardInfo);
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getStandardInfo() {
        return standardInfo;
    }

    public void setStandardInfo(String standardInfo) {
        this.standardInfo = standardInfo;
    }
}
