/*
 * Base for fragments backed by a RoboBinding view model: onCreate() builds the model through the
 * subclass's createViewModel(), and onCreateView() inflates the subclass's layout bound to that
 * model. The ViewBinder is made lazily from the application's binding context for the hosting
 * activity and then reused. Subclasses also get shared bundle keys, toast helpers and an error
 * handler that maps codes to messages or logs the user out.
 */
package cn.dorbevik.waffle.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.annotation.ErrorCode;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.util.ToastUtils;

import org.robobinding.ViewBinder;

public abstract class ViewModelFragment<T> extends Fragment {

    /**
     * Bundle keys for subclasses when they start other screens, such as the feed id and report
     * type of a report.
     */
    protected static final String REPORT_TYPE_KEY = "report.type";
    protected static final String FEED_ID_KEY = "feed.id";
    protected static final String USER_ID_KEY = "user.id";
    protected static final String NICKNAME_KEY = "nickname";

    private T viewModel;
    /**
     * Made on first use by getViewFactory() and reused after that.
     */
    private ViewBinder viewFactory;

    protected abstract int getLayoutId();
    protected abstract T createViewModel();

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the only place the view model is set, so it stays null until onCreate() has run.
        setViewModel(createViewModel());
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {
        // getViewModel() is read here, so it is null if onCreate() has not run first.
        return createView(getViewModel(), container);
    }

    protected View createView(final T viewModel, final ViewGroup container) {
        // Inflating without attaching means container only supplies layout parameters; the
        // fragment manager adds the returned view itself.
        return getViewFactory().inflateAndBindWithoutAttachingToRoot(getLayoutId(), viewModel, container);
    }

    protected void setViewModel(T viewModel) {
        this.viewModel  = viewModel;
    }

    protected T getViewModel() {
        return viewModel;
    }

    protected ViewBinder createViewFactory() {
        return WaffleApplication.getInstance().getBindingContext().createViewBinder(getActivity());
    }

    protected ViewBinder getViewFactory() {
        // One binder per fragment instance, built for whatever activity holds the fragment at the
        // first call.
        if (viewFactory == null) {
            viewFactory = createViewFactory();
        }
        return viewFactory;
    }

    public void onVisible() {

    }

    public void showToast(final String message) {
        ToastUtils.show(getContext(), message);
    }

    public void showToastRes(final int id) {
        ToastUtils.show(getContext(), getString(id));
    }

    public void showLongToast(final String message) {
        ToastUtils.showLong(getContext(), message);
    }

    public void showLongToastRes(final int id) {
        ToastUtils.showLong(getContext(), getString(id));
    }

    public void showShortToast(final String message) {
        ToastUtils.showShort(getContext(), message);
    }

    public void showShortToastRes(final int id) {
        ToastUtils.showShort(getContext(), getString(id));
    }

    /** A tab has no screen of its own to close: it closes the screen that holds it. */
    public void onFinished() {
        // getActivity() is null when detached, so this only works while the fragment is attached.
        getActivity().finish();
    }

    /** Lists offer no reply to a user; only the post detail does. */
    public void onUserReply(User user) {
    }

    public void showErrorToast(final String message) {
        ToastUtils.showError(getContext(), message);
    }

    public void showErrorToastRes(final int id) {
        ToastUtils.showError(getContext(), getString(id));
    }

    public void handleError(int code, String message) {
        // Code 10 shows the given message; 2000 and 3000 show the login error and log out; any
        // other code is looked up in ErrorCode.
        switch (code) {
            case 10:
                showToast(message);
                break;
            case 2000:
            case 3000:
                showToastRes(R.string.error_account_login);
                ShareHelper.logout();
                break;
            default:
                // The first ErrorCode with an equal code wins and its string resource is shown; a
                // code absent from the enum falls through to the raw message.
                for (ErrorCode e : ErrorCode.values()) {
                    if (e.getCode() == code) {
                        showToastRes(e.getMessageRes());
                        return;
                    }
                }
                showToast(message);
                break;
        }
    }
}
