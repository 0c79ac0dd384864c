/*
 * Image chosen for upload, identified by a content Uri plus a compressed flag. readContentBytes
 * pulls its bytes through the application's ContentResolver.
 */
package cn.dorbevik.waffle.item;

import android.net.Uri;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.util.FileUtil;

import java.io.IOException;

/**
 * The image information
 */
public class ImageUpload {

    private boolean compressed;
    private Uri uri;

    public ImageUpload(Uri uri) {
        this.uri = uri;
    }

    public ImageUpload(boolean compressed) {
        this.compressed = compressed;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Opens the uri with the application ContentResolver and passes the stream to
     * FileUtil.readStream. A FileNotFoundException from opening, or an IOException from reading,
     * reaches the caller.
     */
    public byte[] readContentBytes() throws IOException {
        return FileUtil.readStream(WaffleApplication.getInstance().getContentResolver().openInputStream(uri));
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isCompressed() {
        return compressed;
    }


}
