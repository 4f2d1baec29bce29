/*
 * Delegate section that scrolls bulletin titles vertically, and the adapter itself handles taps on
 * them. setBulletins stores the list and builds one broadcast icon id per bulletin. Each bind
 * rebuilds the title and icon lists from the current bulletins and starts the carousel with the
 * stored interval. A tap reports the title, which is matched against the bulletins to open the
 * matching page.
 */
package com.prinotix.middleman.module.main.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.component.activity.presenter.BaseWebViewActivity;
import com.prinotix.base.ui.CarouselOnYView;
import com.prinotix.base.util.StatsReporter;
import com.prinotix.middleman.module.main.bean.MainDataResponseBean;

import java.util.ArrayList;
import java.util.List;

public class ScrollBulletinAdapter extends BaseDelegateAdapter<ScrollBulletinAdapter.ScrollBulletinViewHolder> implements CarouselOnYView.OnItemClickListener {
    /**
     * Set once in the constructor and passed to the carousel's setMode on every bind.
     */
    private int carouselInterval;
    /**
     * Parallel to the titles: entry i is the icon beside title i, so both lists must have the same
     * length.
     */
    private List<Integer> indicatorIds;

    private List<MainDataResponseBean.BulletinBean> bulletins;

    public ScrollBulletinAdapter(Activity activity, int interval) {
        super(activity);
        carouselInterval = interval;
        indicatorIds = new ArrayList<>();
    }

    public void setBulletins(List<MainDataResponseBean.BulletinBean> bulletins) {
        this.bulletins = bulletins;
        indicatorIds.clear();
        // A null list throws here. setBulletins must run before binding or updateBulletins,
        // because both read bulletins.
        int size = bulletins.size();
        for(int i = 0; i < size; i++){
            indicatorIds.add(R.drawable.home_ic_guangbo);
        }
    }

    public void updateBulletins(List<MainDataResponseBean.BulletinBean> list){
        // The new entries are copied in place into the list given to setBulletins, so that
        // caller's list changes as well. If list is that same object, it is emptied first and
        // nothing is shown. The icon ids are not rebuilt here, but the rebind triggered by
        // notifying does rebuild them.
        bulletins.clear();
        bulletins.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fragment_main_scroll_news,parent,false);
        return new ScrollBulletinViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScrollBulletinViewHolder bulletinVeiwHolder = (ScrollBulletinViewHolder) holder;
        List<String> titles = new ArrayList<>();

        int size = bulletins.size();
        for(int i = 0; i < size; i++){
            titles.add(bulletins.get(i).getTitle());
        }

        // The icons are rebuilt on every bind, so their count follows the current titles after
        // updateBulletins; for example, 3 bulletins give 3 titles and 3 icons.
        indicatorIds.clear();
        for(int i = 0; i < size; i++){
            indicatorIds.add(R.drawable.home_ic_guangbo);
        }

        bulletinVeiwHolder.viewScorllY
                .setMode(carouselInterval)
                .setTexts(titles)
                .setNumbers(indicatorIds)
                .setItemClickListener(this)
                .startCarousel();
    }

    @Override
    public void onItemClick(String title) {
        StatsReporter.reportEvent("Shouye_Tongzhi");
        // Matching is by title text, so every bulletin with the tapped title opens a page. With no
        // match nothing opens, although the event has already been reported.
        for(MainDataResponseBean.BulletinBean bean: bulletins){
            if(title.equals(bean.getTitle())){
                BaseWebViewActivity.start(activity, bean.getUrl());
            }
        }
    }

    /**
     * Holder for the bulletin row; ButterKnife fills viewScorllY from its annotated id during
     * construction.
     */
    static class ScrollBulletinViewHolder extends RecyclerView.ViewHolder{

        public ScrollBulletinViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        @BindView(R.id.view_scorll_y)
        CarouselOnYView viewScorllY;
    }
}
