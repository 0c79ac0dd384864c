package cn.dorbevik.waffle.net;

import android.os.AsyncTask;
import android.text.TextUtils;

import cn.dorbevik.waffle.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The file downloader.
 */
public class DownloadTask extends AsyncTask<String, Integer, Boolean> {

    /**
     * Listener for {@link DownloadTask}.
     */
    public interface DownloadListener {
        /**
         * Called when downloading is started.
         */
        void onStart();

        /**
         * Called when progress of downloading is updated.
         *
         * @param current current load size.
         * @param total   the total size to download.
         */
        void onProgress(long current, long total);

        /**
         * Called when downloaded is succeed.
         */
        void onSuccess();

        /**
         * Called when downloading is failed.
         */
        void onFailure();

        /**
         * Called when downloading was cancelled.
         */
        void onCancel();
    }

    // the content length of response.
    private long contentLength;

    // the downloading listener.
    private DownloadListener listener;

    /**
     * Create a download task with listener to report progress.
     *
     * @param listener {@link DownloadListener}
     */
    public DownloadTask(DownloadListener listener) {
        // The listener must not be null; every lifecycle callback below calls it without a check.
        super();
        this.listener = listener;
    }

    /**
     * Called task start.
     */
    @Override
    protected void onPreExecute() {
        listener.onStart();
    }

    /**
     * Downloaded in background.
     * <p>
     * Params:
     * <ul>
     * <li>arg 1: The download url.</li>
     * <li>arg 2: The file save dir.</li>
     * <li>arg 3: The file name.</li>
     * <li>arg 4: The optional md5 value of file, {@code null} or empty if not set.</li>
     * </ul>
     *
     * @param args arguments to download.
     * @return succeed to download and checksum, otherwise {@code false}.
     */
    @Override
    protected Boolean doInBackground(String... args) {
        // All four arguments must be present, since index 3 is always read; pass null as the md5
        // to skip verification.
        OutputStream fos = null;
        InputStream fis = null;
        File file = null;
        // Parameters
        String urlStr = args[0];
        String saveDir = args[1];
        String name = args[2];
        // Optional md5 value of file
        String md5 = args[3];
        // Any exception returns false before the checksum step, including a malformed URL, a
        // timeout or an error status raised by getInputStream. The finally block still closes both
        // streams.
        try {
            URL url = new URL(urlStr);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.connect();
            fis = connection.getInputStream();
            file = new File(saveDir, name);
            fos = new FileOutputStream(file);
            // getContentLength returns -1 when the server sends no length. This value is later
            // read on the UI thread by onProgressUpdate.
            contentLength = connection.getContentLength();
            byte bytes[] = new byte[1024];
            int currentLength = 0;
            int tmp;
            // The body is copied in 1024-byte chunks and the running total is published after each
            // one; a 2500-byte body reports 1024, 2048, then 2500.
            while ((tmp = fis.read(bytes)) != -1) {
                fos.write(bytes, 0, tmp);
                currentLength += tmp;
                publishProgress(currentLength);

                // Cancellation is checked only after a chunk is written, so the bytes already
                // written stay in the file and the method still goes on to the checksum step.
                if (isCancelled()) { // Cancelled
                    listener.onCancel();
                    break;
                }
            }
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Streams are closed here, before the checksum below reads the file back.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (file != null && file.exists()) {
            // A null or empty md5 accepts the file as is; otherwise the hex digest is compared
            // without regard to case.
            if (TextUtils.isEmpty(md5)) {
                return true;
            } else if (FileUtil.getFileMd5(file).equalsIgnoreCase(md5)) {
                return true;
            } else {
                // A mismatching file is only marked for deletion when the VM exits, so it stays on
                // disk for now.
                file.deleteOnExit();
                return false;
            }
        }

        return false;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // values[0] is the cumulative byte count; the total may be -1 when the length is unknown.
        listener.onProgress(values[0], contentLength);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        if (isCancelled()) {
            listener.onCancel();
        } else if (aBoolean) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }

}
