/*
 * Downloads a new app package and hands it to the system installer. It shows a dialog with a
 * progress bar and runs a DownloadTask that saves the file named by the last path segment of the
 * version's URL into the cache directory and checks its MD5. On success it starts the package
 * installer for that file and finishes the activity.
 */
package cn.dorbevik.waffle.net;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.model2.VersionInfo;
import cn.dorbevik.waffle.util.DialogUtils;
import cn.dorbevik.waffle.util.FileUtil;

import java.io.File;
import java.lang.ref.WeakReference;

public class UpdateManager {

    public static void downloadAndInstall(final Activity context, VersionInfo versionInfo) {
        final String url = versionInfo.getUrl();
        final String dir = FileUtil.getCacheDir(context);
        // Takes the text after the last "/": ".../app-2.apk" gives "app-2.apk"; a URL with no
        // slash is used whole.
        final String fileName = url.substring(url.lastIndexOf("/") + 1);
        // The listener keeps only a weak reference, so the running download does not keep the
        // activity alive; onSuccess does nothing once it has been collected.
        final WeakReference<Activity> activityRef = new WeakReference<>(context);
        View v = LayoutInflater.from(context).inflate(R.layout.view_update, null);
        TextView title = (TextView) v.findViewById(R.id.updateTitle);
        final ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.updateProgress);
        title.setText(context.getString(R.string.update_progress_title, versionInfo.getVersion()));
        progressBar.setMax(100);
        progressBar.setProgress(0);

        DialogUtils.showDialog(context, v, false);

        DownloadTask loader = new DownloadTask(new DownloadTask.DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(long current, long total) {
                // Converts to a percentage of the bar's maximum of 100: 512 of 2048 bytes gives
                // 25.
                progressBar.setProgress((int) ((float) current / total * 100));
            }

            @Override
            public void onSuccess() {
                Activity activity = activityRef.get();
                if (activity != null) {
                    // Rebuilds the same dir and file name the task wrote to, so the installer gets
                    // the checked file.
                    File file = new File(dir, fileName);
                    Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    intent.setData(Uri.fromFile(file));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onCancel() {

            }
        });
        // Argument order must match what DownloadTask reads: URL, directory, file name, MD5; a
        // null or empty MD5 skips the check.
        loader.execute(url, dir, fileName, versionInfo.getMd5());
    }
}
