/*
 * Exposes ProfileProductVM to RoboBinding layouts by name: two simple properties, the productList
 * data set and two event methods. The name sets declare what exists. Each tryToCreate method turns
 * one of those names into an adapter that reads or calls the wrapped view model directly and keeps
 * no state of its own. The names in the sets and the branches in the tryToCreate methods have to
 * stay in step.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.ShopItem;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.ProfileProductItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;

public class ProfileProductVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
    /**
     * Target of every adapter below; it is the same instance that is passed to the superclass.
     */
    final ProfileProductVM viewModel;

    public ProfileProductVM$$PM(ProfileProductVM presentationModel) {
        super(presentationModel);
        viewModel = presentationModel;
    }
    

    @Override
    public Set<String> propertyNames() {
        return Sets.newHashSet(new String[]{"login", "title"});
    }

    
    @Override
    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet(new String[]{"productList"});
    }
    
    /**
     * Descriptors are compared by name and parameter type, so openProduct must stay a one-ShopItem
     * method and bindUser a one-User method for tryToCreateFunction to find them.
     */
    @Override
    public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
        return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{createMethodDescriptor("openProduct", ShopItem.class), createMethodDescriptor("bindUser", User.class)});
    }

    
    /**
     * Nothing is declared as depending on anything else, so bound views update only on explicit
     * change notifications.
     */
    @Override
    public Map<String, Set<String>> propertyDependencies() {
        return Maps.newHashMap();
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        // Readable but not writable: the descriptor's last flag is false and there is no setValue
        // override, so a view can only observe login.
        if (propertyName.equals("login")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {

                public Boolean getValue() {
                    return viewModel.isLogin();
                }

            };

            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        
        if (propertyName.equals("title")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object newValue) {
                    // A value that is not a String fails this cast before setTitle is reached;
                    // null passes through.
                    setValue((String) newValue);
                }

                public String getValue() {
                    return viewModel.getTitle();
                }

                public void setValue(String value) {
                    viewModel.setTitle(value);
                    
                }
            };

            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        
        return null;
    }
    

    @Override
    public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        // productList pairs a getter for the view model's list with a factory that gives each row
        // its own ProfileProductItemVM; the index passed to create is ignored.
        if (propertyName.equals("productList")) {
            PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, propertyName);
            org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {

                public org.robobinding.itempresentationmodel.ListObservable getValue() {
                    return viewModel.getProductList();
                }

            };

            org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory factory = new org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory() {

                @Override
                public RefreshableItemPresentationModel create(int index) {
                    return new ProfileProductItemVM$$IPM(viewModel.createProductItemVM());
                }
            };
            


            // No view type selector is passed, unlike in the feed list binding, so every row uses
            // the same item layout.
            return new org.robobinding.property.DataSetProperty(this, propertyDescriptor, new org.robobinding.property.ObservableDataSet(factory, propertyValueModel), org.robobinding.annotation.PreInitializingViews.YES);
        }
        
        return null;
    }

    

    @Override
    public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor method) {
        // Only objects[0] is read and cast to ShopItem; a missing or mistyped argument throws
        // before openProduct runs.
        if (method.equals(createMethodDescriptor("openProduct", ShopItem.class))) {

            return new org.robobinding.function.Function() {
                 @Override
                 public Object call(Object... objects) {
                    viewModel.openProduct((cn.dorbevik.waffle.item.ShopItem) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(createMethodDescriptor("bindUser", User.class))) {

            return new org.robobinding.function.Function() {
                 @Override
                 public Object call(Object... objects) {
                    // Binding a user starts the product load straight away.
                    viewModel.bindUser((cn.dorbevik.waffle.item.User) objects[0]);
                    return null;
                 }
             };
        }
        
        // Null for any descriptor other than the two handled above.
        return null;
    }

     
}
