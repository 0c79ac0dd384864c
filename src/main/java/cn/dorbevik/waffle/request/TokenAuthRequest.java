/*
 * Holds an access token, refresh token, identity and an account type marked @LoginType under
 * matching JSON keys. TokenSession declares the same four keys, so both produce the same JSON
 * shape.
 */
package cn.dorbevik.waffle.request;

import com.google.gson.annotations.SerializedName;

import cn.dorbevik.waffle.annotation.LoginType;

public class TokenAuthRequest {

    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("refreshToken")
    private String refreshToken;

    @SerializedName("identity")
    private String identity;

    @SerializedName("accountType")
    private int accountType;

    /**
     * Takes identity first although accessToken is declared first; callers must pass identity,
     * accessToken, refreshToken, accountType in that order, since three are Strings and a swap
     * compiles silently.
     */
    public TokenAuthRequest(String identity, String accessToken, String refreshToken, @LoginType int accountType) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.identity = identity;
        this.accountType = accountType;
    }


    /**
     * Each setter replaces one field on its own, so a new access token can be stored without
     * touching the others.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public void setAccountType(@LoginType int accountType) {
        this.accountType = accountType;
    }

    public int getAccountType() {
        return accountType;
    }
}
