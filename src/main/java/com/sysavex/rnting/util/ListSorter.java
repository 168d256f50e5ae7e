package com.sysavex.rnting.util;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts a list in place by the value one public no-argument getter returns, named by the caller
 * (e.g. "getAcctOrder"). The getter must return a Comparable (numbers, strings); the sort is
 * stable, and null values come first in ascending order.
 */
public class ListSorter<T> {

    public void sort(List<T> list, final String getter, final boolean ascending) {
        Collections.sort(list, new Comparator<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(T a, T b) {
                // The getter is looked up by reflection on every comparison.
                Comparable va = (Comparable) value(a, getter);
                Comparable vb = (Comparable) value(b, getter);
                int result;
                if (va == null || vb == null) {
                    result = va == vb ? 0 : (va == null ? -1 : 1);
                } else {
                    result = va.compareTo(vb);
                }
                // Descending negates every result, so nulls then come last.
                return ascending ? result : -result;
            }
        });
    }

    private Object value(T item, String getter) {
        try {
            // getMethod finds only public methods, inherited ones included. A missing getter, or
            // one that throws, aborts the sort with IllegalArgumentException.
            Method method = item.getClass().getMethod(getter);
            method.setAccessible(true);
            return method.invoke(item);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot read " + getter + " of " + item.getClass().getName(), e);
        }
    }
}
