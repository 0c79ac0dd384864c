/*
 * Hashes a string's bytes, taken in the platform default charset, with MD5 or SHA-1. The result is
 * lowercase hex with two characters per byte: 32 characters for MD5, 40 for SHA-1.
 */
package cn.dorbevik.waffle.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    /**
     * Any failure, including a null argument, is printed and yields ""; sha1 instead lets
     * NoSuchAlgorithmException reach the caller.
     */
    public static String md5(String string) {
        String resultString = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes());
            byte[] byteDigest = md.digest();
            StringBuilder hexString = new StringBuilder(byteDigest.length*2);

            // 0xFF & turns the signed byte into 0..255 before the check, so byte 0x05 is written
            // as "05" and byte 0xF0 (-16) as "f0".
            for (int i = 0; i < byteDigest.length; i++) {
                // 做2次0xFF与运算来保证始终是2位数
                if((0xFF & byteDigest[i]) < 0x10) //0~f前面补零
                    hexString.append("0");
                hexString.append(Integer.toHexString(0xFF & byteDigest[i]));
            }
            resultString = hexString.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return resultString;
    }

    public static String sha1(String string) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        md.update(string.getBytes());
        byte[] byteDigest = md.digest();
        StringBuilder hexString = new StringBuilder(byteDigest.length*2);

        for (int i = 0; i < byteDigest.length; i++) {
            // 做2次0xFF与运算来保证始终是2位数
            if((0xFF & byteDigest[i]) < 0x10) //0~f前面补零
                hexString.append("0");
            hexString.append(Integer.toHexString(0xFF & byteDigest[i]));
        }
        return hexString.toString();
    }
}
