/*
 * Parses a payment result map once, at construction, into a status code and a memo.
 */
package cn.dorbevik.waffle.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map that Alipay's payV2 returns: resultStatus (9000 is paid) and memo.
 */
public class PayResult {
    private int resultStatus;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves the status 0 and the memo null.
        if (rawResult == null) {
            return;
        }
        String status = rawResult.get("resultStatus");
        // A missing or empty status reads as 0; a non-numeric one throws NumberFormatException.
        resultStatus = TextUtils.isEmpty(status) ? 0 : Integer.parseInt(status);
        memo = rawResult.get("memo");
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
