/*
 * Pairs each numeric error code with an Android string resource for its message, so one constant
 * gives both the number to compare and the text to show. Codes fall in three bands, 1000–1002,
 * 2000–2101 and 3000–3006, and no two constants share a code.
 */
package cn.dorbevik.waffle.annotation;

import cn.dorbevik.waffle.R;

public enum ErrorCode {
    SystemError(1000, R.string.error_system),
    
    ApiNotFound(1001, R.string.error_system_api_not_found),
    
    IllegalParameter(1002, R.string.error_system_illegal_parameter),
    
    Login(2000, R.string.error_account_login),
    
    InvalidMobile(2001, R.string.error_account_invalid_mobile),

    InvalidEmail(2002, R.string.error_account_invalid_email),

    DuplicateMobile(2003, R.string.error_account_mobile_duplicate),
    
    DuplicateEmail(2004, R.string.error_account_email_duplicate),
    
    AccountNotExist(2005, R.string.error_account_not_exist),

    ModifyPasswordFailed(2006, R.string.error_account_modify_password_failed),

    DuplicateAccount(2007, R.string.error_account_duplicate),

    DuplicateBinding(2008, R.string.error_binding_duplicate),
    
    ValidationFrequent(2050, R.string.error_account_validation_frequent),

    ValidationFailed(2051, R.string.error_account_validation_failed),
    
    InvalidValidation(2052, R.string.error_account_invalid_validation),

    InvalidTicket(2053, R.string.error_account_invalid_ticket),
    
    SnsWeiboFailed(2100, R.string.error_account_sns_weibo_failed),
    
    SnsWeChatFailed(2101, R.string.error_account_sns_wechat_failed),
    
    BindMobile(3000, R.string.error_user_bind_mobile),

    FillInfo(3001, R.string.error_user_fill_info),
    
    DuplicateNickname(3002, R.string.error_user_nickname_duplicate),
    
    InvalidNickname(3003, R.string.error_user_invalid_nickname),
    
    Blocked(3004, R.string.error_user_blocked),
    
    UserNotExist(3005, R.string.error_user_not_exist),
    
    UserNotArtist(3006, R.string.error_user_not_artist),
    
    /**
     * The lone semicolon ends the constant list, so a new constant can be added above it with a
     * trailing comma without touching this line.
     */
    ;
    
    /**
     * Set only by the constructor and read through getCode; nothing in the enum changes it
     * afterwards.
     */
    private int code;
    
    /**
     * An R.string id, not text; resolve it with a Context before display.
     */
    private int messageRes;
    
    private ErrorCode(int code, int messageRes) {
        this.code = code;
        this.messageRes = messageRes;
    }

    public int getCode() {
        return code;
    }

    public int getMessageRes() {
        return messageRes;
    }
}
