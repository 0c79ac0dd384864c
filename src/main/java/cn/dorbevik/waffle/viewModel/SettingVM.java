/*
 * Backs the settings screen. Most actions simply hand off to the navigator, which opens account,
 * agreement, about and feedback pages or clears the cache. checkUpdate asks the server for the
 * latest version and either shows the update or a toast, holding loading on until the reply
 * arrives. Push notifications and the cache size are bindable values whose setters raise change
 * notices, and logout clears the stored session before closing.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api.CommonApi;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.VersionInfo;
import cn.dorbevik.waffle.share.ShareHelper;

@org.robobinding.annotation.PresentationModel
public class SettingVM extends ActionBarVM {

    public interface SettingNavigator extends BaseVMListener {

        void showUpdate(VersionInfo versionInfo);

        void navigateToAccount();

        void doClearCache();

        void navigateToAgreement();

        void navigateToAbout();

        void navigateToFeedback();

        void close();

    }

    private SettingNavigator navigator;

    /**
     * Starts empty. Nothing in this class computes it, so the displayed size is whatever
     * setCacheSize last received.
     */
    private String cacheSize = "";
    /**
     * Defaults to false until something sets it.
     */
    private boolean pushNotification;

    public SettingVM(SettingNavigator navigator) {
        this.navigator = navigator;
        setTitle(getStringRes(R.string.title_setting));
        setLeftActionResId(R.drawable.ic_back);
    }

    @Override
    public void leftAction() {
        navigator.onFinished();
    }

    public void checkUpdate() {
        setLoading(true);
        CommonApi.getService().getLatestVersion(1)
                .enqueue(new ApiCallback<ApiResponse<VersionInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse<VersionInfo> response) {
                        // A null result is taken to mean there is no newer version, so the user
                        // gets a toast instead of an update prompt.
                        if (response.getResult() != null)
                            navigator.showUpdate(response.getResult());
                        else navigator.showLongToastRes(R.string.setting_latest_version);
                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int code, String message){
                        navigator.handleError(code, message);
                        setLoading(false);
                    }
                });
    }

    public void setCacheSize(String cacheSize) {
        this.cacheSize = cacheSize;
        notifyPropertyChanged("cacheSize");

    }

    public String getCacheSize() {
        return cacheSize;
    }

    public void switchPushNotification() {
        // Goes through the setter rather than the field so the flip also raises the change notice;
        // for example, false becomes true and the bound switch redraws.
        setPushNotification(!getPushNotification());
    }

    public void setPushNotification(boolean pushNotification) {
        this.pushNotification = pushNotification;
        notifyPropertyChanged("pushNotification");
    }

    public boolean getPushNotification() {
        return pushNotification;
    }

    public void openAccount() {
        navigator.navigateToAccount();
    }

    public void clearCache() {
        // Only delegates to the screen, which does the actual clearing; cacheSize stays as it was
        // here.
        navigator.doClearCache();
    }

    public void openAgreement() {
        navigator.navigateToAgreement();
    }

    public void openAbout() {
        navigator.navigateToAbout();
    }

    public void openFeedback() {
        navigator.navigateToFeedback();
    }

    public void logout() {
        // Clears the stored session first, then confirms with a toast and closes the screen.
        ShareHelper.logout();
        navigator.showLongToastRes(R.string.setting_logout_success);
        navigator.close();
    }

}
