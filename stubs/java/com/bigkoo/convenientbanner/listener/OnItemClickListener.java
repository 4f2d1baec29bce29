// Stand-in for ConvenientBanner's page click listener, which no registry serves (see ConvenientBanner).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
