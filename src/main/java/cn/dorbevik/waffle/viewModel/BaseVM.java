/*
 * Root view model. Each instance owns a change-support object and fires named property changes
 * through it, so views bound to getters such as getTitle refresh. It reads strings, string arrays
 * and colors from the application instance's resources. It reports login state from the shared
 * Session token. BaseVMListener lists the callbacks a screen supplies for toasts, errors and
 * finishing.
 */
package cn.dorbevik.waffle.viewModel;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.api2.Session;

import org.robobinding.presentationmodel.HasPresentationModelChangeSupport;
import org.robobinding.presentationmodel.PresentationModelChangeSupport;

import java.util.EventListener;

public abstract class BaseVM implements HasPresentationModelChangeSupport {

    public interface BaseVMListener extends EventListener {

        void showToast(String toast);

        void showLongToast(String toast);

        void showShortToast(String toast);

        void showToastRes(int res);

        void showLongToastRes(int res);

        void showShortToastRes(int res);

        void handleError(int errcode, String message);

        void onFinished();
    }

    private String title = "";

    /**
     * Created per instance and bound to this model, and every notifyPropertyChanged call passes
     * through it.
     */
    private PresentationModelChangeSupport changeSupport = new PresentationModelChangeSupport(this);

    protected void notifyPropertyChanged(String propertyName) {
        changeSupport.firePropertyChange(propertyName);
    }

    @Override
    public PresentationModelChangeSupport getPresentationModelChangeSupport() {
        return changeSupport;
    }

    protected String getStringRes(int stringResId) {
        return WaffleApplication.getInstance().getString(stringResId);
    }

    /**
     * The arguments fill the resource string's format placeholders, as Android's
     * Context.getString(int, Object...) does.
     */
    protected String getFormattedString(int stringResId, Object... arguments) {
        return WaffleApplication.getInstance().getString(stringResId, arguments);
    }

    protected String[] getStringArrayRes(int arrayResId) {
        return WaffleApplication.getInstance().getResources().getStringArray(arrayResId);
    }

    protected int getColorRes(int colorResId) {
        return ContextCompat.getColor(WaffleApplication.getInstance(), colorResId);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged("title");
    }

    public String getTitle() {
        return title;
    }

    /**
     * True only when Session.token is a non-empty string. A null or empty token counts as logged
     * out.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(Session.token);
    }
}
