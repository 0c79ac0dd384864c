/*
 * Login body made of an identity string and a password. The constructor calls both setters, so the
 * password is processed before it is ever stored.
 */
package cn.dorbevik.waffle.request;

import com.google.gson.annotations.SerializedName;

import cn.dorbevik.waffle.api.KeyManager;
import cn.dorbevik.waffle.util.Md5Util;

public class IdentityLoginRequest {

    @SerializedName("identity")
    private String identity;

    @SerializedName("password")
    private String password;

    public IdentityLoginRequest(String identity, String password) {
        setIdentity(identity);
        setPassword(password);
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * Stores the password hashed together with the password key.
     */
    public void setPassword(String password) {
        // Joins the raw password with KeyManager.getPasswordKey() and passes the joined text to
        // Md5Util.md5. A null password becomes the text "null" in the join.
        this.password = Md5Util.md5(password + KeyManager.getPasswordKey());
    }

    /**
     * Returns the processed value, never the raw password.
     */
    public String getPassword() {
        return password;
    }
}
