/*
 * Connects ProfileDetailVM to RoboBinding: it declares which property, data-set and event names
 * exist, then builds an accessor object on demand for each name the binding layer asks for. Each
 * tryToCreate method maps one name to an anonymous AbstractGetSet or Function whose body only
 * forwards to the wrapped viewModel, so all state stays in ProfileDetailVM. The declared name sets
 * must agree with the branches in the tryToCreate methods, because a name that has no branch
 * yields null. No dependencies are declared, so derived values refresh only when ProfileDetailVM
 * calls notifyPropertyChanged itself.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.ProfileDetailItemVM;
import cn.dorbevik.waffle.viewModel.itemVMs.ProfileDetailItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.ObservableDataSet;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.ListObservable;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory;

public class ProfileDetailVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {

    /**
     * The wrapped view model; every accessor and function created below reads or writes through
     * this one instance.
     */
    final ProfileDetailVM viewModel;
    
    /**
     * The same instance goes both to the superclass and to the typed field, so both refer to one
     * view model.
     */
    public ProfileDetailVM$$PM(ProfileDetailVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Eleven names, one for each branch in tryToCreateProperty; a new bindable property must
        // be added both here and there.
        return Sets.newHashSet(new String[]{"copyrightText", "leftActionEnabled", "leftActionResId", "loading", "login",
                "profileColor", "rightActionEnabled", "rightActionResId", "title", "user", "userId"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // The only list-valued property, served by tryToCreateDataSetProperty rather than
        // tryToCreateProperty.
        return Sets.newHashSet(new String[]{"characterList"});
    }

    @Override
    public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
        // Each descriptor is built from a bare name, matching the no-argument calls made in
        // tryToCreateFunction.
        return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{createMethodDescriptor("leftAction"), createMethodDescriptor("rightAction"), createMethodDescriptor("changeBanner")});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        return Maps.newHashMap();
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        if (propertyName.equals("user")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(User.class, propertyName, true, false);
            AbstractGetSet valueModel = new AbstractGetSet<User>(descriptor) {
            
                @Override
                public User getValue() {
                    return viewModel.getUser();
                }
            
            
            };
            return new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("userId")) {
            // Write-only: binding a value here calls setUserId, which in ProfileDetailVM also
            // starts the profile request, so each write causes a network load.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, false, true);
            AbstractGetSet valueModel = new AbstractGetSet<String>(descriptor) {
            
                @Override
                public void setValue(String data) {
                    viewModel.setUserId(data);
                }
            
            
            };
            return new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("copyrightText")) {
            // Read-only and derived from user, so it yields an empty string until a profile has
            // loaded.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet valueModel = new AbstractGetSet<String>(descriptor) {
            
                @Override
                public String getValue() {
                    return viewModel.getCopyrightText();
                }
            
            
            };
            return new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("profileColor")) {
            // Read-write; the getter falls back to white while user is null, but the setter writes
            // into user and so needs a loaded profile.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
            AbstractGetSet valueModel = new AbstractGetSet<String>(descriptor) {
            
                @Override
                public String getValue() {
                    return viewModel.getProfileColor();
                }
            
            
                @Override
                public void setValue(String data) {
                    viewModel.setProfileColor(data);
                }
            
            
            };
            return new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("login")) {
            // Read-only; isLogin, like the title, loading and action accessors below, is not
            // declared in ProfileDetailVM itself and comes from its superclass chain.
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet valueModel = new AbstractGetSet<Boolean>(descriptor) {
            
                @Override
                public Boolean getValue() {
                    return viewModel.isLogin();
                }
            
            
            };
            return new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("loading")) {
            // Read-write; ProfileDetailVM switches it on and off around its upload, cover and
            // share requests.
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            AbstractGetSet valueModel = new AbstractGetSet<Boolean>(descriptor) {
            
                @Override
                public Boolean getValue() {
                    return viewModel.isLoading();
                }
            
            
                @Override
                public void setValue(Boolean data) {
                    viewModel.setLoading(data);
                }
            
            
            };
            return new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("title")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
            AbstractGetSet valueModel = new AbstractGetSet<String>(descriptor) {
            
                @Override
                public String getValue() {
                    return viewModel.getTitle();
                }
            
            
                @Override
                public void setValue(String data) {
                    viewModel.setTitle(data);
                }
            
            
            };
            return new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("leftActionEnabled")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            AbstractGetSet valueModel = new AbstractGetSet<Boolean>(descriptor) {
            
                @Override
                public Boolean getValue() {
                    return viewModel.getLeftActionEnabled();
                }
            
            
                @Override
                public void setValue(Boolean data) {
                    viewModel.setLeftActionEnabled(data);
                }
            
            
            };
            return new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("rightActionEnabled")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            AbstractGetSet valueModel = new AbstractGetSet<Boolean>(descriptor) {
            
                @Override
                public Boolean getValue() {
                    return viewModel.getRightActionEnabled();
                }
            
            
                @Override
                public void setValue(Boolean data) {
                    viewModel.setRightActionEnabled(data);
                }
            
            
            };
            return new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("leftActionResId")) {
            // Drawable resource id; ProfileDetailVM's constructor sets it to the back icon, and
            // rightActionResId to the share icon.
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
            AbstractGetSet valueModel = new AbstractGetSet<Integer>(descriptor) {
            
                @Override
                public Integer getValue() {
                    return viewModel.getLeftActionResId();
                }
            
            
                @Override
                public void setValue(Integer data) {
                    viewModel.setLeftActionResId(data);
                }
            
            
            };
            return new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("rightActionResId")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
            AbstractGetSet valueModel = new AbstractGetSet<Integer>(descriptor) {
            
                @Override
                public Integer getValue() {
                    return viewModel.getRightActionResId();
                }
            
            
                @Override
                public void setValue(Integer data) {
                    viewModel.setRightActionResId(data);
                }
            
            
            };
            return new SimpleProperty(this, descriptor, valueModel);
        }
        // Any name without a branch, including a misspelt one, falls through to null.
        return null;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        if (propertyName.equals("characterList")) {
            // The getter returns the view model's own list instance, the same one loadProfile
            // later appends to.
            PropertyDescriptor descriptor = createDataSetPropertyDescriptor(ListObservable.class, propertyName);
            AbstractGetSet valueModel = new AbstractGetSet<ListObservable>(descriptor) {
            
                @Override
                public ListObservable getValue() {
                    return viewModel.getCharacterList();
                }
            
            
            };
            RefreshableItemPresentationModelFactory factory = new RefreshableItemPresentationModelFactory() {
            
                @Override
                public RefreshableItemPresentationModel create(int position) {
                    // The position argument is ignored: every row gets a fresh ProfileDetailItemVM
                    // built with no arguments, so nothing position-specific is set here.
                    return new ProfileDetailItemVM$$IPM(new ProfileDetailItemVM());
                }
            
            
            };
            // Pairs the row factory with the list accessor, giving the data set both the list and
            // a way to make one item model per row.
            ObservableDataSet dataSet = new ObservableDataSet(factory, valueModel);
            return new DataSetProperty(this, descriptor, dataSet, org.robobinding.annotation.PreInitializingViews.YES);
        }
        return null;
    }

    @Override
    public org.robobinding.function.Function tryToCreateFunction(final org.robobinding.function.MethodDescriptor eventMethod) {
        // Matching relies on MethodDescriptor equality with a freshly built descriptor of the same
        // name, as declared in eventMethods.
        if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
            // Arguments from the view are discarded and null is returned, since all three handlers
            // take no parameters and return nothing.
            return new org.robobinding.function.Function() {
            
                @Override
                public Object call(Object...args) {
                    viewModel.leftAction();
                    return null;
                }
            
            
            };
        } else if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
            return new org.robobinding.function.Function() {
            
                @Override
                public Object call(Object...args) {
                    viewModel.rightAction();
                    return null;
                }
            
            
            };
        } else if (eventMethod.equals(createMethodDescriptor("changeBanner"))) {
            return new org.robobinding.function.Function() {
            
                @Override
                public Object call(Object...args) {
                    viewModel.changeBanner();
                    return null;
                }
            
            
            };
        }
       // An event name other than the three above yields null.
       return null;
    }

}
