/*
 * Loads the products that belong to a user into an observable list and hands taps on a product to
 * a callback. bindUser starts the one request; results are appended to the list and failures go to
 * the listener's handleError.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.api.MerchandiseApi;
import cn.dorbevik.waffle.item.ShopItem;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.viewModel.itemVMs.ProfileProductItemVM;

import java.util.ArrayList;
import java.util.List;

@org.robobinding.annotation.PresentationModel
public class ProfileProductVM extends BaseVM {
    /**
     * handleError comes from BaseVMListener, since ProductCallback itself adds only onOpen.
     */
    private ProfileProductVM.ProductCallback listener;

    private org.robobinding.itempresentationmodel.ListObservable<ShopItem> productList = new org.robobinding.itempresentationmodel.ListObservable<>(new ArrayList<ShopItem>());

    private User user;

    public ProfileProductVM(ProductCallback listener) {
        this.listener = listener;
    }

    private void loadProducts(String uid) {
        MerchandiseApi.getService().getItems(uid)
                .enqueue(new ApiCallback<ApiResponse<List<ShopItem>>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<ShopItem>> response) {
                        // Appends without clearing, so binding a user a second time adds that
                        // user's items after the earlier ones.
                        productList.addAll(response.getResult());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        listener.handleError(code, msg);
                    }
                });
    }

    public void bindUser(User user) {
        this.user = user;

        // user must not be null, because its uid is read at once.
        loadProducts(user.getUid());
    }

    public ProfileProductItemVM createProductItemVM() {
        return new ProfileProductItemVM(this);
    }

    @org.robobinding.annotation.ItemPresentationModel(value = ProfileProductItemVM.class, factoryMethod = "createProductItemVM")
    public org.robobinding.itempresentationmodel.ListObservable<ShopItem> getProductList() {
        return productList;
    }

    public void openProduct(ShopItem product) {
        listener.onOpen(product);
    }

    public interface ProductCallback extends BaseVM.BaseVMListener {
        void onOpen(ShopItem product);
    }
}
