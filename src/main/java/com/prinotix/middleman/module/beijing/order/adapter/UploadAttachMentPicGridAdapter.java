/*
 * Drives a three-column grid of attachment picture slots and tracks each slot's upload state in
 * the AttachInfoBean status code. A slot at status 5 shows a plus button; onPicturesSelected
 * stores a local file and sets 2, bindItem then starts one upload per fileId, the response
 * handlers here set 0 on success, and onFailure sets 4. Every URL change is compared with an
 * index-aligned clone list taken by snapshotOriginals to set the isChanged flag. The interface
 * methods at the end read these flags and statuses, and dataChangeListener is refreshed whenever
 * they may have changed.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.alibaba.fastjson.JSONException;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.UploadModel;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.other.glide.GlideHelper;
import com.prinotix.base.other.glide.ImageRequest;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.middleman.module.bean.UploadImageRequest;
import com.prinotix.middleman.module.bean.UploadPicResponse;
import com.prinotix.middleman.module.beijing.order.bean.QueryAttachmentNewResponse;
import com.prinotix.middleman.module.beijing.order.bean.UploadAndDistinguishPicResponse;
import com.prinotix.middleman.module.order.listener.Checkable;
import com.prinotix.middleman.module.order.listener.RefreshCallback;
import com.prinotix.middleman.module.order.listener.Selectable;
import com.prinotix.middleman.module.order.listener.callback.Dismissible;
import com.prinotix.middleman.module.order.listener.callback.Lockable;
import com.prinotix.middleman.module.order.listener.callback.Verifiable;
import com.luck.picture.lib.entity.LocalMedia;
import com.bradania.library.common.utils.ContextHolder;
import com.bradania.library.core.utils.common.HandlerUtils;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.core.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UploadAttachMentPicGridAdapter extends DelegateAdapter.Adapter implements
	ResponseListener, Checkable, Verifiable, Dismissible, Lockable, Selectable {

	Activity activity;
	private com.prinotix.base.mvp.model.server.UploadModel uploader;
	ObservableFactory responseHandler = new RequestModelImpl(this);
	private Map<String, String> fileTypeMap;
	RefreshCallback dataChangeListener;
	UploadCallback uploadCallback;
	/**
	 * Index of the slot that onPicturesSelected fills; it must point at an existing item before
	 * that call.
	 */
	int pendingPosition;
	List<QueryAttachmentNewResponse.AttachInfoBean> attachments;
	/**
	 * Clones taken by snapshotOriginals, kept in the same order as attachments so updateFileUrl
	 * can compare by index; it must be re-taken whenever the list is replaced.
	 */
	private List<QueryAttachmentNewResponse.AttachInfoBean> originalAttachments = new ArrayList<>();
	/**
	 * Upload handles keyed by fileId. An entry also marks the item as already dispatched, so
	 * bindItem will not start a second upload for it; removing the entry on success, failure or
	 * delete allows a new upload.
	 */
	Map<String, io.reactivex.disposables.Disposable> disposables = new HashMap<>();
	String businessType;

	static class UploadAttachMentPicViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.img_content)
		ImageView imgContent;
		@BindView(R.id.txt_pic_name)
		CustomFontTextView1 txtPicName;
		@BindView(R.id.img_plus)
		ImageView imgPlus;
		@BindView(R.id.img_delete)
		ImageView imgDelete;
		@BindView(R.id.tv_pic_status)
		ImageView tvPicStatus;
		@BindView(R.id.tv_pic_describe)
		CustomFontTextView1 tvPicDescribe;
		@BindView(R.id.rl_wrong_status)
		RelativeLayout rlWrongStatus;
		@BindView(R.id.progressbar_loading)
		ProgressBar progressbarLoading;

		public UploadAttachMentPicViewHolder(View itemView) {
			super(itemView);
			// Fills the @BindView fields through the matching ViewBinding class; a view missing
			// from the layout throws here.
			ButterKnife.bind(this, itemView);
		}
	}

	public UploadAttachMentPicGridAdapter(Activity activity,
	                                      List<QueryAttachmentNewResponse.AttachInfoBean> attachments,
	                                      String businessType) {
		this.activity = activity;
		this.businessType = businessType;
		this.attachments = attachments;
		// Takes the baseline and resets every isChanged flag; dataChangeListener is still null at
		// this point, so no refresh is sent.
		snapshotOriginals();
	}

	public void setUploadCallback(UploadCallback uploadCallback) {
		this.uploadCallback = uploadCallback;
	}

	public void setFileTypeMap(Map<String, String> fileTypeMap) {
		this.fileTypeMap = fileTypeMap;
	}

	/**
	 * The previous list object, unless it is the one passed in, is emptied in place before it is
	 * replaced, so a caller still holding it sees it cleared. The new list becomes the baseline for isChanged.
	 */
	public void setAttachments(List<QueryAttachmentNewResponse.AttachInfoBean> attachments) {
		if (this.attachments != attachments) this.attachments.clear();

		this.attachments = attachments;
		snapshotOriginals();

		notifyDataSetChanged();
	}

	public void setDataChangeListener(RefreshCallback dataChangeListener) {
		this.dataChangeListener = dataChangeListener;
	}

	/**
	 * Sets isChanged to "1" only when the new URL differs from the snapshot at the same index, so
	 * uploading a picture and then deleting it back to an originally empty slot gives "0" again.
	 * The listener is refreshed because isEnabled reads this flag.
	 */
	private void updateFileUrl(int position, String imageUrl) {
		QueryAttachmentNewResponse.AttachInfoBean attachInfo = attachments.get(position);
		attachInfo.setFileUrl(imageUrl);
		attachInfo.setIsChanged(isSameUrl(attachInfo.getFileUrl(), originalAttachments.get(position).getFileUrl()) ? "0" : "1");
		if (dataChangeListener != null) dataChangeListener.onRefresh();
	}

	/**
	 * Resets every item's isChanged to "0" and keeps a clone of each as the baseline for
	 * updateFileUrl; an empty list leaves an empty baseline.
	 */
	public void snapshotOriginals() {
		originalAttachments.clear();
		for (QueryAttachmentNewResponse.AttachInfoBean bean : attachments) {
			bean.setIsChanged("0");
			originalAttachments.add((QueryAttachmentNewResponse.AttachInfoBean) bean.clone());
		}

		if (dataChangeListener != null) dataChangeListener.onRefresh();
	}

	/**
	 * Null and empty count as the same value: (null, "") gives true, ("a", "a") gives true, and
	 * ("a", null) gives false.
	 */
	private boolean isSameUrl(String url1, String url2) {
		return !TextUtils.isEmpty(url1)? url1.equals(url2) : TextUtils.isEmpty(url2);
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		// Three columns with top padding and equal vertical and horizontal gaps; autoExpand off
		// keeps cells in a short last row at normal width, so four items give one full row plus a
		// single cell.
		GridLayoutHelper helper = new GridLayoutHelper(3);

		int vpadding = (int) ResUtils.getDimension(R.dimen.w46);
		int vgap = (int) ResUtils.getDimension(R.dimen.w22);
		int hgap = vgap;

		helper.setPadding(0, vpadding, 0, 0);
		helper.setVGap(vgap);
		helper.setHGap(hgap);
		helper.setAutoExpand(false);
		helper.setBgColor(ResUtils.getColor(R.color.color_ffffff));
		return helper;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((UploadAttachMentPicViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	/**
	 * Sets the whole state of a recycled holder from the item's status; each branch sets the
	 * visibility of the delete icon, spinner, plus icon and error overlay, since a reused holder
	 * may still show an earlier item's views.
	 */
	public void bindItem(UploadAttachMentPicViewHolder holder, final int position) {
		final QueryAttachmentNewResponse.AttachInfoBean data = attachments.get(position);
		String url = data.getLocalFileUri();
		// Cleared first because only status 0 sets a preview listener again; without this a
		// recycled holder would keep the previous item's listener.
		holder.imgContent.setOnClickListener(null);
		holder.txtPicName.setText(data.getName());
		// Required items get a "* " prefix, and the span from 0 to 1 colors only the asterisk.
		if ("1".equals(data.getIsMustUpload())) {
			final SpannableStringBuilder sp = new SpannableStringBuilder("* " + data.getName());
			final ForegroundColorSpan fcs = new ForegroundColorSpan(ResUtils.getColor(R.color.color_F4B353));
			sp.setSpan(fcs, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.txtPicName.setText(sp);
		}
		// An item that may not be modified and has no server file shows the placeholder image and
		// a no-permission label; it skips the status switch and gets no delete listener.
		if ("0".equals(data.getIsModify()) && StringUtils.isEmpty(data.getFileUrl())) {
			holder.imgDelete.setVisibility(View.GONE);
			holder.progressbarLoading.setVisibility(View.GONE);
			holder.imgPlus.setVisibility(View.GONE);
			holder.imgContent.setImageResource(R.drawable.ic_banner_default);
			holder.rlWrongStatus.setVisibility(View.VISIBLE);
			holder.tvPicDescribe.setText("无上传权限");
		} else {
			// Status 0 shows the picture with a preview tap, 1 loads the server file with the
			// spinner, 2 shows the local file and uploads it, 3 and 4 show a retry overlay, and 5
			// shows the plus button; any other value leaves those views as they were.
			switch (data.getStatus()) {
				case 0:
					if ("1".equals(data.getIsModify())) {
						holder.imgDelete.setVisibility(View.VISIBLE);
					} else {
						holder.imgDelete.setVisibility(View.GONE);
					}
					holder.imgPlus.setVisibility(View.GONE);
					holder.rlWrongStatus.setVisibility(View.GONE);
					holder.progressbarLoading.setVisibility(View.GONE);
					holder.imgContent.setOnClickListener(new PicPreviewClickListener(this, data));
					// A local file, when present, is shown instead of the server URL.
					if (TextUtils.isEmpty(url)) {
						GlideHelper.with(holder.imgContent)
								.load(data.getFileUrl())
								.applyDefaults()
								.into(holder.imgContent);
					} else {
						GlideHelper.with(holder.imgContent)
								.load(url)
								.applyDefaults()
								.into(holder.imgContent);
					}
					break;
				case 1:
					if ("1".equals(data.getIsModify())) {
						holder.imgDelete.setVisibility(View.VISIBLE);
					} else {
						holder.imgDelete.setVisibility(View.GONE);
					}
					holder.progressbarLoading.setVisibility(View.VISIBLE);
					holder.imgPlus.setVisibility(View.GONE);
					holder.rlWrongStatus.setVisibility(View.GONE);
					ImageRequest<Drawable> request = GlideHelper.with(holder.imgContent)
							.load(data.getFileUrl())
							.applyDefaults();
					request.listener(new PicGlideLoadListener(this, data, position));
					request.into(holder.imgContent);
					break;
				case 2:
					if ("1".equals(data.getIsModify())) {
						holder.imgDelete.setVisibility(View.VISIBLE);
					} else {
						holder.imgDelete.setVisibility(View.GONE);
					}
					holder.imgPlus.setVisibility(View.GONE);
					holder.rlWrongStatus.setVisibility(View.GONE);
					holder.progressbarLoading.setVisibility(View.VISIBLE);
					GlideHelper.with(holder.imgContent)
							.load(url)
							.applyDefaults()
							.into(holder.imgContent);
					// The placeholder entry is stored before dispatching, so binding this item
					// again while the upload runs finds the entry and does not upload a second
					// time.
					if (disposables.get(data.getFileId()) == null) {
						disposables.put(data.getFileId(),  new EmptyDisposable(this));
						if (dataChangeListener != null) dataChangeListener.onRefresh();
						dispatchUpload(position, data);
					}
					break;
				case 3:
					if ("1".equals(data.getIsModify())) {
						holder.imgDelete.setVisibility(View.VISIBLE);
					} else {
						holder.imgDelete.setVisibility(View.GONE);
					}
					holder.progressbarLoading.setVisibility(View.GONE);
					holder.imgPlus.setVisibility(View.GONE);
					holder.imgContent.setImageResource(R.drawable.ic_banner_default);
					holder.rlWrongStatus.setVisibility(View.VISIBLE);
					holder.tvPicDescribe.setText("重新下载");
					holder.rlWrongStatus.setOnClickListener(new AttachStatusOneClickListener(this, data, position));
					break;
				case 4:
					if ("1".equals(data.getIsModify())) {
						holder.imgDelete.setVisibility(View.VISIBLE);
					} else {
						holder.imgDelete.setVisibility(View.GONE);
					}
					holder.imgPlus.setVisibility(View.GONE);
					holder.progressbarLoading.setVisibility(View.GONE);
					holder.rlWrongStatus.setVisibility(View.VISIBLE);
					holder.tvPicDescribe.setText("重新上传");
					GlideHelper.with(holder.imgContent)
							.load(url)
							.applyDefaults()
							.into(holder.imgContent);
					holder.rlWrongStatus.setOnClickListener(new AttachStatusTwoClickListener(this, data, position));
					break;
				case 5: // 默认按钮样式
					// Clearing cancels any pending load into this view and removes a picture left
					// over from a recycled holder.
					GlideHelper.with(holder.imgContent)
							.clear(holder.imgContent);
					holder.imgDelete.setVisibility(View.GONE);
					holder.rlWrongStatus.setVisibility(View.GONE);
					holder.progressbarLoading.setVisibility(View.GONE);
					holder.imgPlus.setVisibility(View.VISIBLE);
					holder.imgPlus.setOnClickListener(new PicGridClickListener(this, position));
					break;
			}
			// Set for every status in this branch, even when the delete icon is hidden; the
			// position is fixed at bind time.
			holder.imgDelete.setOnClickListener(new DeleteClickListener(position));
		}
	}

	public UploadAttachMentPicViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		// Inflates with the application context and does not attach to the parent, leaving
		// RecyclerView to add the view itself.
		return new UploadAttachMentPicViewHolder(LayoutInflater.from(ContextHolder.getAppContext())
				.inflate(R.layout.item_upload_attachment_pic_adapter, parent, false));
	}

	@Override
	public int getItemCount() {
		return attachments.size();
	}

	/**
	 * Empties a slot: updateFileUrl clears the URL so isChanged follows the snapshot, status 5
	 * brings back the plus button, and any running upload for the fileId is disposed and its entry
	 * removed so a new picture can be uploaded.
	 */
	private class DeleteClickListener implements View.OnClickListener {

		private int position;

		private DeleteClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			QueryAttachmentNewResponse.AttachInfoBean data = attachments.get(position);
			updateFileUrl(position, null);
			data.setLocalFileUri(null);
			data.setStatus(5);
			String fileId = data.getFileId();
			io.reactivex.disposables.Disposable disposable = disposables.remove(fileId);
			if (disposable != null && !disposable.isDisposed()) {
				disposable.dispose();
			}
			postItemRefresh(position);
		}
	}


	void uploadAttachment(final int position,
	                                        final QueryAttachmentNewResponse.AttachInfoBean attach) {
		// PicBase64Source runs on an io-scheduler thread and its results reach PicUploadConsumer
		// on the main thread, so that consumer may change views and adapter state.
		io.reactivex.Observable.create(new PicBase64Source(this, attach))
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new PicUploadConsumer(this, position, attach));
	}

	private void uploadPicture(final int position,
	                           final QueryAttachmentNewResponse.AttachInfoBean attach) {
		// Sends the local file with the server type code looked up in fileTypeMap by the item's
		// file type; the returned handle replaces the placeholder entry, so delete or disposeAll
		// can cancel it. With a null or empty map no request is sent.
		uploader = new UploadModel(new PicUploadResultCallback(this, position, attach));
		if (fileTypeMap != null && fileTypeMap.size() != 0) {
			// 具体分类标识
			io.reactivex.disposables.Disposable disposable =  uploader.createRequest(
					"",
					attach.getFileRelateName(),
					fileTypeMap.get(attach.getFileType()),
					attach.getLocalFileUri());
			disposables.put(attach.getFileId(), disposable);
		}
	}

	/**
	 * The six listed file types go through uploadPicture and every other type goes through
	 * uploadAttachment; getFileType must not return null, since a switch on a null string throws
	 * NullPointerException.
	 */
	private void dispatchUpload(int position, QueryAttachmentNewResponse.AttachInfoBean attach) {
		boolean needRecognize = false;

		switch (attach.getFileType()) {
			case "PHOTO_IDENTITY_CARD_FRONT":
			case "PHOTO_IDENTITY_CARD_BACK":
			case "PHOTO_BUSINESS_LICENSE":
			case "PHOTO_HOUSE_PROPERTY_NO":
			case "PHOTO_HOUSE_PROPERTY_NAME":
			case "PHOTO_HOUSE_PROPERTY_EXCURSUS":
				needRecognize = true;
				break;
		}

		if (!needRecognize) {
			uploadAttachment(position, attach);
		}else {
			uploadPicture(position, attach);
		}
	}

	/**
	 * The request's image name must carry the item index in decimal, so "3" selects
	 * attachments.get(3). Status is set to 0 before updateFileUrl so the refresh it triggers
	 * already sees the finished state.
	 */
	private void handleUploadResponse(Object tag, ResponseInformation response) {
		UploadImageRequest request = (UploadImageRequest) tag;
		int page = Integer.parseInt(request.getImageName());
		QueryAttachmentNewResponse.AttachInfoBean data = attachments.get(page);
		UploadPicResponse uploadPicResponse = JSON.parseObject(response.getData(), UploadPicResponse.class);
		data.setStatus(0);
		updateFileUrl(page, uploadPicResponse.getPicUrl());
		disposables.remove(data.getFileId());
		postItemRefresh(page);
	}

	/**
	 * Takes the same completion steps as handleUploadResponse, but the URL comes from getUri; a
	 * null parse result leaves the item unchanged, and a JSONException is only logged, so the item
	 * keeps its current status.
	 */
	void handleDistinguishResponse(int position, QueryAttachmentNewResponse.AttachInfoBean attach, ResponseInformation response) {
		try {
			UploadAndDistinguishPicResponse responseObject = JsonUtils.fromJson(response.getData(), UploadAndDistinguishPicResponse.class);
			if (responseObject != null) {
				attach.setStatus(0);
				updateFileUrl(position, responseObject.getUri());
				disposables.remove(attach.getFileId());
				postItemRefresh(position);
			}
		} catch (JSONException e) {
			Logger.log("Json to UploadAndDistinguishPicResponse is failed!");
		}
	}

	@Override
	public void onSuccess(Object tag, ResponseInformation response, String url) {
		// Only responses from the image upload endpoint are handled; any other URL is ignored.
		switch (url) {
			case "https://server.example/broker-server/common/uploadImage":
				handleUploadResponse(tag, response);
				break;
		}
	}

	/**
	 * Every failure is handled as an upload failure, so the tag must be an UploadImageRequest
	 * whose image name is the item index. Status 4 shows the retry overlay and makes isDismissed
	 * true, and removing the entry lets a new upload start.
	 */
	@Override
	public void onFailure(Object tag, @Nullable ResponseInformation response, @Nullable Throwable throwable, String url) {
		UploadImageRequest request = (UploadImageRequest) tag;
		int page = Integer.parseInt(request.getImageName());
		QueryAttachmentNewResponse.AttachInfoBean attach = attachments.get(page);
		attach.setStatus(4);
		disposables.remove(attach.getFileId());
		postItemRefresh(page);

		if (dataChangeListener != null) dataChangeListener.onRefresh();
	}

	@Override
	public void onMessage(Object tag, String message) {
	}

	/**
	 * Posted to the main handler so the item change is applied later on the UI thread instead of
	 * inside the current call, which may be bindItem itself.
	 */
	void postItemRefresh(int page) {
		HandlerUtils.getMainHandler().post(new PicGridItemChangedRunnable(this, page));
	}

	/**
	 * Only the first photo is used, so the list must not be empty, and the compressed path is
	 * preferred when compression ran. Status 2 makes the next bind start the upload. The null
	 * check covers only a null element; an out-of-range pendingPosition still throws.
	 */
	public void onPicturesSelected(List<LocalMedia> photos) {
		QueryAttachmentNewResponse.AttachInfoBean attachInfo = attachments.get(pendingPosition);
		if (attachInfo != null) {
			LocalMedia localMedia = photos.get(0);
			if (localMedia.isCompressed()) {
				attachInfo.setLocalFileUri(localMedia.getCompressPath());
			}else {
				attachInfo.setLocalFileUri(localMedia.getPath());
			}

			attachInfo.setStatus(2);
		}

		HandlerUtils.getMainHandler().post(new PicGridDataChangedRunnable(this));
	}

	/**
	 * Linear scan that stops at the first match; an empty list gives false.
	 */
	private boolean hasStatus(int status) {

		for (QueryAttachmentNewResponse.AttachInfoBean attach : attachments) {
			if (status == attach.getStatus())
				return true;
		}
		return false;
	}

	@Override
	public boolean isReady() {
		boolean hasUnfinished = false;
		for (QueryAttachmentNewResponse.AttachInfoBean attach : attachments) {
			if (attach.getStatus() == 2 || attach.getStatus() == 4) {
				hasUnfinished = true;
				break;
			}
		}

		return isEnabled() || hasUnfinished;
	}

	@Override
	public boolean isEnabled() {
		for (QueryAttachmentNewResponse.AttachInfoBean info : attachments) {
			if ("1".equals(info.getIsChanged())) {
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean isDismissed() {
		return hasStatus(4);
	}

	@Override
	public boolean isLocked() {
		return hasStatus(2);
	}

	/**
	 * Fails when a required item is not at status 0 or has no server URL, or when an optional item
	 * still waits at status 2. For example, a required item at status 0 with an empty URL fails,
	 * while an optional item at status 4 passes; an empty list is valid.
	 */
	@Override
	public boolean isValid() {
		for (QueryAttachmentNewResponse.AttachInfoBean attachInfo : attachments) {
			// 查询返回必传字段的值
			if (("1".equals(attachInfo.getIsMustUpload())
					&& attachInfo.getStatus() != 0)
					|| ("1".equals(attachInfo.getIsMustUpload())
							&& StringUtils.isEmpty(attachInfo.getFileUrl()))
					|| ("0".equals(attachInfo.getIsMustUpload())
							&& 2 == attachInfo.getStatus())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Cancels each handle that is still active; the entries stay in the map, so bindItem will not
	 * dispatch those items again on a later bind.
	 */
	public void disposeAll() {
		Iterator<Map.Entry<String, io.reactivex.disposables.Disposable>> it = disposables.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, io.reactivex.disposables.Disposable> entry = it.next();
			io.reactivex.disposables.Disposable value = entry.getValue();
			if (value != null && !value.isDisposed()) {
				value.dispose();
			}
		}
	}

	/**
	 * Set through setUploadCallback; each call passes an upload key and the maximum number of
	 * pictures that may be chosen.
	 */
	public interface UploadCallback {
		void onChoosePicture(String uploadKey, int maxSelectNum);
	}
}
