/*
 * Holds the email reset screen's state: the constructor sets the title and a back icon for the
 * left action, and both the left action and confirm only tell the navigator the screen is
 * finished.
 */
package cn.dorbevik.waffle.viewModel;

import org.robobinding.annotation.PresentationModel;

import cn.dorbevik.waffle.R;

@PresentationModel
public class ResetPasswordEmailVM extends ActionBarVM {

    private BaseVM.BaseVMListener navigator;

    public ResetPasswordEmailVM(BaseVM.BaseVMListener navigator) {
        this.navigator = navigator;
        setTitle(getStringRes(R.string.title_reset_password_email));
        setLeftActionResId(R.drawable.ic_back);
    }

    @Override
    public void leftAction() {
        navigator.onFinished();
    }

    public void confirm() {
        navigator.onFinished();
    }
}
