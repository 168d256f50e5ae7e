/*
 * Turns a numeric index into a mipmap drawable id with one switch; seventeen indices have their
 * own icon, and every other value, including negatives and gaps such as 8, 12, 17 and 18, gets the
 * launcher icon.
 */
package com.sysavex.rnting.util;

import com.sysavex.rnting.R;

/**
 * 发现界面各项序号对应的图标；没有专属图标的项（滴滴、e代泊等）用应用图标。
 */
public class IconResolver {

    /**
     * There is no bounds check: any int is accepted, so 26 gives icon_map_yule while 27 or 0 fall
     * through to the default.
     */
    public static int getIconRes(int index) {
        switch (index) {
            case 6:
                return R.mipmap.icon_map_dt;
            case 7:
                return R.mipmap.icon_map_gjc;
            case 9:
                return R.mipmap.icon_map_jyz;
            case 10:
                return R.mipmap.icon_map_jq;
            case 11:
                return R.mipmap.icon_map_cdz;
            case 13:
                return R.mipmap.icon_map_wx;
            case 14:
                return R.mipmap.icon_map_xc;
            case 15:
                return R.mipmap.icon_map_qcmr;
            case 16:
                return R.mipmap.icon_map_fours;
            case 19:
                return R.mipmap.icon_map_food;
            case 20:
                return R.mipmap.icon_map_jiudian;
            case 21:
                return R.mipmap.icon_map_jindian;
            case 22:
                return R.mipmap.icon_map_shop;
            case 23:
                return R.mipmap.icon_map_yiyuan;
            case 24:
                return R.mipmap.icon_map_bank;
            case 25:
                return R.mipmap.icon_map_cs;
            case 26:
                return R.mipmap.icon_map_yule;
            default:
                return R.mipmap.ic_launcher;
        }
    }
}
