/*
 * Backs the account-security screen. On construction it sets the title and back icon and requests
 * the user's bind info, then turns that AccountInfo into bind/unbind labels and button drawables
 * for WeChat and Weibo. A tap on a bind button chooses unbind or bind from the current info and
 * hands off to the navigator. A completed third-party login comes back through onLoginReceived,
 * which sends the bind request, and its success callback flips the matching flag in info and fires
 * the affected properties.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.LoginType;
import cn.dorbevik.waffle.api.AccountApi;
import cn.dorbevik.waffle.model2.AccountInfo;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.request.TokenSession;
import org.robobinding.annotation.DependsOnStateOf;
import org.robobinding.annotation.PresentationModel;

@PresentationModel
public class AccountVM extends BaseLoginVM {

    /**
     * Null until getBindInfo succeeds. The getters below treat null as not bound, while setPhone,
     * setEmail and updateBindState need it to be loaded.
     */
    private AccountInfo info;
    private AccountNavigator navigator;

    public AccountVM(AccountNavigator navigator) {
        setTitle(getStringRes(R.string.title_account_safety));
        setLeftActionResId(R.drawable.ic_back);
        this.navigator = navigator;
        // Runs last, so the navigator is already assigned before any request callback can use it.
        loadInfo();
    }

    @Override
    public void leftAction() {
        navigator.onFinished();
    }

    private void loadInfo() {
        // Each request raises loading before it starts and clears it in both its success and
        // failure callbacks.
        setLoading(true);
        AccountApi.getService().getBindInfo().enqueue(new ApiCallback<ApiResponse<AccountInfo>>() {

            @Override
            public void onSuccess(ApiResponse<AccountInfo> response) {
                info = response.getResult();
                // This single change event for info also refreshes phone, email and the four
                // WeChat/Weibo display properties through their @DependsOnStateOf link.
                notifyPropertyChanged("info");
                setLoading(false);
            }

            @Override
            public void onFailure(int errcode, String errmsg) {
                navigator.handleError(errcode, errmsg);
                setLoading(false);
            }
        });
    }

    private void bindSns(@LoginType int type, String identity, String accessToken, String refreshToken) {
        setLoading(true);
        // type goes into the session and is reused in the callback to decide which flag
        // updateBindState flips.
        TokenSession session = new TokenSession(identity, accessToken, refreshToken, type);

        AccountApi.getService().bindSns(session).enqueue(new ApiCallback<ApiResponse>() {

            @Override
            public void onSuccess(ApiResponse response) {
                navigator.showLongToastRes(R.string.account_bind_success);
                updateBindState(type, true);
                setLoading(false);
            }

            @Override
            public void onFailure(int errcode, String errmsg) {
                navigator.handleError(errcode, errmsg);
                setLoading(false);
            }
        });
    }

    public void unbindSns(@LoginType int type) {
        setLoading(true);
        AccountApi.getService().unbindSns(type).enqueue(new ApiCallback<ApiResponse>() {

            @Override
            public void onSuccess(ApiResponse response) {
                navigator.showLongToastRes(R.string.account_unbind_success);
                updateBindState(type, false);
                setLoading(false);
            }

            @Override
            public void onFailure(int errcode, String errmsg) {
                navigator.handleError(errcode, errmsg);
                setLoading(false);
            }
        });
    }

    // login type codes: 2 WeChat, 3 Weibo, 4 Facebook
    private void updateBindState(@LoginType int type, boolean status) {
        // Cases 3 and 2 also fire both display properties of that network, so its label and
        // drawable follow the new state. For example, case 3 with status false sets weiboBinded
        // false, after which getWeiboStatus returns the account_bind text and getWeiboButton
        // returns btn_bind. Cases 4 and 5 only change info, and any other value does nothing.
        switch (type) {
            case 4:
                info.setFacebookBinded(status);
                break;
            case 5:
                info.setTwitterBinded(status);
                break;
            case 3:
                info.setWeiboBinded(status);
                notifyPropertyChanged("weiboStatus");
                notifyPropertyChanged("weiboButton");
                break;
            case 2:
                info.setWeixinBinded(status);
                notifyPropertyChanged("wechatStatus");
                notifyPropertyChanged("wechatButton");
                break;
        }
    }


    public AccountInfo getInfo() {
        return info;
    }

    public void setPhone(String phone) {
        info.setPhone(phone);
        notifyPropertyChanged("phone");
    }

    @DependsOnStateOf("info")
    public String getPhone() {
        // Returns an empty string before info loads, so the bound view never gets null from here
        // before loading.
        return info == null ? "" : info.getPhone();
    }

    public void setEmail(String email) {
        info.setEmail(email);
        notifyPropertyChanged("email");
    }

    @DependsOnStateOf("info")
    public String getEmail() {
        return info == null ? "" : info.getEmail();
    }

    @DependsOnStateOf("info")
    public String getWeiboStatus() {
        // Shows the bind label both when info is missing and when Weibo is not bound; only a
        // loaded, bound account gets the unbind label.
        return info == null ? getStringRes(R.string.account_bind) : info.isWeiboBinded() ?
                getStringRes(R.string.account_unbind) : getStringRes(R.string.account_bind);
    }

    @DependsOnStateOf("info")
    public int getWeiboButton() {
        return info == null || !info.isWeiboBinded() ? R.drawable.btn_bind : R.drawable.btn_unbind;
    }

    @DependsOnStateOf("info")
    public String getWechatStatus() {
        return info == null ? getStringRes(R.string.account_bind) : info.isWeixinBinded() ?
                getStringRes(R.string.account_unbind) : getStringRes(R.string.account_bind);
    }

    @DependsOnStateOf("info")
    public int getWechatButton() {
        return info == null || !info.isWeixinBinded() ? R.drawable.btn_bind : R.drawable.btn_unbind;
    }

    public void editPassword() {
        navigator.openPasswordEdit();
    }

    /**
     * Before info has loaded, the screen offers "bind", so a tap binds. Loading is set only on the
     * bind path; it is cleared later by onLoginFailed or by the bind request callbacks.
     */
    public void bindWechat() {
        if (info != null && info.isWeixinBinded()) {
            navigator.startSnsUnbind(LoginType.WECHAT);
        } else {
            setLoading(true);
            navigator.startSnsBind(LoginType.WECHAT);
        }
    }

    public void bindWeibo() {
        if (info != null && info.isWeiboBinded()) {
            navigator.startSnsUnbind(LoginType.WEIBO);
        } else {
            setLoading(true);
            navigator.startSnsBind(LoginType.WEIBO);
        }
    }

    public void bindFacebook() {
        // Always starts a bind flow; this screen has no unbind branch for this network.
        navigator.startSnsBind(LoginType.FACEBOOK);
    }

    @Override
    public void onLoginReceived(@LoginType int type, String identity, String accessToken, String refreshToken) {
        // On this screen, the third-party login result becomes a bind request rather than a
        // sign-in.
        bindSns(type, identity, accessToken, refreshToken);
    }

    @Override
    public void onLoginFailed() {
        setLoading(false);
    }

    /**
     * The view implements these to start third-party bind or unbind flows and to open password
     * editing. handleError, the toasts and onFinished come from BaseVMListener.
     */
    public interface AccountNavigator extends BaseVM.BaseVMListener {
        void startSnsBind(@LoginType int type);

        void startSnsUnbind(@LoginType int type);

        void openPasswordEdit();
    }
}
