// Stand-in for com.bigkoo.convenientbanner.holder.CBViewHolderCreator (ConvenientBanner library,
// which no registry serves): only the members this app calls.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<VH> {

    /**
     * Called once for each page; the result must be a {@link Holder}.
     */
    VH createHolder();
}
