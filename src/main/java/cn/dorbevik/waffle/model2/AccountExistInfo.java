package cn.dorbevik.waffle.model2;

/**
 * The default of 0 is kept when the field is absent from the JSON.
 */
public class AccountExistInfo {
    @com.c.a.a.c_2(a = "accountExist")
    private int accountExist = 0;

    public void setAccountExist(int accountExist) {
        this.accountExist = accountExist;
    }
    public int getAccountExist() {
        return accountExist;
    }
}
