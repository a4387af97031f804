/*
 * Downloads a new APK, shows its progress in a notification and then hands the file to the system
 * installer. updateApp prepares the save folder and deletes any old package before calling
 * downloadNewVersionApk. The DownloadUtil callbacks drive the rest: progress goes to showNotice,
 * and success or failure cancels the progress notification, with success going on to installApk.
 * buildInstallIntent turns the saved path into a view intent for both the direct install and the
 * tappable install notification. The notification manager, builder and lastProgress persist in
 * fields between calls.
 */
package com.yang.base.versionUpdate;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.yang.base.R;
import com.yang.base.utils.check.CheckUtil;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * FileProvider
 * 1、在manifest中添加FileProvider
 * <provider
 * android:name="android.support.v4.content.FileProvider"
 * android:authorities="${applicationId}.fileprovider"
 * android:grantUriPermissions="true"
 * android:exported="false">
 * <meta-data
 * android:name="android.support.FILE_PROVIDER_PATHS"
 * android:resource="@xml/provider_path" />
 * </provider>
 * 2、定义provider_path.xml文件
 * <?xml version="1.0" encoding="utf-8"?>
 * <paths xmlns:android="http://schemas.android.com/apk/res/android">
 * <external-path name="" path="" />
 * </paths>
 * 3、调用examples
 * Uri apkUri = FileProvider.getUriForFile(context, authority, new File(apkPath));
 * <p>
 * 以上 v4.content.FileProvider 处理
 */
public class AppUpdate {
    //安装包文件名
    public static final String saveFileName = "YangFrame.apk";
    /**
     * The install step looks for the package at this folder plus saveFileName.
     */
    public static final String savePath = Environment.getExternalStorageDirectory().getPath() + "/YangFrame/";

    /**
     * Every notification and install call goes through this weak handle. The strong context field
     * holds the same object, so get() keeps returning it while this instance is reachable.
     */
    private WeakReference<Context> mWeakReference = null;
    private NotificationManager mNotificationManager = null;
    private NotificationCompat.Builder mBuilder = null;

    /**
     * Two separate ids let the ongoing progress notification be cancelled without touching the
     * install notification.
     */
    private final int download_notify_id = 2070;
    private final int install_notify_id = 4387;
    /**
     * Counts progress posts so far; multiplied by minProgress it gives the next threshold.
     */
    private int lastProgress = 0;
    private final int minProgress = 10;
    private Context context;

    public AppUpdate(Context mContext) {
        this.context = mContext;
        this.mWeakReference = new WeakReference<Context>(mContext);
    }

    /**
     * 更新版本
     *
     * @param apkUrl
     */
    public void updateApp(String apkUrl) {
        // mkdirs' result is not checked, so a failure only shows up later as a missing file.
        File mFile = new File(savePath);
        if (!mFile.exists()) {
            mFile.mkdirs();
        }
        File mFile2 = new File(savePath + saveFileName);
        // The old package is removed even when the URL turns out empty, so a leftover file is not
        // handed to the installer later.
        if (mFile2.exists()) {
            mFile2.delete();//如果有旧的安装包，则删除
        }
        if (CheckUtil.isNotEmpty(apkUrl)) {
            downloadNewVersionApk(apkUrl);
        }
    }

    /**
     * 下载apk
     *
     * @param apkUrl
     */
    void downloadNewVersionApk(String apkUrl) {
        // The success callback installs whatever sits at savePath + saveFileName, and
        // buildInstallIntent returns null if nothing is there.
        DownloadUtil.getInstance().download(apkUrl, "YangFrame", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                // The ongoing notification is cancelled before installing, and the failure path
                // below does the same, so it is not left on screen.
                hideNotification(download_notify_id);
                Log.e("--APK下载完成--", "onDownloadSuccess: ");
                installApk(mWeakReference.get(), savePath + saveFileName);
            }

            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onDownloading(int progress) {
                Log.e("--APK下载中--", "onDownloading: ");
                showNotice(progress);
            }

            @Override
            public void onDownloadFailed() {
                hideNotification(download_notify_id);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void showNotice(int progress) {
        // With lastProgress at 0, a report of 0 posts and the threshold becomes 10; 7 is skipped
        // and 12 posts, raising it to 20. The threshold rises one step per post, so after a jump
        // from 0 to 35 the reports 36 and 37 still post until it reaches 40.
        if (progress >= minProgress * lastProgress) {
            lastProgress++;
            mNotificationManager = getNotificationManager();
            // Devices below O have no NotificationChannel, so they fall through to the compat
            // builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //Android O
                String name = "百商汇购";
                String id = "bshg_channel_01";
                NotificationChannel mChannel = new NotificationChannel(id + "", name, NotificationManager.IMPORTANCE_LOW);
                Log.e("---ojbk---", mChannel.toString());
                mChannel.enableLights(false);//关闭指示灯
                mChannel.setLightColor(Color.BLUE);//设置指示灯颜色
                mChannel.enableVibration(false);

                long when = System.currentTimeMillis();
                Notification notification = new Notification.Builder(mWeakReference.get())
                        .setWhen(when)
                        .setOngoing(true)
                        .setProgress(100, progress, false)
                        .setChannelId(id + "")
                        .setContentText("下载中")
                        .setContentTitle(mWeakReference.get().getString(R.string.app_name) + " 正在下载新版本")
                        .setSmallIcon(R.mipmap.logo)
                        .build();
                // The channel is registered before notify because a notification that names a
                // channel needs it to exist.
                mNotificationManager.createNotificationChannel(mChannel);
                mNotificationManager.notify(download_notify_id, notification);//发送通知
            } else {
                Log.e("--更新--", "showNotice: " + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O));
                mBuilder = buildDownloadNotification(progress);
                mNotificationManager.notify(download_notify_id, mBuilder.build());
            }
        }
    }

    public NotificationManager getNotificationManager() {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) mWeakReference.get().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

    /**
     * mBuilder is shared with buildInstallNotification, so after an install notification this
     * reuses that builder and only updates its progress. A fresh builder starts at 0, so the first
     * post shows 0 whatever progress was passed.
     */
    private NotificationCompat.Builder buildDownloadNotification(int progress) {
        if (mBuilder != null) {
            mBuilder.setProgress(100, progress, false);
            return mBuilder;
        }
        long when = System.currentTimeMillis();
        mBuilder = new NotificationCompat.Builder(mWeakReference.get());
        mBuilder.setContentTitle(mWeakReference.get().getString(R.string.app_name) + " 正在下载新版本")
                .setWhen(when)
                .setSmallIcon(R.mipmap.logo)
                .setOngoing(true)
                .setProgress(100, 0, false);
        return mBuilder;
    }

    public void hideNotification(int notify_id) {
        mNotificationManager = getNotificationManager();
        mNotificationManager.cancel(notify_id);
    }

    /**
     * No dialog is built here; this only posts the install notification.
     */
    void showDownLoadSucceseDialog(String apkfile) {
        showInstallNotifycation(apkfile);
    }

    public void showInstallNotifycation(String apkfile) {
        mNotificationManager = getNotificationManager();
        mBuilder = buildInstallNotification(apkfile);
        mNotificationManager.notify(install_notify_id, mBuilder.build());
    }

    private NotificationCompat.Builder buildInstallNotification(String apkfile) {
        Intent intent = buildInstallIntent(mWeakReference.get(), apkfile);
        // If the package is missing, the pending intent is null and the notification appears with
        // no tap action. FLAG_ONE_SHOT lets the intent fire only once.
        PendingIntent mPendingIntent = intent == null ? null : PendingIntent.getActivity(mWeakReference.get(), 0, intent, PendingIntent.FLAG_ONE_SHOT);

        long when = System.currentTimeMillis();
        mBuilder = new NotificationCompat.Builder(mWeakReference.get());
        mBuilder.setContentTitle(mWeakReference.get().getString(R.string.app_name) + "新版本已下载完成")
                .setContentText("点击进行安装")
                .setWhen(when)
                .setSmallIcon(R.mipmap.logo)
                .setAutoCancel(true)
                .setOngoing(false)
                .setContentIntent(mPendingIntent)
                .setTicker(mWeakReference.get().getString(R.string.app_name) + "新版本已下载完成")
                .setDefaults(Notification.DEFAULT_VIBRATE);
        return mBuilder;
    }

    /**
     * 安装apk
     * <p>
     * Uri apkUri = FileProvider.getUriForFile(context, authority, new File(apkPath));
     *
     * @param mContext
     */
    private void installApk(Context mContext, String mSavePath) {
        Intent intent = buildInstallIntent(mContext, mSavePath);
        // Failures from startActivity, such as no app handling the intent, are printed and
        // swallowed, so the user sees nothing.
        try {
            if (intent != null) {
                mContext.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 安装apk的Intent，安装包不存在或建不成时为 null
     */
    private Intent buildInstallIntent(Context mContext, String mSavePath) {
        Intent intent;
        try {
            File apkfile = new File(mSavePath);
            if (!apkfile.exists()) {
                Log.e("--Apk不存在--", "installApk: ");
                return null;
            }
            intent = new Intent(Intent.ACTION_VIEW);
            // From Android 7.0 a file URI can't be passed to another app, so a content URI with a
            // temporary read grant is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 7.0 及以上处理
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//临时添加读取权限
                // This authority must match the provider declared in the manifest. getUriForFile
                // throws if it doesn't or if the file is outside the configured paths, and that
                // exception ends in the null return below.
                Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".fileprovider", apkfile);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds its own intent and starts it only when the package manager reports at least one
     * matching activity.
     */
    private void installApp(Context context, File appFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 7.0 及以上处理
                Uri fileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", appFile);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(appFile), "application/vnd.android.package-archive");
            }
            if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {//如果意图可行
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
