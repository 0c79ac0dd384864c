/*
 * Backs an image crop screen whose bound actions are passed to a navigator: back calls onFinished,
 * and save and use-source call onSaveImage and onUseSource. Its only state of its own is the
 * sourceEnabled flag, which starts false and notifies bound views whenever it is set.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;

@org.robobinding.annotation.PresentationModel
public class CropImageVM extends ActionBarVM {
    private CropImageNavigator navigator;
    private boolean sourceEnabled = false;

    public CropImageVM(CropImageNavigator navigator) {
        setTitle(getStringRes(R.string.title_crop_image));
        setLeftActionResId(R.drawable.ic_back);
        this.navigator = navigator;
    }

    @Override
    public void leftAction() {
        navigator.onFinished();
    }

    public void setSourceEnabled(boolean sourceEnabled) {
        this.sourceEnabled = sourceEnabled;
        notifyPropertyChanged("sourceEnabled");
    }

    public boolean isSourceEnabled() {
        return sourceEnabled;
    }

    public void saveImage() {
        navigator.onSaveImage();
    }

    public void useSource() {
        navigator.onUseSource();
    }

    public interface CropImageNavigator extends BaseVM.BaseVMListener {
        void onSaveImage();

        void onUseSource();
    }
}
