/*
 * Detail screen view model whose only behaviour is a back-arrow left action that closes the screen
 * through its listener; title and icon are set at construction.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;

@org.robobinding.annotation.PresentationModel
public class CakeDetailVM extends ActionBarVM {

    private BaseVM.BaseVMListener view;

    public CakeDetailVM(BaseVM.BaseVMListener view) {
        setTitle(getStringRes(R.string.title_cake_detail));
        setLeftActionResId(R.drawable.ic_back);
        this.view = view;
    }

    @Override
    public void leftAction() {
        view.onFinished();
    }
}
