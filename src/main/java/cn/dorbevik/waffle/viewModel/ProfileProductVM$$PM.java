package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.ShopItem;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.ProfileProductItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;

/**
 * Binding adapter that exposes ProfileProductVM's title, login, product list and two event methods
 * to the binding library by name.
 */
public class ProfileProductVM$$PM extends org.robobinding.presentationmodel.a_2 {
    final ProfileProductVM viewModel;

    public ProfileProductVM$$PM(ProfileProductVM presentationModel) {
        super(presentationModel);
        viewModel = presentationModel;
    }
    

    @Override
    public Set<String> propertyNames() {
        // Every name listed needs a branch in tryToCreateProperty; any other name falls through to
        // null.
        return u.a(new String[]{"login", "title"});
    }

    
    @Override
    public Set<String> dataSetPropertyNames() {
        return u.a(new String[]{"productList"});
    }
    
    @Override
    public Set<org.robobinding.e.f> eventMethods() {
        // Only openProduct and bindUser can be bound as view events.
        return u.a(new org.robobinding.e.f[]{a("openProduct", ShopItem.class), a("bindUser", User.class)});
    }

    
    @Override
    public Map<String, Set<String>> propertyDependencies() {
        return m.a();
    }

    @Override
    public af tryToCreateProperty(String propertyName) {
        if (propertyName.equals("login")) {
            // Login is read-only here: readable but not writable, and no setter is defined.
            x propertyDescriptor = a(Boolean.class, propertyName, true, false);
            org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {

                @Override
                public Object b() {
                    return this.a();
                }

                public Boolean a() {
                    return viewModel.isLogin();
                }

            };

            return new af(this, propertyDescriptor, propertyValueModel);
        }
        
        if (propertyName.equals("title")) {
            // Title is readable and writable, so the setter below forwards changes to the view
            // model.
            x propertyDescriptor = a(String.class, propertyName, true, true);
            org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {

                @Override
                public void a(Object newValue) {
                    a((String) newValue);
                }

                @Override
                public Object b() {
                    return this.a();
                }

                public String a() {
                    return viewModel.getTitle();
                }

                public void a(String value) {
                    viewModel.setTitle(value);
                    
                }
            };

            return new af(this, propertyDescriptor, propertyValueModel);
        }
        
        return null;
    }
    

    @Override
    public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
        if (propertyName.equals("productList")) {
            x propertyDescriptor = a(org.robobinding.itempresentationmodel.f.class, propertyName);
            org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {

                @Override
                public Object b() {
                    return this.a();
                }

                public org.robobinding.itempresentationmodel.f a() {
                    return viewModel.getProductList();
                }

            };

            org.robobinding.itempresentationmodel.h factory = new org.robobinding.itempresentationmodel.h() {

                @Override
                public RefreshableItemPresentationModel a(int index) {
                    // A new item view model per row; the index is ignored.
                    return new ProfileProductItemVM$$IPM(viewModel.createProductItemVM());
                }
            };
            


            // No view type selector is given, so every product row uses the same layout.
            return new org.robobinding.g.e_2(this, propertyDescriptor, new org.robobinding.g.q(factory, propertyValueModel), org.robobinding.a.c_2.YES);
        }
        
        return null;
    }

    

    @Override
    public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f method) {
        // The ShopItem is cast from the first event argument, so the bound event must supply one.
        if (method.equals(a("openProduct", ShopItem.class))) {

            return new org.robobinding.e.a_2() {
                 @Override
                 public Object a(Object... objects) {
                    viewModel.openProduct((cn.dorbevik.waffle.item.ShopItem) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(a("bindUser", User.class))) {

            return new org.robobinding.e.a_2() {
                 @Override
                 public Object a(Object... objects) {
                    viewModel.bindUser((cn.dorbevik.waffle.item.User) objects[0]);
                    return null;
                 }
             };
        }
        
        return null;
    }

     
}
