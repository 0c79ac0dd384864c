/*
 * Holds the feedback form's text and contact and sends them to the server on submit. submit either
 * switches the server address in a debuggable build, rejects empty text with a toast, or sends the
 * request. While it is pending the loading flag is set, and both callbacks clear it.
 */
package cn.dorbevik.waffle.viewModel;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.api.CommonApi;
import cn.dorbevik.waffle.request.FeedbackRequest;
import cn.dorbevik.waffle.storage.ServerPrefs;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@org.robobinding.annotation.PresentationModel
public class FeedbackVM extends ActionBarVM {

    private FeedbackNavigator navigator;
    /**
     * Empty rather than null, so a submit before any typing reaches the empty-text toast.
     */
    private String text = "";
    private String contact = "";

    public FeedbackVM(FeedbackNavigator navigator) {
        this.navigator = navigator;
        setTitle(getStringRes(R.string.title_feedback));
        setLeftActionResId(R.drawable.ic_back);
    }

    @Override
    public void leftAction() {
        navigator.onFinished();
    }

    private void submitFeedback() {
        // Loading is raised before the request is queued and lowered in both the success and
        // failure callbacks.
        setLoading(true);
        FeedbackRequest request = new FeedbackRequest(text, contact);
        CommonApi.getService().feedback(request).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                navigator.showLongToastRes(R.string.feedback_success);
                // The screen is finished before loading is cleared; the toast comes from the
                // navigator.
                navigator.onFinished();
                setLoading(false);
            }

            @Override
            public void onFailure(int status, String msg) {
                navigator.handleError(status, msg);
                setLoading(false);
            }
        });
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged("text");
    }

    public String getText() {
        return text;
    }

    public void setContact(String contact) {
        this.contact = contact;
        notifyPropertyChanged("contact");
    }

    public String getContact() {
        return contact;
    }

    public void submit() {
        // In a debuggable build, text of the form "#debug_<host>#" switches the server address
        // instead of sending feedback
        Pattern pattern = Pattern.compile("^#debug_(.*?)#$");
        Matcher matcher = pattern.matcher(text);
        // Both tests must hold; a matching text in a non-debuggable build falls to the else branch
        // and is sent as ordinary feedback, being non-empty.
        if (matcher.find() && (WaffleApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ServerPrefs.setServerAddr("http://" + matcher.group(1));
        } else {
            // Empty text only shows a toast and sends nothing.
            if (TextUtils.isEmpty(text)) {
                navigator.showToastRes(R.string.feedback_empty);
            } else {
                submitFeedback();
            }
        }
    }

    /**
     * Declares nothing of its own; onFinished, handleError, showToastRes and showLongToastRes, all
     * called above, must come from BaseVMListener.
     */
    public interface FeedbackNavigator extends BaseVM.BaseVMListener {

    }
}
