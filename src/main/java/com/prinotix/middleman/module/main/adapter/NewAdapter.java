/*
 * Lists news items as banner images with titles, reading from a list handed over in the
 * constructor and held by reference rather than copied. onCreateViewHolder inflates item_new into
 * a NewViewHolder that ButterKnife fills. bindItem resizes the banner to a fixed screen-width
 * ratio, loads the item's picture with Glide, attaches a NewClickListener that carries the
 * position, and sets the title text. A null list is shown as an empty list.
 */
package com.prinotix.middleman.module.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.middleman.module.main.bean.MainDataResponseBean;
import com.bradania.library.a.b.ui.ScreenUtils;

import java.util.List;

public class NewAdapter extends RecyclerView.Adapter {

    List<MainDataResponseBean.NewBean> news;
    Context context;
    private LayoutInflater inflater;
    public NewAdapter(List<MainDataResponseBean.NewBean> news, Context context) {
        this.news = news;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((NewViewHolder) holder, position);
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero items, so bindItem, which calls news.get, is never reached
        // before data exists.
        return news == null ? 0 : news.size();
    }

    public NewViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_new, parent, false);
        return new NewViewHolder(view);
    }

    public void bindItem(NewViewHolder holder, int position) {
        // The size is set before the image loads, so Glide fits the picture into the final banner
        // box rather than the layout's default size.
        resizeBanner(holder.imgNewBanner);
        RequestOptions options = new RequestOptions();
        // fitCenter scales the picture to fit inside the banner while keeping its aspect ratio.
        options.dontAnimate().fitCenter();
        // Each bind starts a new load into the same ImageView; a recycled holder's earlier request
        // is replaced by this one.
        Glide.with(context).load(news.get(position).getPicUrl()).apply(options).transition(DrawableTransitionOptions.withCrossFade(300))
                .into(holder.imgNewBanner);
        // The listener keeps the position from this bind; a holder rebound at another position
        // gets a new listener.
        holder.imgNewBanner.setOnClickListener(new NewClickListener(this, position));
        holder.txtNewTitle.setText(news.get(position).getTitle());
    }

    private void resizeBanner(ImageView banner) {
        if (banner != null) {
            // The banner spans the full real screen width, with a height of 26% of that width,
            // using integer division: for example, 1080 px gives 1080 * 26 / 100 = 280 px.
            // LinearLayout.LayoutParams assumes the banner's parent is a LinearLayout.
            banner.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getRealScreenSize().x, ScreenUtils.getRealScreenSize().x * 26 / 100));
        }
    }

    class NewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_new_banner)
        ImageView imgNewBanner;
        @BindView(R.id.txt_new_title)
        CustomFontTextView txtNewTitle;

        public NewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
