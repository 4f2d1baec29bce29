/*
 * Base for vlayout delegate adapters that each render one section of a page. It keeps the host
 * activity and an inflater built from it for subclasses, and lays the section out linearly. It
 * also provides isClickAllowed, a per-instance tap debounce that listeners can use to drop
 * repeated clicks.
 */
package com.prinotix.middleman.module.main.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public abstract class BaseDelegateAdapter<S extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    protected LayoutInflater inflater;
    public static final int DEFAULT_VIEW_TYPE = 1;
    private long lastClickTime = 0;


    public BaseDelegateAdapter(Activity activity){
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // DEFAULT_VIEW_TYPE's value 1 doubles as the item count here, so a subclass that doesn't
        // override this shows exactly one row.
        return DEFAULT_VIEW_TYPE;
    }

    public boolean isClickAllowed(){
        long currentTime = System.currentTimeMillis();
        // A click is accepted only when more than 1000 ms have passed since the last accepted one.
        // Because lastClickTime starts at 0, the first tap passes. Example: if the last accepted
        // tap was at 5000, a tap at 5900 is rejected and leaves the mark at 5000, while a tap at
        // 6001 is accepted and moves the mark to 6001.
        if(currentTime - lastClickTime > 1000){
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }
}
