// Stand-in for com.amap.api.services.poisearch.PoiSearch (com.amap.api:search 6.9.2), which asks Amap's
// servers. searchPOIAsyn() looks in the short list of places below instead (names contain the keyword,
// city matches when the query names one) and answers on the main looper with code 1000, Amap's success code.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        private final String query;
        private final String ctgr;
        private final String city;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCity() {
            return city;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) {
                return false;
            }
            Query other = (Query) o;
            return same(query, other.query) && same(ctgr, other.ctgr) && same(city, other.city);
        }

        @Override
        public int hashCode() {
            return (query == null ? 0 : query.hashCode()) * 31 + (city == null ? 0 : city.hashCode());
        }

        private static boolean same(String a, String b) {
            return a == null ? b == null : a.equals(b);
        }
    }

    /**
     * Stand-in places: title, address, city, latitude, longitude (approximate coordinates).
     */
    private static final Object[][] PLACES = {
            {"丹阳站", "江苏省镇江市丹阳市新民东路", "丹阳市", 31.9990, 119.5870},
            {"丹阳北站", "江苏省镇江市丹阳市开发区", "丹阳市", 32.0480, 119.5610},
            {"丹阳汽车客运站", "江苏省镇江市丹阳市新民东路", "丹阳市", 31.9985, 119.5825},
            {"丹阳市人民医院", "江苏省镇江市丹阳市新民西路", "丹阳市", 32.0040, 119.5630},
            {"丹阳市人民政府", "江苏省镇江市丹阳市金陵西路", "丹阳市", 32.0110, 119.5580},
            {"丹阳八佰伴", "江苏省镇江市丹阳市新民中路", "丹阳市", 32.0055, 119.5760},
            {"丹阳吾悦广场", "江苏省镇江市丹阳市金陵西路", "丹阳市", 32.0150, 119.5540},
            {"中国丹阳眼镜城", "江苏省镇江市丹阳市华阳北路", "丹阳市", 32.0225, 119.5700},
            {"丹阳天地石刻园", "江苏省镇江市丹阳市云阳镇", "丹阳市", 32.0360, 119.5360},
            {"丹阳体育馆", "江苏省镇江市丹阳市丹金路", "丹阳市", 31.9930, 119.5720},
            {"中国石化丹阳新民加油站", "江苏省镇江市丹阳市新民东路", "丹阳市", 32.0005, 119.5900},
            {"中国石油丹阳金陵加油站", "江苏省镇江市丹阳市金陵西路", "丹阳市", 32.0120, 119.5500},
            {"中国石化镇江中山加油站", "江苏省镇江市京口区中山西路", "镇江市", 32.2080, 119.4450},
            {"镇江站", "江苏省镇江市京口区中山西路", "镇江市", 32.2100, 119.4410},
            {"金山寺", "江苏省镇江市润州区金山路", "镇江市", 32.2197, 119.4213},
            {"南京南站", "江苏省南京市雨花台区玉兰路", "南京市", 31.9690, 118.7970},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final ArrayList<PoiItem> found = new ArrayList<>();
        for (int i = 0; i < PLACES.length; i++) {
            Object[] place = PLACES[i];
            String title = (String) place[0];
            String city = (String) place[2];
            // Matching ignores the query's category and puts every hit in one result with no
            // paging, whereas the SDK filters by category and returns results one page at a time.
            if (matches(title, q.getQueryString()) && sameCity(city, q.getCity())) {
                PoiItem item = new PoiItem("B" + i, new LatLonPoint((Double) place[3], (Double) place[4]),
                        title, (String) place[1]);
                item.setCityName(city);
                found.add(item);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(q, found), 1000);
                }
            }
        });
    }

    private static boolean matches(String title, String keyword) {
        return keyword != null && !keyword.isEmpty() && title.contains(keyword);
    }

    /**
     * "丹阳" and "丹阳市" name the same city; no city means any city.
     */
    private static boolean sameCity(String city, String wanted) {
        return wanted == null || wanted.isEmpty() || city.contains(wanted) || wanted.contains(city);
    }
}
