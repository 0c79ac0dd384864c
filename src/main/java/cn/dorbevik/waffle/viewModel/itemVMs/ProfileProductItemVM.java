/*
 * Adapts one ShopItem for a product list row: updateData stores it, the getters read title, cover
 * URL and a formatted price, and openProduct hands the same product back to the parent
 * ProfileProductVM.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.item.ShopItem;
import cn.dorbevik.waffle.viewModel.ProfileProductVM;

import org.robobinding.itempresentationmodel.ItemContext;

public class ProfileProductItemVM extends BaseItemVM<ShopItem> {
    private ShopItem product;
    private ProfileProductVM productVM;

    public ProfileProductItemVM(ProfileProductVM productVM) {
        this.productVM = productVM;
    }

    @Override
    public void updateData(ShopItem product, ItemContext itemContext) {
        // Must run before any getter or openProduct, since they all dereference product; the
        // ItemContext is unused.
        this.product = product;
    }

    public String getTitle() {
        return product.getTitle();
    }

    public String getCover() {
        return product.getCoverUrl();
    }

    // price is stored in cents
    public String getPriceText() {
        // Dividing by 100f gives currency units, then the value is formatted with grouping and two
        // decimals in the default locale, e.g. 1234550 becomes "￥12,345.50".
        return String.format("￥%,.2f", product.getPrice()/100f);
    }

    public void openProduct() {
        productVM.openProduct(product);
    }
}
