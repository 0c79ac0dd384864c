/*
 * Wraps a single email address as a JSON body under the key "email".
 */
package cn.dorbevik.waffle.request;

import com.google.gson.annotations.SerializedName;

public class EmailRequest {

    @SerializedName("email")
    private String email;

    public EmailRequest(String email) {
        this.email = email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
