/*
 * Parcelable order record holding twenty string fields, such as the plate number, park name and
 * code, times, pay status and amounts. writeToParcel writes the fields one after another in a
 * fixed order. CREATOR rebuilds an Order by creating an empty instance and reading the strings
 * back through the setters in that same order. The Parcel carries no field names, only positions,
 * so the write sequence and the read sequence form the contract between them.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Order implements Parcelable {

    /**
     * Every field is a String, amounts and times included, so any arithmetic or date handling
     * happens outside this class.
     */
    private String no;

    private String reviewstatus;

    private String imgs;

    private String discountFee;

    private String parkName;

    private String plateno;

    private String outtime;

    private String discountDesc;

    private String description;

    private String payway;

    private String adress;

    private String paytime;

    private String unpaid;

    private String due;

    private String inparktime;

    private String paystatus;

    private String paid;

    private String staytime;

    private String discountType;

    private String parkCode;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getReviewstatus() {
        return reviewstatus;
    }

    public void setReviewstatus(String reviewstatus) {
        this.reviewstatus = reviewstatus;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(String discountFee) {
        this.discountFee = discountFee;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getPlateno() {
        return plateno;
    }

    public void setPlateno(String plateno) {
        this.plateno = plateno;
    }

    public String getOuttime() {
        return outtime;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPayway() {
        return payway;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(String unpaid) {
        this.unpaid = unpaid;
    }

    public String getDue() {
        return due;
    }

    public void setDue(String due) {
        this.due = due;
    }

    public String getInparktime() {
        return inparktime;
    }

    public void setInparktime(String inparktime) {
        this.inparktime = inparktime;
    }

    public String getPaystatus() {
        return paystatus;
    }

    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getStaytime() {
        return staytime;
    }

    public void setStaytime(String staytime) {
        this.staytime = staytime;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getParkCode() {
        return parkCode;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only special content the
     * Parcelable flags describe.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twenty fields in declaration order. A field added to the class must be written
     * here and read at the same position in createFromParcel, or every later read picks up its
     * neighbour's value. For example, a new write placed right after no would be read back into
     * reviewstatus.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns null for it, so unset fields
        // survive the round trip as null.
        dest.writeString(this.no);
        dest.writeString(this.reviewstatus);
        dest.writeString(this.imgs);
        dest.writeString(this.discountFee);
        dest.writeString(this.parkName);
        dest.writeString(this.plateno);
        dest.writeString(this.outtime);
        dest.writeString(this.discountDesc);
        dest.writeString(this.description);
        dest.writeString(this.payway);
        dest.writeString(this.adress);
        dest.writeString(this.paytime);
        dest.writeString(this.unpaid);
        dest.writeString(this.due);
        dest.writeString(this.inparktime);
        dest.writeString(this.paystatus);
        dest.writeString(this.paid);
        dest.writeString(this.staytime);
        dest.writeString(this.discountType);
        dest.writeString(this.parkCode);
    }


    /**
     * Android looks up a public static field named CREATOR to rebuild Order objects from a Parcel,
     * so the field's name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<Order> CREATOR = new Creator<Order>() {
        // Builds the order with the implicit no-argument constructor, then fills each field by
        // reading one string per setter in the same sequence as writeToParcel.
        @Override
        public Order createFromParcel(Parcel source) {

            Order order = new Order();

            order.setNo(source.readString());

            order.setReviewstatus(source.readString());

            order.setImgs(source.readString());

            order.setDiscountFee(source.readString());

            order.setParkName(source.readString());

            order.setPlateno(source.readString());

            order.setOuttime(source.readString());

            order.setDiscountDesc(source.readString());

            order.setDescription(source.readString());

            order.setPayway(source.readString());

            order.setAdress(source.readString());

            order.setPaytime(source.readString());

            order.setUnpaid(source.readString());

            order.setDue(source.readString());


            order.setInparktime(source.readString());


            order.setPaystatus(source.readString());

            order.setPaid(source.readString());

            order.setStaytime(source.readString());

            order.setDiscountType(source.readString());

            // parkCode is read last, matching its position as the last write.
            order.setParkCode(source.readString());

            return order;
        }

        // Returns an array of the requested size whose slots all start as null.
        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
