package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.api2.Session;

/**
 * The home screen: the Discover and Follow tabs, and the entries to the own profile, messages and
 * settings. Profile and messages need a login; logged out they open the sign-in screen.
 */
@org.robobinding.annotation.PresentationModel
public class MainVM extends BaseVM {

    public interface MainNavigator extends BaseVMListener {
        void showRegister();

        void showProfile(String uid);

        void showMessage();

        void showSetting();
    }

    private MainNavigator navigator;

    /**
     * 0 is Discover and 1 is Follow, as toDiscover and toFollow set them.
     */
    private int currentPage = 0;

    public MainVM(MainNavigator navigator) {
        this.navigator = navigator;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        // Notifies only on a real change, so the view setting the page it already shows sends
        // nothing back.
        if (this.currentPage != currentPage) {
            this.currentPage = currentPage;
            notifyPropertyChanged("currentPage");
        }
    }

    public void toDiscover() {
        setCurrentPage(0);
    }

    public void toFollow() {
        setCurrentPage(1);
    }

    public void openProfile() {
        if (isLogin()) {
            // Session.userId is read only once isLogin says there is a user.
            navigator.showProfile(Session.userId);
        } else {
            navigator.showRegister();
        }
    }

    public void openMessage() {
        if (isLogin()) {
            navigator.showMessage();
        } else {
            navigator.showRegister();
        }
    }

    public void openSetting() {
        // Settings need no login.
        navigator.showSetting();
    }
}
