/*
 * A flat, mutable holder of String properties with public getter/setter pairs, plus a list of
 * nested CarportArrayBean entries. Each entry carries its own text fields, int counts, a LOCBean
 * coordinate pair, a CRKBean reference, a ChargeDetailModel list and a ShareBean list. No method
 * computes, converts or validates anything: every setter stores its argument as given and every
 * getter returns the stored value. Numbers, times and coordinates therefore stay in whatever text
 * form a caller set. Any field never set reads back as null, or 0 for the int fields.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance is filled piecemeal through
 * setters; nothing enforces that related fields are set together.
 */
public class Pot {
    /**
     * Stored as text, so a caller summing or comparing amounts must parse it first; nothing here
     * checks that the string is numeric.
     */
    private String consumeMoney;//获取附近停车场消费金额
    private String fl;
    private String score;// 积分
    private String evalueText;// 评价内容
    /**
     * A separate field from CarportArrayBean.QYCS despite the matching name; setting one never
     * changes the other.
     */
    private String qycs;// 满车率或者是展示的内容
    private String returnMSG;// 返回系统消息
    /**
     * Nothing here links returnCode to returnMSG; each is set and read on its own.
     */
    private String returnCode;
    private String id;// 停车场id
    private String reserverTime;// 预约时间
    private String berthRangeID;// 分享停车id
    private String wlyc;
    private String userName;
    private String sex;
    private String birthday;
    private String parkID;
    private String classno;
    private String phoneNum;// 预约手机号码
    /**
     * Kept as text, so a numeric level has to be parsed by whoever reads it.
     */
    private String shrinkLevel;// 缩放层级
    private String kw;// 关键字
    private String orgPWD;// 发起原始密码
    private String limit;
    /**
     * Separate from carNum; each setter writes only its own field, so the two can disagree.
     */
    private String hphm;// 车牌号
    /**
     * Held as text, unlike the double pair in CarportArrayBean.LOCBean, so moving a value between
     * them needs a caller-side parse, for example setLat("30.5") here against
     * LOCBean.setLat(30.5).
     */
    private String lon;// 经度
    private String lat;// 纬度
    private String orderTagParm;// 停车计费需要的参数
    private String sessionValue;
    /**
     * Text with no unit attached; nothing here converts or checks it.
     */
    private String distance;// 距离
    private String carType;
    /**
     * Times are stored as text with no enforced format, and outCarTime is not checked to come
     * after inCarTime.
     */
    private String inCarTime;// 封装最历史记录的进场时间
    private String outCarTime;// 封装最历史记录的出场时间
    private String realAmount;// 金额
    private String orderId;
    /**
     * Separate from verifiCode; each is set and read on its own.
     */
    private String code;// 获取短信的code
    private String content;// 建议
    private String carNum;
    private String reserveType;
    private String msgType;
    private String pwd;// 密码
    /**
     * amount, realAmount, reserveAmount and discountAmount are independent fields and no method
     * derives one from another, so a value such as 8 for 10 minus a 2 discount appears in
     * realAmount only if a caller sets it.
     */
    private String amount;// 金额
    private String engineno;
    /**
     * The length is kept as a string, and no unit is fixed anywhere in this class.
     */
    private String reserveLen;// 预约时间长度
    private String feeId;// 停车计费需要
    private String mail;
    private String couponId;// 领取优惠券
    private String berthCode;
    private String verifiCode;// 验证码
    private String buyTime;
    private String city;
    private String province;
    private String reserveAmount;
    /**
     * Independent of reserverTime; the two time fields are set separately.
     */
    private String reserveInTime;
    private String uniqueTag;
    /**
     * A different field from lat: setLat and setLatitude each write only their own value, so
     * reading one after setting only the other returns null.
     */
    private String latitude;
    private String dealTag;

    /**
     * Paging values are kept as text with no bounds, so zero, negative or non-numeric strings pass
     * through unchanged.
     */
    private String pageNum;
    private String pageSize;
    private String lx;// 通道模式

    private String uid;
    /**
     * A String, not a boolean, so any text a caller sets is stored as is.
     */
    private String firstLocationFlag;
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getScoreID() {
        return scoreID;
    }

    public void setScoreID(String scoreID) {
        this.scoreID = scoreID;
    }

    /**
     * Declared after its accessors; Java fields are visible throughout the class body, so this
     * placement changes nothing at run time.
     */
    private String scoreID;

    public String getQycs() {
        return qycs;
    }

    public void setQycs(String qycs) {
        this.qycs = qycs;
    }

    public String getEngineno() {
        return engineno;
    }

    public void setEngineno(String engineno) {
        this.engineno = engineno;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getClassno() {
        return classno;
    }

    public void setClassno(String classno) {
        this.classno = classno;
    }

    public String getReserveLen() {
        return reserveLen;
    }

    public void setReserveLen(String reserveLen) {
        this.reserveLen = reserveLen;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getFirstLocationFlag() {
        return firstLocationFlag;
    }

    public void setFirstLocationFlag(String firstLocationFlag) {
        this.firstLocationFlag = firstLocationFlag;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBerthCode() {
        return berthCode;
    }

    public void setBerthCode(String berthCode) {
        this.berthCode = berthCode;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's contents.
     */
    public List<CarportArrayBean> getCarportArray() {
        return carportArray;
    }

    /**
     * Keeps the caller's list reference rather than a copy; later edits to that list show through
     * getCarportArray, and passing null makes the getter return null.
     */
    public void setCarportArray(List<CarportArrayBean> carportArray) {
        this.carportArray = carportArray;
    }

    public String getDealTag() {
        return dealTag;
    }

    public void setDealTag(String dealTag) {
        this.dealTag = dealTag;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getVerifiCode() {
        return verifiCode;
    }

    public void setVerifiCode(String verifiCode) {
        this.verifiCode = verifiCode;
    }

    public String getWlyc() {
        return wlyc;
    }

    public void setWlyc(String wlyc) {
        this.wlyc = wlyc;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Declared mid-class like scoreID and skip; it starts null and changes only through
     * setDiscountAmount.
     */
    private String discountAmount;// 优惠金额

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getOutCarTime() {
        return outCarTime;
    }

    public void setOutCarTime(String outCarTime) {
        this.outCarTime = outCarTime;
    }

    public String getInCarTime() {
        return inCarTime;
    }

    public void setInCarTime(String inCarTime) {
        this.inCarTime = inCarTime;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSessionValue() {
        return sessionValue;
    }

    public void setSessionValue(String sessionValue) {
        this.sessionValue = sessionValue;
    }

    public String getKw() {
        return kw;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getOrderTagParm() {
        return orderTagParm;
    }

    public void setOrderTagParm(String orderTagParm) {
        this.orderTagParm = orderTagParm;
    }

    public String getParkID() {
        return parkID;
    }

    public void setParkID(String parkID) {
        this.parkID = parkID;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getSkip() {
        return skip;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    /**
     * Unrelated to pageNum or pageSize in this class; no method reads one to set another.
     */
    private String skip;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHphm() {
        return hphm;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public String getOrgPWD() {
        return orgPWD;
    }

    public void setOrgPWD(String orgPWD) {
        this.orgPWD = orgPWD;
    }

    public String getReserveAmount() {
        return reserveAmount;
    }

    public void setReserveAmount(String reserveAmount) {
        this.reserveAmount = reserveAmount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReserveType() {
        return reserveType;
    }

    public void setReserveType(String reserveType) {
        this.reserveType = reserveType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(String consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getFeeId() {
        return feeId;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReserverTime() {
        return reserverTime;
    }

    public void setReserverTime(String reserverTime) {
        this.reserverTime = reserverTime;
    }

    public String getBerthRangeID() {
        return berthRangeID;
    }

    public void setBerthRangeID(String berthRangeID) {
        this.berthRangeID = berthRangeID;
    }

    public String getEvalueText() {
        return evalueText;
    }

    public void setEvalueText(String evalueText) {
        this.evalueText = evalueText;
    }

    public String getShrinkLevel() {
        return shrinkLevel;
    }

    public void setShrinkLevel(String shrinkLevel) {
        this.shrinkLevel = shrinkLevel;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFl() {
        return fl;
    }

    public void setFl(String fl) {
        this.fl = fl;
    }

    public String getUniqueTag() {
        return uniqueTag;
    }

    public void setUniqueTag(String uniqueTag) {
        this.uniqueTag = uniqueTag;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReserveInTime() {
        return reserveInTime;
    }

    public void setReserveInTime(String reserveInTime) {
        this.reserveInTime = reserveInTime;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getReturnMSG() {
        return returnMSG;
    }

    public void setReturnMSG(String returnMSG) {
        this.returnMSG = returnMSG;
    }

    /**
     * One lot entry inside carportArray. Its String fields keep text exactly as set, its four int
     * fields start at 0, and LOC, CRK, chargeDetail and sharedList are references that stay null
     * until their setters run.
     */
    public static class CarportArrayBean {
        private String CCTP;// 停车场图片
        private String CCID;// 停车场id
        private String CCFL;// 停车场是否预约（F可预约，T不可预约）
        private String CCLX;// 停车场收费类型
        private String ownType;// 是不是自有停车场
        /**
         * Null until setChargeDetail runs; the setter keeps the given reference, so the list can
         * still be changed from outside after being set.
         */
        private List<ChargeDetailModel> chargeDetail;
        private CRKBean CRK;
        private String YYJSSJ;
        private String YYKSSJ;
        /**
         * A String rather than a boolean, as are JCSFB and REPAY, so each is compared as text.
         */
        private String JCSFA; // 是否交纳基础费用
        private String JCSFB; //是否交纳超时费用
        private String REPAY;//是否免费
        /**
         * Price-like values such as BTTCJG and WSTCJG are stored as text and never parsed here.
         */
        private String BTTCJG;// 时间超过多少，有补贴价格
        private String CCMC;

        /**
         * As an int this reads 0 when never set, which cannot be told apart from a real 0; for
         * example, with ZCW set to 120 and KCW never set, getKCW returns 0. Nothing here keeps KCW
         * at or below ZCW.
         */
        private int KCW; // 空车位
        private int ZCW; // 总车位
        /**
         * An int flag beside the String flag CCFL; the two are separate fields and neither setter
         * updates the other.
         */
        private int SFKF;//是否可预约
        private int ISRESER;//是否为预约车
        private String WSTCJG;
        /**
         * Null until setLOC runs, so getLOC().getLat() throws NullPointerException on an entry
         * whose location was never set.
         */
        private LOCBean LOC;
        /**
         * Text, and separate from the outer Pot's own distance field; neither is derived from LOC.
         */
        private String DIST;
        private String QYCS;
        private String type;
        /**
         * Start and end times are plain strings; nothing here checks that the end comes after the
         * start.
         */
        private String plBusiTimeStart;//开始时间
        private String plBusiTimeEnd;//结束时间
        private String plPicturePath;//图片地址
        /**
         * Text, and independent of sharedList; nothing here checks that it equals the list's size.
         */
        private String sharedSize;   // 可预约数
        private String unRentSize;
        /**
         * Package-private, like url, so code in the same package can read or assign it directly
         * without the accessors.
         */
        List<ParkInfoResponse.DataBean.ShareBean> sharedList;// 分享停车集合
        String url;

        public String getPlBusiTimeStart() {
            return plBusiTimeStart;
        }

        public void setPlBusiTimeStart(String plBusiTimeStart) {
            this.plBusiTimeStart = plBusiTimeStart;
        }

        public String getPlBusiTimeEnd() {
            return plBusiTimeEnd;
        }

        public void setPlBusiTimeEnd(String plBusiTimeEnd) {
            this.plBusiTimeEnd = plBusiTimeEnd;
        }

        public String getPlPicturePath() {
            return plPicturePath;
        }

        public void setPlPicturePath(String plPicturePath) {
            this.plPicturePath = plPicturePath;
        }

        public String getSharedSize() {
            return sharedSize;
        }

        public void setSharedSize(String sharedSize) {
            this.sharedSize = sharedSize;
        }

        public String getUnRentSize() {
            return unRentSize;
        }

        public void setUnRentSize(String unRentSize) {
            this.unRentSize = unRentSize;
        }

        /**
         * Returns the stored list reference, or null if it was never set.
         */
        public List<ParkInfoResponse.DataBean.ShareBean> getSharedList() {
            return sharedList;
        }

        public void setSharedList(List<ParkInfoResponse.DataBean.ShareBean> sharedList) {
            this.sharedList = sharedList;
        }

        public String getDIST() {
            return DIST;
        }

        public void setDIST(String DIST) {
            this.DIST = DIST;
        }

        /**
         * Returns the stored list reference as set; getType and setType sit between this getter
         * and its setter with no effect on it.
         */
        public List<ChargeDetailModel> getChargeDetail() {
            return chargeDetail;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setChargeDetail(List<ChargeDetailModel> chargeDetail) {
            this.chargeDetail = chargeDetail;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public LOCBean getLOC() {
            return LOC;
        }

        public void setLOC(LOCBean LOC) {
            this.LOC = LOC;
        }

        public String getCCTP() {
            return CCTP;
        }

        public void setCCTP(String CCTP) {
            this.CCTP = CCTP;
        }

        public String getCCID() {
            return CCID;
        }

        public void setCCID(String CCID) {
            this.CCID = CCID;
        }

        public String getJCSFB() {
            return JCSFB;
        }

        public void setJCSFB(String JCSFB) {
            this.JCSFB = JCSFB;
        }

        public String getWSTCJG() {
            return WSTCJG;
        }

        public void setWSTCJG(String WSTCJG) {
            this.WSTCJG = WSTCJG;
        }

        public String getJCSFA() {
            return JCSFA;
        }

        public void setJCSFA(String JCSFA) {
            this.JCSFA = JCSFA;
        }

        public String getYYJSSJ() {
            return YYJSSJ;
        }

        public void setYYJSSJ(String YYJSSJ) {
            this.YYJSSJ = YYJSSJ;
        }

        public int getSFKF() {
            return SFKF;
        }

        public void setSFKF(int SFKF) {
            this.SFKF = SFKF;
        }

        public String getCCMC() {
            return CCMC;
        }

        public void setCCMC(String CCMC) {
            this.CCMC = CCMC;
        }

        public int getISRESER() {
            return ISRESER;
        }

        public void setISRESER(int ISRESER) {
            this.ISRESER = ISRESER;
        }

        public int getZCW() {
            return ZCW;
        }

        public void setZCW(int ZCW) {
            this.ZCW = ZCW;
        }

        public String getREPAY() {
            return REPAY;
        }

        public void setREPAY(String REPAY) {
            this.REPAY = REPAY;
        }

        public String getCCLX() {
            return CCLX;
        }

        public void setCCLX(String CCLX) {
            this.CCLX = CCLX;
        }

        public String getYYKSSJ() {
            return YYKSSJ;
        }

        public void setYYKSSJ(String YYKSSJ) {
            this.YYKSSJ = YYKSSJ;
        }

        public String getBTTCJG() {
            return BTTCJG;
        }

        public void setBTTCJG(String BTTCJG) {
            this.BTTCJG = BTTCJG;
        }

        public String getCCFL() {
            return CCFL;
        }

        public void setCCFL(String CCFL) {
            this.CCFL = CCFL;
        }

        public String getOwnType() {
            return ownType;
        }

        public void setOwnType(String ownType) {
            this.ownType = ownType;
        }

        public CRKBean getCRK() {
            return CRK;
        }

        public void setCRK(CRKBean CRK) {
            this.CRK = CRK;
        }

        public int getKCW() {
            return KCW;
        }

        public void setKCW(int KCW) {
            this.KCW = KCW;
        }

        public String getQYCS() {
            return QYCS;
        }

        public void setQYCS(String QYCS) {
            this.QYCS = QYCS;
        }

        /**
         * Coordinates as primitive doubles, both 0.0 until set, so an unset location reads as 0.0,
         * 0.0 instead of null; each setter changes one coordinate only.
         */
        public static class LOCBean {
            private double lon;//经度
            private double lat;//纬度

            public double getLon() {
                return lon;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }

            public double getLat() {
                return lat;
            }

            /**
             * Accepts any double, including values outside -90 to 90; no range check is made.
             */
            public void setLat(double lat) {
                this.lat = lat;
            }
        }

        public static class CRKBean {
        }
    }

    /**
     * Holds the CarportArrayBean entries; it starts null, not empty, so callers iterating it need
     * a null check.
     */
    private List<CarportArrayBean> carportArray;

}
