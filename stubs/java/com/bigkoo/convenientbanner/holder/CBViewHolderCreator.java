// Stand-in for ConvenientBanner's holder factory, which no registry serves (see ConvenientBanner).
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
