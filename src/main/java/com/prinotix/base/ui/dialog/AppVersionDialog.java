/*
 * Shows the new version name and notes and drives the update download, switching between an update
 * button and a progress panel. Type "0" updates start CommonService with an intent. That service's
 * progress arrives as broadcasts, which DownloadReceiver turns into calls on this dialog's
 * UploadCallback methods. Type "1" downloads through FileDownloader with this dialog as the
 * callback. The host Context must implement CancelCallback, and the receiver registered in
 * initData is unregistered only on a back press while the dialog is showing.
 */
package com.prinotix.base.ui.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.commonwidget.dialog.BaseDialog;
import com.prinotix.base.R2;
import com.prinotix.base.component.service.CommonService;
import com.prinotix.base.mvp.model.server.FileDownloader;
import com.prinotix.base.mvp.model.server.interfaces.UploadCallback;
import com.prinotix.base.ui.CustomFontButton;
import com.prinotix.base.ui.CustomFontTextView;
import com.bradania.library.a.b.ui.ToastUtils;
import com.bradania.library.core.common.util.StringUtils;

/**
 * 版本信息
 */

public class AppVersionDialog extends BaseDialog implements UploadCallback {

    /**
     * Context.RECEIVER_NOT_EXPORTED，仅接收本应用发出的广播（API 33起）
     */
    private static final int FLAG_RECEIVER_NOT_EXPORTED = 0x4;

    /**
     * Host context, used to register and unregister the receiver and to start the update service.
     */
    Context context;
    @BindView(R2.id.txt_app_version)
    CustomFontTextView txtAppVersion;
    @BindView(R2.id.txt_app_version_describe)
    CustomFontTextView txtAppVersionDescribe;
    @BindView(R2.id.btn_update)
    CustomFontButton btnUpdate;
    @BindView(R2.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R2.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R2.id.txt_download_progress)
    CustomFontTextView txtDownloadProgress;
    @BindView(R2.id.txt_download_speed)
    CustomFontTextView txtDownloadSpeed;
    @BindView(R2.id.txt_progress)
    CustomFontTextView txtProgress;
    @BindView(R2.id.img_close)
    ImageView imgClose;
    /**
     * Built in initData with cancel and upgrade buttons whose listeners receive this dialog.
     */
    LftTwoButtonDialog twoButtonDialog;
    BroadcastReceiver downloadReceiver;

    /**
     * Starts true; a successful download clears it, and a failed one sets it true only for type
     * "0".
     */
    boolean updateEnabled = true;
    /**
     * Set true on the success broadcast and false on the failure broadcast.
     */
    boolean downloadSucceeded;
    /**
     * True once progress arrives; false after the start, success and failure broadcasts.
     */
    boolean downloading;

    /**
     * Stored by setResultCallback.
     */
    UploadCallback.ResultCallback downloadCallback;

    /**
     * totalSize keeps the last known total in whole megabytes between updates; lastDownloaded
     * keeps the previous downloaded byte count for the speed reading.
     */
    private long totalSize = 0, lastDownloaded = 0;

    private String updateDescription;
    private String versionName;
    /**
     * Compared against the UpdateType values "0" and "1".
     */
    private String updateType;

    private CancelCallback cancelCallback;

    public AppVersionDialog(Context context, String updateDescription, String versionName, String updateType) {
        super(context);
        this.context = context;
        this.updateDescription = updateDescription;
        this.versionName = versionName;
        this.updateType = updateType;
        // The cast throws ClassCastException if the context does not implement CancelCallback.
        cancelCallback = (CancelCallback) context;
    }

    @Override
    protected void initViews() {
        setContentView(R2.layout.dialog_app_version);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Dismisses and unregisters only while showing, but the host is told of the cancel in
        // either case.
        if (isShowing() == true) {
            dismiss();
            context.unregisterReceiver(downloadReceiver);
        }
        cancelCallback.onCancel(updateType);
    }

    @Override
    protected void loadData() {
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        txtAppVersion.setText("V" + versionName);
        txtAppVersionDescribe.setText(updateDescription);
        // Only type "0" shows and wires the close icon; for other types it keeps its layout
        // visibility.
        if ("0".equals(updateType)) {
            imgClose.setVisibility(View.VISIBLE);
            imgClose.setOnClickListener(new AppVersionSwitchListener(this));
        }
        btnUpdate.setOnClickListener(new AppVersionActionListener(this));
    }

    @Override
    protected void initData() {
        downloadReceiver = new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        // Broadcasts with this action are dispatched to DownloadReceiver.
        filter.addAction("com.android.lft.normal.update.apk");
        registerDownloadReceiver(filter);
        twoButtonDialog = new LftTwoButtonDialog(context);
        twoButtonDialog.setContent("您正在使用非wifi网络，下载将产生流量费用，是否升级？");
        twoButtonDialog.configureCancelable(false);
        twoButtonDialog.setLeftButton("取消", new AppVersionDismissListener(this));
        twoButtonDialog.setRightButton("升级", new AppVersionRetryListener(this));
    }

    private void registerDownloadReceiver(IntentFilter filter) {
        // On API 33 and later the receiver is registered as not exported. On older versions a
        // sender must hold the permission formed from the package name plus
        // ".permission.INTERNAL_BROADCAST".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(downloadReceiver, filter, FLAG_RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(downloadReceiver, filter, context.getPackageName() + ".permission.INTERNAL_BROADCAST", null);
        }
    }

    @Override
    public void setCancelMessage(Message msg) {
        super.setCancelMessage(msg);
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        super.setOnCancelListener(onCancelListener);
    }

    /**
     * Type "0" hands the work to CommonService and waits for its broadcasts; type "1" downloads in
     * process with this dialog receiving progress; any other type does nothing.
     */
    final void onConfirm() {
        if ("0".equals(updateType)) {
            Intent intent = new Intent(context, CommonService.class);
            intent.setAction("com.android.lft.update.apk");
            context.startService(intent);
        } else if ("1".equals(updateType)) {
            FileDownloader downloader = new FileDownloader();
            new FileDownloader().download("https://appdownload.example/APP/online/download/ul.apk", this);
        }
    }

    /**
     * 简单进度条和文件大小监听
     *
     * @param progress  0~100
     * @param totalSize 已下载的大小，单位byte
     * @param totalNum  文件总大小，单位byte，为-1时不更新
     */
    @Override
    public void onProgress(int progress, long totalSize, long totalNum) {
        // The totalSize parameter is the downloaded byte count and shadows the field, which is why
        // the field is written as this.totalSize.
        downloading = true;
        progressBar.setProgress(progress);
        txtProgress.setText(progress + "%");
        // Integer division gives whole megabytes, so 5,767,168 bytes shows as 5.
        int currentSize = (int) (totalSize / (1024 * 1024));
        // A total of -1 means unknown, so the last stored total is shown again.
        if (totalNum != -1) {
            this.totalSize = (int) (totalNum / (1024 * 1024));
        }
        txtDownloadProgress.setText(currentSize + "MB/" + this.totalSize + "MB");
        // Bytes since the previous call divided by 1024; 3,145,728 followed by 3,670,016 gives
        // 512, which is per second only when calls arrive a second apart.
        int speed = (int) ((totalSize - lastDownloaded) / 1024);
        txtDownloadSpeed.setText(speed + "kb/s");
        // Becomes the baseline for the next speed reading.
        lastDownloaded = totalSize;
    }

    @Override
    public void onFinish() {
        // Failure state: brings the button back with retry text and hides the progress panel;
        // updateEnabled stays true only for type "0".
        downloading = false;
        ToastUtils.showShort("下载失败，请重新下载");
        downloadSucceeded = false;
        btnUpdate.setVisibility(View.VISIBLE);
        llProgress.setVisibility(View.GONE);
        btnUpdate.setText("重新下载");
        updateEnabled = UpdateType.TYPE_SERVICE.equals(updateType);
    }

    @Override
    public void onRetry() {
        downloading = false;
        // Success state: fills the bar, shows the button with install text and clears
        // updateEnabled.
        downloadSucceeded = true;
        updateEnabled = false;
        progressBar.setProgress(100);
        btnUpdate.setVisibility(View.VISIBLE);
        llProgress.setVisibility(View.GONE);
        btnUpdate.setText("立即安装");
    }

    @Override
    public void onCancel() {
        // Start state: hides the button, shows the progress panel and zeroes the readings; the
        // total shown is the last stored one, 0 before any progress.
        btnUpdate.setVisibility(View.GONE);
        llProgress.setVisibility(View.VISIBLE);
        downloading = false;
        progressBar.setProgress(0);
        txtDownloadProgress.setText("0MB/" + totalSize + "MB");
        txtDownloadSpeed.setText("0kb/s");
    }

    @Override
    public void setResultCallback(ResultCallback resultCallback) {
        downloadCallback = resultCallback;
    }

    /**
     * Implemented by the host context; it receives the update type when the user backs out.
     */
    public interface CancelCallback {

        void onCancel(String updateType);
    }

    /**
     * Values that updateType is compared against.
     */
    public interface UpdateType {

        String TYPE_SERVICE = "0";
        String TYPE_SERVER = "1";
    }

    private class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each flag extra is checked on its own, so one intent can trigger several state
            // changes in the order start, success, failure.
            if (StringUtils.isEmpty(intent.getStringExtra("beginDownload")) == false) {
                onCancel();
            }
            if (StringUtils.isEmpty(intent.getStringExtra("downLoadSuccess")) == false) {
                onRetry();
            }
            if (StringUtils.isEmpty(intent.getStringExtra("downLoadFail")) == false) {
                onFinish();
            }
            // Every broadcast, whatever flags it carries, ends by passing its progress,
            // downloaded-bytes and total-bytes extras to onProgress.
            Bundle bundle = intent.getExtras();
            int progress = bundle.getInt("progress");
            long totalSize = bundle.getLong("totalSize");
            long updateTotalSize = bundle.getLong("updateTotalSize");
            onProgress(progress, totalSize, updateTotalSize);
        }
    }
}
