/*
 * Gson-mapped holder for the integer "accountExist" key of a reply; it stays 0 when the key is
 * absent.
 */
package cn.dorbevik.waffle.model2;

public class AccountExistInfo {
    @com.google.gson.annotations.SerializedName(value = "accountExist")
    private int accountExist = 0;

    public void setAccountExist(int accountExist) {
        this.accountExist = accountExist;
    }
    public int getAccountExist() {
        return accountExist;
    }
}
