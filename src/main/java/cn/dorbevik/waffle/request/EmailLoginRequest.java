/*
 * Builds an email login body whose password is never kept raw: the constructor routes the password
 * through setPassword before storing it.
 */
package cn.dorbevik.waffle.request;

import com.google.gson.annotations.SerializedName;

import cn.dorbevik.waffle.api.KeyManager;
import cn.dorbevik.waffle.util.Md5Util;

public class EmailLoginRequest {

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    public EmailLoginRequest(String email, String password) {
        setEmail(email);
        setPassword(password);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Stores the password hashed together with the password key.
     */
    public void setPassword(String password) {
        // Appends KeyManager.getPasswordKey() to the raw text and stores the Md5Util.md5 result;
        // passing a value already processed this way processes it a second time.
        this.password = Md5Util.md5(password + KeyManager.getPasswordKey());
    }

    /**
     * Returns the processed value, not the text given to setPassword.
     */
    public String getPassword() {
        return password;
    }
}
