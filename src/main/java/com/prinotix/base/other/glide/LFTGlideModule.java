package com.prinotix.base.other.glide;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.bumptech.glide.load.engine.b.j;

public class LFTGlideModule extends com.bumptech.glide.e.a_2 {

    @Override
    public void a(Context context, e_2 builder) {
        //统一设置缓存大小
        int diskSize = 419430400/2;
        // 419430400 / 2 = 209715200, which is a constant int well within range.
        builder.a(new j(context, diskSize));
    }

    @Override
    public boolean c() {
        return false;
    }
}
