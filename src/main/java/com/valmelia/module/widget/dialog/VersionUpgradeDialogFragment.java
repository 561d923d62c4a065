/*
 * Shows an app-upgrade dialog that lists release notes from a VersionInfoBean, then downloads and
 * installs the new APK once the user confirms. initView fills the notes list from the info's
 * content, or from three fixed notes when no info was given. Confirming reveals the progress row
 * and calls startDownload. startDownload registers a listener on the shared ApkDownloader and
 * requests the file at UrlConstants.downloadUrlPrefix plus the info's file name. Its progress,
 * failure and completion callbacks drive the dialog's buttons, and completion asks for install
 * permission before installing. A force state of 1 hides the cancel controls and keeps the dialog
 * open.
 */
package com.valmelia.module.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;


import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.upgrade.ApkDownloader;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.config2.UrlConstants;
import org.jetbrains.annotations.NotNull;

import listener.DownloadListener;
import installer.InstallUtils;
import app.upgrade2.NotificationUtils;

public class VersionUpgradeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private ProgressBar progressBar;
    private TextView progressTextView;
    private TextView versionNameView;
    private ShapeTextView cancelButton;
    private ShapeTextView confirmButton;
    private LinearLayout progressLayout;
    private LinearLayout pointContainer;
    private ImageView cancelIconView;
    /**
     * Null when the no-argument constructor is used; the click handlers then treat the upgrade as
     * not forced, and startDownload only dismisses.
     */
    private VersionInfoBean versionInfo;
    private UpgradeListener updateListener;
    /**
     * Set in initView to the delimiter found in the content and appended back onto every split
     * line, so each note row keeps its trailing semicolon; empty when the content had neither
     * kind.
     */
    private String separator;
    /**
     * When true, addPointItem hides the bullet view of every note row.
     */
    private boolean hidePoint;

    /**
     * Fallback notes, shown only when EmptyUtil reports versionInfo as empty.
     */
    private List<String> defaultPoints = Arrays.asList("【优化】改版大升级，全新视觉、精彩内容，等你来看",
            "【优化】从界面到交互更加流畅的用户体验",
            "【修复】修复已知问题，提升性能和稳定性，使用更快更流畅");

    private String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};


    public void setUpdateListener(UpgradeListener upgradeListener) {
        this.updateListener = upgradeListener;
    }


    public interface UpgradeListener {
        void onCancel();

        void onDenied();

        void onUpdate();
    }

    public VersionUpgradeDialogFragment() {
    }

    public VersionUpgradeDialogFragment(VersionInfoBean info) {
        this.versionInfo = info;
    }

    public VersionUpgradeDialogFragment(VersionInfoBean info, boolean hidePoint) {
        this.versionInfo = info;
        this.hidePoint = hidePoint;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_version_layout;
    }

    @Override
    public boolean isDialogCancelable() {
        // Null info or force state 0 defers to the base class; any other state, not only 1, makes
        // the dialog non-cancelable.
        if (versionInfo == null || versionInfo.getForceState() == 0) {
            return super.isDialogCancelable();
        }
        return false;
    }

    @Override
    public void initView() {
        progressTextView = rootView.findViewById(R.id.progressText);
        progressBar = rootView.findViewById(R.id.progressBar);
        progressLayout = rootView.findViewById(R.id.llProgress);
        versionNameView = rootView.findViewById(R.id.tvCode);
        cancelButton = rootView.findViewById(R.id.tvCancel);
        confirmButton = rootView.findViewById(R.id.tvConfirm);
        pointContainer = rootView.findViewById(R.id.llAddItemView);
        cancelIconView = rootView.findViewById(R.id.ivCancel);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelIconView.setOnClickListener(this);
        if (!EmptyUtil.isEmpty(versionInfo)) {
            if (versionInfo.getForceState() == 1) {
                cancelButton.setVisibility(View.GONE);
                cancelIconView.setVisibility(View.GONE);
            }
            versionNameView.setText(versionInfo.getName());
            String[] lines = new String[]{};
            // The full-width semicolon is checked first, so content containing both kinds splits
            // only on it: "A；B;C" becomes the rows "A；" and "B;C；".
            if (versionInfo.getContent().contains("；")) {
                separator = "；";
                lines = versionInfo.getContent().split("；");
            } else if (versionInfo.getContent().contains(";")) {
                separator = ";";
                lines = versionInfo.getContent().split(";");
            } else {
                separator = "";
                lines = new String[]{versionInfo.getContent()};
            }
            // Content made only of delimiters, such as "；", splits into an empty array because
            // String.split drops trailing empty strings, so no rows are added.
            if (lines.length > 0) {
                for (String point : lines) {
                    addPointItem(point + separator);
                }
            }
        } else {
            // 默认更新说明
            for (String point : defaultPoints) {
                addPointItem(point);
            }
        }
    }

    public final void addPointItem(String point) {
        // Inflated without attaching, then added at the end of the container, so rows appear in
        // call order.
        View pointContent = LayoutInflater.from(context).inflate(R.layout.item_point_content_layout, pointContainer, false);
        TextView pointTextView = pointContent.findViewById(R.id.tvContent);
        pointTextView.setText(point);
        pointContent.findViewById(R.id.point).setVisibility(hidePoint? View.GONE:View.VISIBLE);
        pointContainer.addView(pointContent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            if (updateListener != null) {
                updateListener.onCancel();
            }
            // The listener's onCancel has already run even for a forced upgrade. If the bar
            // already reads 100, this button restarts the download instead of dismissing.
            if (versionInfo == null || versionInfo.getForceState() != 1) {
                if (progressBar.getProgress() == 100) {
                    startDownload();
                } else {
                    dismiss();
                }
            }
        } else if (v.getId() == R.id.ivCancel) {
            if (versionInfo == null || versionInfo.getForceState() != 1) {
                dismiss();
            }
        } else if (v.getId() == R.id.tvConfirm) {
            // Each confirm click calls startDownload again. A non-forced upgrade swaps confirm for
            // a restyled cancel button labelled version_tips3; a forced one keeps confirm visible.
            progressLayout.setVisibility(View.VISIBLE);
            if (versionInfo == null || versionInfo.getForceState() != 1) {
                confirmButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setText(getResources().getString(R.string.version_tips3));
                cancelButton.setNormalColor(getResources().getColor(R.color.app_style_peach)).setPressedColor(getResources().getColor(R.color.app_style_peach)).applyStyle();
            } else {
                cancelButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.VISIBLE);
            }
            startDownload();
        }
    }

    public final void startDownload() {
        if (versionInfo == null) {
            dismiss();
            return;
        }
        // Each call replaces the singleton's listener, so only the most recent dialog receives
        // download callbacks.
        ApkDownloader.getInstance().setListener(new DownloadListener() {
            @Override
            public void onProgress(int progress) {
                // The update is posted to the UI thread through the context cast to Activity. Any
                // Throwable, including a ClassCastException when the context is not an Activity,
                // is only printed.
                try {
                    ((Activity) context).runOnUiThread(() -> updateProgress(progress));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            private void updateProgress(int progress) {
                if (progressBar != null && progressTextView != null) {
                    // Values of 5 or less are not drawn: a callback with 3 leaves the bar
                    // unchanged, while 6 sets it and shows "6%".
                    if (progress > 5) {
                        progressBar.setProgress(progress);
                        progressTextView.setText(progress + "%");
                    }
                    if (progress == 100) {
                        // At 100, the button swap only happens while the dialog is still showing.
                        if (getDialog() != null && getDialog().isShowing()) {
                            cancelButton.setVisibility(View.GONE);
                            confirmButton.setVisibility(View.VISIBLE);
                            confirmButton.setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void onPause(int what) {
                //下载暂停
            }

            @Override
            public void onFailed(int what) {
                //下载异常
                String failMessage = "下载异常::" + what;
                LogUtil.e(failMessage);
                ((Activity) context).runOnUiThread(() -> {
                    Toast.makeText(context, failMessage, Toast.LENGTH_SHORT).show();
                    // Confirm is re-enabled so the user can start the download again after the
                    // error toast.
                    confirmButton.setVisibility(View.VISIBLE);
                    confirmButton.setEnabled(true);
                });
            }

            @Override
            public void onComplete(@NotNull final File path) {
                //下载完成
                LogUtil.e("下载完成:" + path.getAbsolutePath());
                confirmButton.setVisibility(View.VISIBLE);
                confirmButton.setEnabled(true);
                // Forces the bar to 100 in case the last progress callback reported less.
                if (progressBar.getProgress() != 100) {
                    progressBar.setProgress(100);
                    progressTextView.setText("100%");
                }
                NotificationUtils.cancelNotification(context);
                // On denial, the install is skipped and the listener's onDenied is called instead.
                InstallUtils.requestInstallPermission((Activity) context, new InstallUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Logger.getInstance().info("版本升级安装apk");
                        InstallUtils.installApk(context, path);
                    }

                    @Override
                    public void onDenied() {
                        if (updateListener != null) {
                            updateListener.onDenied();
                        }
                    }
                });
                // A non-forced dialog closes after completion. A forced one stays open with
                // confirm enabled, so the user can run the flow again.
                if (getDialog()!=null&&getDialog().isShowing()&&versionInfo!=null&&versionInfo.getForceState() != 1) {
                    getDialog().dismiss();
                }
            }
        });
        String downloadUrl = UrlConstants.downloadUrlPrefix + versionInfo.getFileName();
        // The info's size is passed to the downloader along with the URL.
        ApkDownloader.getInstance().download(context, downloadUrl, versionInfo.getSize());
    }
}
