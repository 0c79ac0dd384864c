/*
 * Base for list-item models, each bound to one element of type T. Each instance owns a
 * change-support object and fires named property changes through it. It resolves strings,
 * formatted strings and colors through the application instance, like BaseVM but without title or
 * login state.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import android.support.v4.content.ContextCompat;

import cn.dorbevik.waffle.WaffleApplication;

import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.presentationmodel.HasPresentationModelChangeSupport;
import org.robobinding.presentationmodel.PresentationModelChangeSupport;

public abstract class BaseItemVM<T>  implements ItemPresentationModel<T>, HasPresentationModelChangeSupport {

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

    protected String getFormattedString(int stringResId, Object... arguments) {
        return WaffleApplication.getInstance().getString(stringResId, arguments);
    }

    protected int getColorRes(int colorResId) {
        return ContextCompat.getColor(WaffleApplication.getInstance(), colorResId);
    }
}
