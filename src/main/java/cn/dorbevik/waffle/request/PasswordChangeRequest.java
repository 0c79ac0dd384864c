/*
 * Carries an old and a new password. Each is joined with KeyManager.getPasswordKey() and passed
 * through Md5Util.md5 before storage, as the login requests do, so the same text yields the same
 * stored value.
 */
package cn.dorbevik.waffle.request;

import com.google.gson.annotations.SerializedName;

import cn.dorbevik.waffle.api.KeyManager;
import cn.dorbevik.waffle.util.Md5Util;

public class PasswordChangeRequest {

    @SerializedName("passwordOld")
    private String passwordOld;

    @SerializedName("passwordNew")
    private String passwordNew;

    public PasswordChangeRequest(String passwordOld, String passwordNew) {
        setPasswordOld(passwordOld);
        setPasswordNew(passwordNew);
    }

    /**
     * No getters exist, so the processed values leave the object only through serialization.
     */
    public void setPasswordOld(String passwordOld) {
        this.passwordOld = Md5Util.md5(passwordOld + KeyManager.getPasswordKey());
    }

    public void setPasswordNew(String passwordNew) {
        this.passwordNew = Md5Util.md5(passwordNew + KeyManager.getPasswordKey());
    }
}
