package com.sysavex.rnting.util;

import com.sysavex.rnting.bean.NumberChooseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts offered by the card purchase number picker for a period unit (see DateUtils): 1 to 12
 * months, 1 to 4 quarters or 1 to 3 years.
 */
public class ChooseNumberFactory {

    public static List<NumberChooseModel> create(int unit) {
        // Any unit other than 1 or 3 gets 4, matching DateUtils.months, which treats such a unit
        // as a quarter.
        int max = unit == 1 ? 12 : unit == 3 ? 3 : 4;
        List<NumberChooseModel> list = new ArrayList<>();
        for (int i = 1; i <= max; i++) {
            list.add(new NumberChooseModel(i));
        }
        return list;
    }
}
