/*
 * Signup body with phone, password and ticket. Construction goes through the setters, so the
 * stored password is the processed form from the start.
 */
package cn.dorbevik.waffle.request;

import com.google.gson.annotations.SerializedName;

import cn.dorbevik.waffle.api.KeyManager;
import cn.dorbevik.waffle.util.Md5Util;

public class PhoneSignupRequest {

    @SerializedName("phone")
    private String phone;

    @SerializedName("password")
    private String password;

    @SerializedName("ticket")
    private String ticket;

    public PhoneSignupRequest(String phone, String password, String ticket) {
        setPhone(phone);
        setPassword(password);
        setTicket(ticket);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Stores the password hashed together with the password key.
     */
    public void setPassword(String password) {
        // Keeps Md5Util.md5 of the password joined with KeyManager.getPasswordKey(), the same
        // transform the login requests use.
        this.password = Md5Util.md5(password + KeyManager.getPasswordKey());
    }

    public String getPassword() {
        return password;
    }

    public void setTicket(String ticket) {
        // Stored as given; only the password is transformed.
        this.ticket = ticket;
    }

    public String getTicket() {
        return ticket;
    }
}
