package cn.dorbevik.waffle.viewModel.itemVMs;

import android.support.v4.content.d_2;

import cn.dorbevik.waffle.WaffleApplication;

import org.robobinding.itempresentationmodel.e_2;
import org.robobinding.presentationmodel.b_2;
import org.robobinding.presentationmodel.f;

/**
 * Base for list row models; binding support and resource helpers as in BaseVM, but for rows filled
 * through updateData.
 */
public abstract class BaseItemVM<T>  implements e_2<T>, b_2 {

    private f changeSupport = new f(this);

    protected void notifyPropertyChanged(String propertyName) {
        changeSupport.a(propertyName);
    }

    @Override
    public f getPresentationModelChangeSupport() {
        return changeSupport;
    }

    protected String getStringRes(int stringResId) {
        return WaffleApplication.getInstance().getString(stringResId);
    }

    protected String getFormattedString(int stringResId, Object... arguments) {
        return WaffleApplication.getInstance().getString(stringResId, arguments);
    }

    protected int getColorRes(int colorResId) {
        return d_2.c(WaffleApplication.getInstance(), colorResId);
    }
}
