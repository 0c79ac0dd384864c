/*
 * Backs the password-change screen: the bound fields collect the old, new and repeated password,
 * and confirm checks that the new and repeated entries match before sending a change request
 * asynchronously through AccountApi. The loading flag is raised before the request and cleared in
 * both callbacks. The view is told to finish either from the back action or after a successful
 * change.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api.AccountApi;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.request.PasswordChangeRequest;

@org.robobinding.annotation.PresentationModel
public class EditPasswordVM extends ActionBarVM {
    public interface EditPasswordView extends BaseVM.BaseVMListener {
    }

    private EditPasswordView view;
    /**
     * The fields start as empty strings so the equality check in changePassword can run before any
     * binding has written a value.
     */
    private String oldPassword = "";
    private String newPassword = "";
    private String repeatPassword = "";


    public EditPasswordVM(EditPasswordView view) {
        setTitle(getStringRes(R.string.title_edit_password));
        setLeftActionResId(R.drawable.ic_back);
        this.view = view;
    }

    @Override
    public void leftAction() {
        view.onFinished();
    }

    private void changePassword() {
        // This compares exact text, so two empty fields count as equal, and an empty new password
        // passes this check and is sent.
        if (!newPassword.equals(repeatPassword)){
            view.showToastRes(R.string.edit_password_not_the_same);
        } else {
            setLoading(true);
            PasswordChangeRequest request = new PasswordChangeRequest(oldPassword, newPassword);
            AccountApi.getService().changePassword(request).enqueue(new ApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse response) {
                    // Loading is cleared after onFinished on success and after handleError on
                    // failure, so it stays set until the outcome has been reported.
                    view.showLongToastRes(R.string.edit_password_success);
                    view.onFinished();
                    setLoading(false);
                }

                @Override
                public void onFailure(int code, String message) {
                    view.handleError(code, message);
                    setLoading(false);
                }
            });
        }
    }


    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
        notifyPropertyChanged("oldPassword");
    }

    public String getOldPassword() {
        return oldPassword;
    }


    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyPropertyChanged("newPassword");
    }

    public String getNewPassword() {
        return newPassword;
    }


    public void setRepeatPassword(String repeatPassword) {
        this.repeatPassword = repeatPassword;
        notifyPropertyChanged("repeatPassword");
    }

    public String getRepeatPassword() {
        return repeatPassword;
    }

    public void confirm(){
        changePassword();
    }
}
