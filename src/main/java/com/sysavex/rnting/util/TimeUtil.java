package com.sysavex.rnting.util;

import android.text.TextUtils;

import com.sysavex.rnting.bean.BalanceChargeResponse;
import com.sysavex.rnting.bean.ParkInfoResponse;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.bean.Pot;
import com.sysavex.rnting.bean.QueryParkingLotsByParkNameResponse;
import com.sysavex.rnting.bean.SuggestResponse;
import com.sysavex.rnting.ui.model.ChoiceItem;
import com.sysavex.rnting.ui.model.SuggestType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stay-time text for the parking screens, and the conversions from server replies to the objects
 * the lists and the map use. Stay times from the server are whole minutes.
 */
public class TimeUtil {

    /**
     * Seconds as a countdown "mm:ss": 299 gives "04:59", 3600 gives "60:00".
     */
    public static String formatSeconds(Long seconds) {
        // seconds must not be null, since it is unboxed for the division.
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Minutes as stay-time text: 5 gives "5分钟", 65 gives "1小时5分钟", 1505 gives "1天1小时5分钟".
     */
    public static String formatDuration(long minutes) {
        // A day is 1440 minutes. Hours are what is left of the last day, and minutes what is left
        // of the last hour.
        long days = minutes / (24 * 60);
        long hours = minutes % (24 * 60) / 60;
        StringBuilder text = new StringBuilder();
        if (days > 0) {
            text.append(days).append("天");
        }
        // Once there are days, hours print even at zero: 1445 gives "1天0小时5分钟".
        if (days > 0 || hours > 0) {
            text.append(hours).append("小时");
        }
        // Minutes always print, so 60 gives "1小时0分钟" and 0 gives "0分钟".
        text.append(minutes % 60).append("分钟");
        return text.toString();
    }

    /**
     * Minutes given as text; null or empty gives "".
     */
    public static String formatDuration(String minutes) {
        if (TextUtils.isEmpty(minutes)) {
            return "";
        }
        // Fractions are cut toward zero, so "65.9" gives 65. Text that is not a number throws
        // NumberFormatException.
        return formatDuration((long) Double.parseDouble(minutes.trim()));
    }

    /** 首页订单的停车时长 */
    public static String formatStayTime(String minutes) {
        return formatDuration(minutes);
    }

    /** 停车记录的停车时长 */
    public static String toStayTime(String minutes) {
        return formatDuration(minutes);
    }

    /**
     * Nearby parks as map carports: CCID is the park number, CCMC the name, CCTP the address, KCW
     * and ZCW the free and total berths, LOC the position.
     */
    public static List<Pot.CarportArrayBean> parseCarports(List<ParkInfoResponse.DataBean> parks) {
        List<Pot.CarportArrayBean> carports = new ArrayList<>();
        // A null list gives an empty list, never null, and the other converters here do the same.
        if (parks == null) {
            return carports;
        }
        for (ParkInfoResponse.DataBean park : parks) {
            Pot.CarportArrayBean carport = new Pot.CarportArrayBean();
            carport.setCCID(park.getPklNo());
            carport.setCCMC(park.getName());
            carport.setCCTP(park.getAddress());
            // Berth counts must be whole numbers. "12.0" throws NumberFormatException and stops
            // the whole list.
            carport.setKCW(toInt(park.getIdleberths()));
            carport.setZCW(toInt(park.getTotalberths()));
            Pot.CarportArrayBean.LOCBean loc = new Pot.CarportArrayBean.LOCBean();
            // A park without coordinates gets the position 0,0 rather than being skipped.
            loc.setLat(toDouble(park.getLatitude()));
            loc.setLon(toDouble(park.getLongitude()));
            carport.setLOC(loc);
            carport.setType(park.getType());
            carport.setUnRentSize(park.getUnRentSize());
            carport.setSharedSize(park.getSharedSize());
            carport.setSharedList(park.getSharedList());
            carport.setPlBusiTimeStart(park.getPlBusiTimeStart());
            carport.setPlBusiTimeEnd(park.getPlBusiTimeEnd());
            carport.setPlPicturePath(park.getPlPicturePath());
            carport.setChargeDetail(park.getChargeDetail());
            carports.add(carport);
        }
        return carports;
    }

    public static List<Pot.CarportArrayBean> toCarportList(List<ParkInfoResponse.DataBean> parks) {
        return parseCarports(parks);
    }

    /**
     * Parks found by name as search results; parkNo lets the map match them to its carports.
     */
    public static List<PoiBean> toPoiBeans(List<QueryParkingLotsByParkNameResponse.DataBean> parks) {
        List<PoiBean> pois = new ArrayList<>();
        if (parks == null) {
            return pois;
        }
        for (QueryParkingLotsByParkNameResponse.DataBean park : parks) {
            PoiBean poi = new PoiBean();
            poi.setPoi(park.getName());
            poi.setPoiaddress(park.getAddress());
            // parkNo takes the same pklNo that parseCarports puts in CCID, which is what matches a
            // result to its carport.
            poi.setParkNo(park.getPklNo());
            poi.setLat(toDouble(park.getLatitude()));
            poi.setLng(toDouble(park.getLongitude()));
            pois.add(poi);
        }
        return pois;
    }

    /**
     * Feedback types in the server's order, none selected.
     */
    public static List<SuggestType> toSuggestTypes(List<SuggestResponse.DataBean> data) {
        List<SuggestType> types = new ArrayList<>();
        if (data == null) {
            return types;
        }
        for (SuggestResponse.DataBean bean : data) {
            SuggestType type = new SuggestType();
            type.setId(bean.getId());
            type.setCode(bean.getCode());
            types.add(type);
        }
        return types;
    }

    /**
     * Preset recharge amounts for the top-up grid, none selected; each cell reads its amount in
     * yuan, e.g. "100.00元".
     */
    public static List<ChoiceItem> toChoiceItems(List<BalanceChargeResponse.DataBean.PrivilegeListBean> privileges) {
        List<ChoiceItem> items = new ArrayList<>();
        if (privileges == null) {
            return items;
        }
        for (BalanceChargeResponse.DataBean.PrivilegeListBean privilege : privileges) {
            ChoiceItem item = new ChoiceItem();
            item.setId(privilege.getId());
            // Only the title is converted to yuan. amount, chargeAmount and activityPrice are
            // passed on as the server sent them.
            item.setTitle(PriceUtils.fenToYuan(privilege.getAmount()) + "元");
            item.setAmount(privilege.getAmount());
            item.setChargeAmount(privilege.getChargeAmount());
            item.setActivityPrice(privilege.getActivityPrice());
            items.add(item);
        }
        return items;
    }

    // 空值按 0 处理
    private static int toInt(String value) {
        // Whitespace-only text passes the empty check and then fails to parse after trim.
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
    }

    private static double toDouble(String value) {
        return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value.trim());
    }
}
