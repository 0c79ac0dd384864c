/*
 * Declares a ZoomImageListener callback with a single onZoom method and holds no state.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.EventListener;

@org.robobinding.annotation.PresentationModel
public class ZoomImageVM extends BaseVM {

    public interface ZoomImageListener extends EventListener {

        void onZoom();

    }

}
