/*
 * Static file helpers for sizing a file tree and printing that size with a unit, reading streams,
 * locating directories, hashing a file with MD5, deleting recursively and extracting a URL's
 * extension. getFormattedFileSize is the only method that chains others, passing getFileSize into
 * formatFileSize.
 */
package cn.dorbevik.waffle.util;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtil {
    /**
     * Sums lengths through every nested directory; a missing path, or a directory whose listFiles
     * returns null, adds 0.
     */
    public static long getFileSize(File f) {
        long size = 0;
        if (f.exists()) {
            if (f.isFile()) {
                size = f.length();
            } else if (f.isDirectory()) {
                File flist[] = f.listFiles();
                for (int i = 0; flist != null && i < flist.length; i++) {
                    size = size + getFileSize(flist[i]);
                }
            }
        }
        return size;
    }

    public static String formatFileSize(long size) {
        String formattedSize;
        // Zero and negative sizes print "0B", without the space that other results have.
        if (size <= 0) formattedSize = "0B";
        else {
            final String[] units = new String[] { "B", "KB", "MB", "GB"};
            // digitGroups is the base-1024 exponent. For 1536 bytes, log10(1536)/log10(1024) ≈
            // 1.06, which truncates to 1, so the text is "1.5 KB"; 900 bytes gives 0 and "900 B".
            int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
            formattedSize = new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        }
        return formattedSize;
    }

    public static String getFormattedFileSize(File f) {
        return formatFileSize(getFileSize(f));
    }

    /**
     * Copies the stream in 1 KB chunks until read returns -1. The input is closed even when a read
     * throws, so callers must not reuse it afterwards.
     */
    public static byte[] readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                outstr.write(buffer, 0, len);
            }
        } finally {
            inputStream.close();
        }
        outstr.close();
        return outstr.toByteArray();
    }

    /**
     * Prefers the external cache directory and falls back to the internal files directory when
     * that is null or the lookup throws a NullPointerException. The returned path ends with the
     * separator so that a file name can be appended.
     */
    public static String getCacheDir(Context context) {
        String path = null;
        try {
            //getFilesDir() 	方法用于获取 /data/data//files 目录
            File cacheDir =  context.getExternalCacheDir();
            if (cacheDir != null) {
                path = cacheDir.getPath();
            } else {
                path = context.getFilesDir().getPath();
            }
        } catch (NullPointerException e) {
            path = context.getFilesDir().getPath();
        }
        return path + File.separator;
    }

    public static String getPicturesDir(Context context) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
    }

    /**
     * Streams the file through MD5 in 1 KB chunks and writes the 16 digest bytes as 32 lowercase
     * hex characters. A file that cannot be opened gives "", while a read or digest failure gives
     * null.
     */
    public static String getFileMd5(File file) {
        String value = null;
        FileInputStream in;
        try {
            in = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        try {
            //分块md5
            char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                    'a', 'b', 'c', 'd', 'e', 'f'};
            int len;
            byte[] buffer = new byte[1024];
            MessageDigest md = MessageDigest.getInstance("MD5");
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                md.update(buffer, 0, len);
            }
            byte[] md5Bytes  = md.digest();
            char chars[] = new char[32];
            int j = 0;
            for (int i = 0; i < 16; i++) {
                byte byte0 = md5Bytes[i];
                // byte0 >>> 4 widens the signed byte to int first, so & 0xf keeps only the high
                // nibble: byte 0xA5 gives indexes 10 and 5, hence "a5".
                chars[j++] = hexDigits[byte0 >>> 4 & 0xf];
                chars[j++] = hexDigits[byte0 & 0xf];
            }
            value = new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Deletes children depth-first before their directory, because File.delete fails on a
     * non-empty directory; a path that is neither a file nor a directory is left alone.
     */
    public static void deleteRecursively(File file) {
        if (file.isFile()) file.delete();
        else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                file.delete();
            } else {
                for (int i=0; i<files.length; i++) {
                    deleteRecursively(files[i]);
                }
                file.delete();
            }
        }
    }

    public static String getFileExtension(String url) {
        // regex
        Pattern pattern = Pattern.compile("^[^?]*/[^/?]*(\\.[^./?]*)(\\?.*)?$");
        Matcher matcher = pattern.matcher(url);
        if(matcher.find()){
            return matcher.group(1);
        }
        return "";
    }
}
