/*
 * Creates a view model of type T and binds it to a layout through a shared RoboBinding view
 * binder, and gives subclasses helpers for toasts, server error codes, keyboard hiding, image
 * picking and runtime permissions. onCreate calls the subclass's createViewModel, then
 * bindViewModel stores the result and inflates getLayoutId() with it as the content view. Both
 * abstract methods therefore run inside super.onCreate, before any subclass code that follows it.
 * The binder is created lazily and reused for later inflations, such as nested content layouts.
 * Resume and pause are forwarded to an analytics agent.
 */
package cn.dorbevik.waffle.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.annotation.ErrorCode;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.util.ToastUtils;

import io.valuesfeng.picker.engine.GlideEngine;

import org.robobinding.ViewBinder;

public abstract class BaseActivity<T> extends AppCompatActivity {

    /**
     * Protected keys, so that subclasses use the same extra names when they put and read intent
     * extras.
     */
    protected static final String REPORT_TYPE_KEY = "report.type";
    protected static final String FEED_ID_KEY = "feed.id";
    protected static final String USER_ID_KEY = "user.id";
    protected static final String COMMENT_ID_KEY = "comment.id";
    protected static final String NICKNAME_KEY = "nickname";
    protected static final String FEED_TYPE_KEY = "feedType";

    /**
     * Set by bindViewModel during onCreate and null before that.
     */
    private T viewModel;

    /**
     * Created on the first getBinder call and reused for the rest of the activity's life.
     */
    private ViewBinder binder;

    ///////////////////////////////////////////////////////////////////////////
    // Life cycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created and bound during onCreate, so subclasses can use
        // getViewModel() and views only after super.onCreate returns.
        bindViewModel(createViewModel());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause, so the analytics agent sees each foreground period of
        // the activity.
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    ///////////////////////////////////////////////////////////////////////////
    // ViewModel
    ///////////////////////////////////////////////////////////////////////////

    protected void setViewModel(T viewModel) {
        this.viewModel = viewModel;
    }

    protected T getViewModel() {
        return viewModel;
    }

    /**
     * Called once from onCreate before any layout is inflated, so the views don't exist yet when
     * it runs.
     */
    protected abstract T createViewModel();

    ///////////////////////////////////////////////////////////////////////////
    // Binder
    ///////////////////////////////////////////////////////////////////////////

    private ViewBinder createBinder() {
        return WaffleApplication.getInstance().getBindingContext().createViewBinder(this);
    }

    protected ViewBinder getBinder() {
        // The first call comes from bindViewModel in onCreate; any later getBinder call from a
        // subclass returns the same instance.
        if (binder == null) binder = createBinder();
        return binder;
    }

    /**
     * Calling this again with a new view model inflates a fresh layout, and setContentView
     * replaces the whole content view.
     */
    protected void bindViewModel(T viewModel) {
        setViewModel(viewModel);
        // setViewModel runs before inflating, so getViewModel() is already set while the layout
        // is built.
        setContentView(getBinder().inflateAndBind(getLayoutId(), viewModel));
    }

    ///////////////////////////////////////////////////////////////////////////
    // LayoutId
    ///////////////////////////////////////////////////////////////////////////

    protected abstract int getLayoutId();

    ///////////////////////////////////////////////////////////////////////////
    // Toast
    ///////////////////////////////////////////////////////////////////////////

    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void showToastRes(int resId) {
        ToastUtils.show(this, getString(resId));
    }

    public void showLongToast(String msg) {
        ToastUtils.showLong(this, msg);
    }

    public void showLongToastRes(int resId) {
        ToastUtils.showLong(this, getString(resId));
    }

    public void showShortToast(String msg) {
        ToastUtils.showShort(this, msg);
    }

    public void showShortToastRes(int resId) {
        ToastUtils.showShort(this, getString(resId));
    }

    /**
     * Turns a server result code into a toast. Codes 2000 and 3000 show error_account_login and
     * also call ShareHelper.logout. Code 10 shows the server's own msg. Any other code uses the
     * resource of the matching ErrorCode, or falls back to msg; for example, a code with no
     * ErrorCode entry shows msg unchanged.
     */
    public void handleError(int code, String msg) {
        switch (code) {

            //not logged in
            case 2000:
            case 3000:
                showToastRes(R.string.error_account_login);
                ShareHelper.logout();
                break;

            //custom
            case 10:
                showToast(msg);
                break;

            default:
                // Scans every ErrorCode in order; the first one with an equal code returns early,
                // which skips the fallback toast below.
                for (ErrorCode errorCode : ErrorCode.values()) {
                    if (errorCode.getCode() == code) {
                        showToastRes(errorCode.getMessageRes());
                        return;
                    }
                }
                showToast(msg);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Others
    ///////////////////////////////////////////////////////////////////////////

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to pass to the input method manager, so
        // nothing is done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Single choice with a camera option and the app name as the title; the picked image comes
     * back as an activity result with request code ResultCodes.PickImageRequest.
     */
    public void openImagePicker() {
        io.valuesfeng.picker.Picker.from(this).singleChoice().enableCamera(true).setEngine(new GlideEngine())
                .setTitle(getString(R.string.app_name)).forResult(ResultCodes.PickImageRequest);
    }

    protected void requestPermission(String permission) {
        // Below API 23 no request is made and hasPermission reports true.
        if (Build.VERSION.SDK_INT >= 23) {
            // Request code 0 is used for every permission, so the result callback can't tell
            // requests apart by their code.
            this.requestPermissions(new String[]{permission}, 0);
        }
    }

    protected boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and later the live grant state is checked on each call, so a permission
            // that was denied or revoked returns false.
            return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

}
