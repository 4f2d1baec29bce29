/*
 * Shows a stage's attachment pictures as a three-column grid section of a vlayout DelegateAdapter
 * and moves each cell through a status code: 0 shown, 1 loading remote, 2 uploading local, 3 load
 * failed, 4 upload failed, 5 empty slot. Binding a status-2 cell starts a compress-and-upload
 * chain on an IO thread, and the upload result comes back through onSuccess or onFailure, which
 * read the list position from the request's image name, set status 0 or 4 and post a redraw to the
 * main handler. reloadSnapshot keeps clones of the beans so updatePicUrl can flag each bean's
 * isChange by comparing its URL with the clone at the same index. The Checkable, Dismissible,
 * Lockable and Selectable queries summarize those flags and statuses for the caller, and beans and
 * snapshot must keep the same order for the index lookups to match.
 */
package com.prinotix.middleman.module.order.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.other.glide.GlideHelper;
import com.prinotix.base.other.glide.ImageRequest;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.bean.UploadImageRequest;
import com.prinotix.middleman.module.bean.UploadPicResponse;
import com.prinotix.middleman.module.order.bean.QueryAttachmentResponse;
import com.prinotix.middleman.module.order.listener.Checkable;
import com.prinotix.middleman.module.order.listener.RefreshCallback;
import com.prinotix.middleman.module.order.listener.Selectable;
import com.prinotix.middleman.module.order.listener.callback.Dismissible;
import com.prinotix.middleman.module.order.listener.callback.Lockable;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.utils.common.HandlerUtils;
import com.bradania.library.core.common.util.ResUtils;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AttachMentPicGridAdapter extends DelegateAdapter.Adapter implements ResponseListener, Checkable,
        Dismissible, Lockable, Selectable {

    /**
     * The caller's list, changed in place: status, local URI, file URL and isChange are all
     * written here.
     */
    List<QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean> beans;
    String stageId;
    Activity activity;
    /**
     * Built with this adapter as its ResponseListener, so upload results arrive in onSuccess and
     * onFailure below.
     */
    ObservableFactory uploadPresenter;

    /**
     * Clones of the beans taken at the last reloadSnapshot, index-aligned with beans; updatePicUrl
     * compares against snapshot.get(position).
     */
    private List<QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean> snapshot;

    private RefreshCallback changeListener;
    OnPicChangeListener picListener;

    /**
     * Upload subscriptions keyed by bean cid; a status-2 bind starts an upload only when its cid
     * has no entry here.
     */
    Map<String, Disposable> disposables;

    /**
     * snapshot must exist before reloadSnapshot runs; changeListener is still null here, so the
     * first reload notifies nobody.
     */
    public AttachMentPicGridAdapter(Activity activity, List<QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean> beans, String stageId) {
        this.beans = beans;
        this.stageId = stageId;
        this.activity = activity;
        uploadPresenter = new RequestModelImpl(this);
        snapshot = new ArrayList<>();
        reloadSnapshot();
        disposables = new HashMap<>();
    }

    /**
     * Resets isChange to "0" on every live bean before cloning it, so isEnabled returns false
     * until a URL differs from the new snapshot again.
     */
    public void reloadSnapshot() {
        snapshot.clear();
        for (QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean ibean : beans) {
            ibean.setIsChange("0");
            snapshot.add((QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean) ibean.clone());
        }
        if (changeListener != null) {
            changeListener.onRefresh();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three columns with equal horizontal and vertical gaps; with auto expand off, a short
        // last row keeps one-third-width cells instead of stretching them.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        int topMargin = (int) ResUtils.getDimension(R.dimen.w46);
        int padding = (int) ResUtils.getDimension(R.dimen.w22);
        gridLayoutHelper.setPadding(0, topMargin, 0, 0);
        gridLayoutHelper.setVGap(padding);
        gridLayoutHelper.setHGap(padding);
        gridLayoutHelper.setAutoExpand(false);// 是否自动填充
        gridLayoutHelper.setBgColor(ResUtils.getColor(R.color.color_ffffff));
        return gridLayoutHelper;
    }


    public MyViewHolder createPicHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context rather than the parent's; attachToRoot is false
        // because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.item_attachment_pic_adapter, parent, false);
        return new MyViewHolder(view);
    }

    public void bindPic(MyViewHolder holder, final int position) {
        final QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean bean = beans.get(position);
        String localUrl = bean.getLocalFileUri();

        // A recycled holder may still carry a preview listener from an earlier bean; only status 0
        // installs a new one.
        holder.imgContent.setOnClickListener(null);

        // status: 0 shown, 1 loading remote, 2 uploading local, 3 load failed, 4 upload failed, 5 empty slot
        switch (bean.getStatus()) {
            case 0:
                if ("1".equals(bean.getIsModify())) {
                    holder.imgDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.imgDelete.setVisibility(View.GONE);
                }
                holder.imgPlus.setVisibility(View.GONE);
                holder.rlWrongStatus.setVisibility(View.GONE);
                holder.progressbarLoading.setVisibility(View.GONE);
                holder.imgContent.setOnClickListener(new AttachMentPicGridPreviewClickListener(this, bean));
                // A picture picked on this device has a local URI and is shown from it; otherwise
                // the server URL is loaded.
                if (TextUtils.isEmpty(localUrl)) {
                    GlideHelper.with(holder.imgContent)
                            .load(bean.getFileUrl())
                            .applyDefaults()
                            .into(holder.imgContent);
                } else {
                    GlideHelper.with(holder.imgContent)
                            .load(localUrl)
                            .applyDefaults()
                            .into(holder.imgContent);
                }
                break;

            case 1:
                if ("1".equals(bean.getIsModify())) {
                    holder.imgDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.imgDelete.setVisibility(View.GONE);
                }
                holder.progressbarLoading.setVisibility(View.VISIBLE);

                holder.imgPlus.setVisibility(View.GONE);
                holder.rlWrongStatus.setVisibility(View.GONE);
                ImageRequest<Drawable> request = GlideHelper.with(holder.imgContent)
                        .load(bean.getFileUrl())
                        .applyDefaults();
                // The Glide listener gets this load's outcome together with the bean and position
                // it belongs to.
                request.listener(new AttachMentPicGridGlideListener(this, bean, position));
                request.into(holder.imgContent);
                break;

            case 2:
                if ("1".equals(bean.getIsModify())) {
                    holder.imgDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.imgDelete.setVisibility(View.GONE);
                }
                holder.imgPlus.setVisibility(View.GONE);
                holder.rlWrongStatus.setVisibility(View.GONE);
                holder.progressbarLoading.setVisibility(View.VISIBLE);

                GlideHelper.with(holder.imgContent)
                        .load(localUrl)
                        .applyDefaults()
                        .into(holder.imgContent);

                // Rebinding the same cell while its cid is tracked in disposables does not start a
                // second compress-and-upload chain.
                Disposable disposable = disposables.get(bean.getCid());
                if (disposable == null) {
                    if (changeListener != null) {
                        changeListener.onRefresh();
                    }
                    // Compression runs on the IO scheduler and its result is handed to the upload
                    // consumer on the main thread.
                    io.reactivex.Observable.create(new AttachMentPicGridCompressSource(this, localUrl))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AttachMentPicGridUploadConsumer(this, position, bean));
                }
                break;

            case 3:
                if ("1".equals(bean.getIsModify())) {
                    holder.imgDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.imgDelete.setVisibility(View.GONE);
                }
                holder.progressbarLoading.setVisibility(View.GONE);
                holder.imgPlus.setVisibility(View.GONE);
                holder.imgContent.setImageResource(R.drawable.ic_banner_default);
                holder.rlWrongStatus.setVisibility(View.VISIBLE);
                // Label for the retry-download action; the cell shows the default banner image
                // meanwhile.
                holder.tvPicDescribe.setText("重新下载");
                holder.rlWrongStatus.setOnClickListener(new AttachMentPicGridUploadedClickListener(this, bean, position));
                break;
            case 4:
                if ("1".equals(bean.getIsModify())) {
                    holder.imgDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.imgDelete.setVisibility(View.GONE);
                }
                holder.imgPlus.setVisibility(View.GONE);
                holder.progressbarLoading.setVisibility(View.GONE);

                holder.rlWrongStatus.setVisibility(View.VISIBLE);
                // Retry-upload label; the local URI is kept on failure, so the picked image still
                // shows under it.
                holder.tvPicDescribe.setText("重新上传");
                GlideHelper.with(holder.imgContent)
                        .load(localUrl)
                        .applyDefaults()
                        .into(holder.imgContent);
                holder.rlWrongStatus.setOnClickListener(new AttachMentPicGridRejectClickListener(this, bean, position));
                break;
            case 5:
                // Clears any image a recycled holder still shows before turning the cell into a
                // plus button.
                GlideHelper.with(holder.imgContent)
                        .clear(holder.imgContent);
                holder.imgDelete.setVisibility(View.GONE);
                holder.rlWrongStatus.setVisibility(View.GONE);
                holder.progressbarLoading.setVisibility(View.GONE);
                holder.imgPlus.setVisibility(View.VISIBLE);
                holder.imgPlus.setOnClickListener(new AttachMentPicGridSubmitClickListener(this));
                break;
        }

        // Set for every status with the position captured at bind time; the button is hidden for
        // status 0 to 3 when isModify is not "1", and always for status 5.
        holder.imgDelete.setOnClickListener(new DeleteClickListener(position));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindPic((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPicHolder(parent, viewType);
    }

    @Override
    public void onSuccess(Object request, ResponseInformation responseInformation, String responseMessage) {
        UploadImageRequest imageRequest = (UploadImageRequest) request;
        String imageName = imageRequest.getImageName();
        // The image name holds the list position as a decimal string, e.g. "3" selects
        // beans.get(3); a non-numeric name throws NumberFormatException.
        int position = Integer.parseInt(imageName);
        QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean bean = beans.get(position);

        // The response data is parsed as JSON into UploadPicResponse, and its picUrl becomes the
        // bean's file URL, which also sets isChange.
        UploadPicResponse fromUrl = JSON.parseObject(responseInformation.getData(), UploadPicResponse.class);
        updatePicUrl(position, fromUrl.getPicUrl());
        bean.setStatus(0);
        disposables.remove(bean.getCid());
        refreshItem(position);
        if (changeListener != null) {
            changeListener.onRefresh();
        }
    }

    @Override
    public void onMessage(Object request, String message) {

    }

    @Override
    public void onFailure(Object request, @android.support.annotation.Nullable ResponseInformation responseInformation, @android.support.annotation.Nullable Throwable throwable, String responseMessage) {
        UploadImageRequest imageRequest = (UploadImageRequest) request;
        String imageName = imageRequest.getImageName();
        int position = Integer.parseInt(imageName);
        QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean bean = beans.get(position);
        // Status 4 makes isDismissed and isReady return true and shows the retry-upload overlay on
        // the next bind.
        bean.setStatus(4);
        disposables.remove(bean.getCid());
        refreshItem(position);
        if (changeListener != null) {
            changeListener.onRefresh();
        }
    }

    /**
     * The redraw is posted to the main thread's handler, so it runs later on the UI thread even
     * when called from a callback thread.
     */
    void refreshItem(int position) {
        Runnable runnable = new AttachMentPicGridItemChangedRunnable(this, position);
        HandlerUtils.getMainHandler().post(runnable);
    }

    /**
     * Example: snapshot URL "a" and new URL "b" give isChange "1"; deleting (url null) when the
     * snapshot URL was also empty gives "0".
     */
    private void updatePicUrl(int position, String url) {
        QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean bean = beans.get(position);
        bean.setFileUrl(url);
        bean.setIsChange(isSameUrl(bean.getFileUrl(), snapshot.get(position)
                .getFileUrl()) ? "0" : "1");
        if (changeListener != null) {
            changeListener.onRefresh();
        }
    }

    public void setChangeListener(RefreshCallback changeListener) {
        this.changeListener = changeListener;
    }

    public void setPicListener(OnPicChangeListener picListener) {
        this.picListener = picListener;
    }

    /**
     * Fills status-5 slots in list order, one media per slot; media beyond the number of empty
     * slots are ignored. Example: statuses [0,5,5] and two media give beans 1 and 2 the paths of
     * media 0 and 1 and status 2, and the posted redraw then binds them, which starts their
     * uploads.
     */
    public void addLocalMedia(List<LocalMedia> medias) {
        int index = 0;
        for (QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean bean : beans) {
            if (5 == bean.getStatus() && medias.size() > index) {
                LocalMedia media = medias.get(index);
                // Uses the compressed file when the picker produced one, else the original path.
                if (media.isCompressed()) {
                    bean.setLocalFileUri(media.getCompressPath());
                } else {
                    bean.setLocalFileUri(media.getPath());
                }
                index++;
                bean.setStatus(2);
            }
        }
        HandlerUtils.getMainHandler().post(new AttachMentPicGridDataChangedRunnable(this));
    }

    /**
     * Null and empty count as equal, e.g. (null, "") is true and ("", "x") is false; a non-empty
     * first value needs an exact match.
     */
    private boolean isSameUrl(String first, String second) {
        if (!TextUtils.isEmpty(first)) {
            return first.equals(second);
        } else {
            return TextUtils.isEmpty(second);
        }
    }

    /**
     * True when at least one bean's URL differs from its snapshot; false for an empty list.
     */
    @Override
    public boolean isEnabled() {
        for (QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean bean : beans) {
            if ("1".equals(bean.getIsChange())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isDismissed() {
        // True while at least one upload has failed.
        return hasStatus(4);
    }

    @Override
    public boolean isLocked() {
        // True while at least one local picture is still uploading.
        return hasStatus(2);
    }

    private boolean hasStatus(int status) {
        for (QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean info : beans) {
            if (status == info.getStatus()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True if any bean is uploading or failed to upload, or if any URL changed; an empty list
     * gives false.
     */
    @Override
    public boolean isReady() {
        boolean ready = false;
        for (QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean info : beans) {
            if (info.getStatus() == 2 || info.getStatus() == 4) {
                ready = true;
                break;
            }
        }
        return isEnabled() || ready;
    }

    /**
     * Disposes each live subscription but leaves the entries in the map, so a later status-2 bind
     * for the same cid still finds an entry and does not restart.
     */
    public void releaseDisposables() {
        Iterator<Map.Entry<String, Disposable>> iterator = disposables.entrySet()
                .iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Disposable> next = iterator.next();
            Disposable disposable = next.getValue();
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * Inner holder whose view fields ButterKnife.bind fills through the matching _ViewBinding
     * class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_content)
        ImageView imgContent;
        @BindView(R.id.img_plus)
        ImageView imgPlus;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.tv_pic_describe)
        CustomFontTextView1 tvPicDescribe;
        @BindView(R.id.rl_wrong_status)
        RelativeLayout rlWrongStatus;
        @BindView(R.id.progressbar_loading)
        ProgressBar progressbarLoading;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Turns the cell at the captured position back into an empty slot and cancels its tracked
     * upload.
     */
    private class DeleteClickListener implements View.OnClickListener {

        private int position;

        private DeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean bean = beans.get(position);
            // The URL is cleared through updatePicUrl so that isChange records the removal against
            // the snapshot.
            updatePicUrl(position, null);
            bean.setLocalFileUri(null);
            bean.setStatus(5);
            String cid = bean.getCid();
            // Removing the entry also lets a later upload for this cid start again.
            Disposable remove = disposables.remove(cid);
            if (remove != null && !remove.isDisposed()) {
                remove.dispose();
            }
            refreshItem(position);
        }
    }

    public interface OnPicChangeListener {
        void onPicChanged(String url, int position);
    }
}
