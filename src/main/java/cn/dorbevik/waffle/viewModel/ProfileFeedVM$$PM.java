package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model.ValueEntry;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.viewModel.itemVMs.FeedItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.l;

/**
 * Binding adapter that exposes ProfileFeedVM's properties, feed list and event methods to the
 * binding library by name.
 */
public class ProfileFeedVM$$PM extends org.robobinding.presentationmodel.a_2 {
    final ProfileFeedVM viewModel;

    public ProfileFeedVM$$PM(ProfileFeedVM presentationModel) {
        super(presentationModel);
        viewModel = presentationModel;
    }
    

    @Override
    public Set<String> propertyNames() {
        // Each name here needs a matching branch in tryToCreateProperty, which returns null for
        // any name not handled.
        return u.a(new String[]{"empty", "leftActionEnabled", "leftActionResId", "loading", "login", "rightActionEnabled", "rightActionResId", "title"});
    }

    
    @Override
    public Set<String> dataSetPropertyNames() {
        // Only feedList is a data-set property; it is built in tryToCreateDataSetProperty, not
        // tryToCreateProperty.
        return u.a(new String[]{"feedList"});
    }
    
    @Override
    public Set<org.robobinding.e.f> eventMethods() {
        // Only methods listed here can be bound as view events; getFeed and deleteFeed are among
        // them, but likeFeed, like, openImage and selectFeedViewType are not.
        return u.a(new org.robobinding.e.f[]{a("bindUser", User.class), a("leftAction"), a("onFeedDeletedEvent", ValueEntry.class), a("destroy"), a("refresh"), a("leaveComment", FeedDetail.class), a("getFeed"), a("deleteFeed", String.class), a("more", FeedDetail.class), a("openDetail", FeedDetail.class), a("openLink", FeedDetail.class), a("rightAction"), a("openProfile", User.class)});
    }

    
    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // No property depends on another, so a change to one never triggers a refresh of the rest.
        return m.a();
    }

    @Override
    public af tryToCreateProperty(String propertyName) {
        if (propertyName.equals("leftActionEnabled")) {
            // The two true flags mark the property as readable and writable; the setter below
            // forwards to the view model.
            x propertyDescriptor = a(Boolean.class, propertyName, true, true);
            org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {

                @Override
                public void a(Object newValue) {
                    a((Boolean) newValue);
                }

                @Override
                public Object b() {
                    return this.a();
                }

                public Boolean a() {
                    return viewModel.getLeftActionEnabled();
                }

                public void a(Boolean value) {
                    viewModel.setLeftActionEnabled(value);
                    
                }
            };

            return new af(this, propertyDescriptor, propertyValueModel);
        }
        
        if (propertyName.equals("loading")) {
            x propertyDescriptor = a(Boolean.class, propertyName, true, true);
            org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {

                @Override
                public void a(Object newValue) {
                    a((Boolean) newValue);
                }

                @Override
                public Object b() {
                    return this.a();
                }

                public Boolean a() {
                    return viewModel.isLoading();
                }

                public void a(Boolean value) {
                    viewModel.setLoading(value);
                    
                }
            };

            return new af(this, propertyDescriptor, propertyValueModel);
        }
        
        if (propertyName.equals("rightActionEnabled")) {
            x propertyDescriptor = a(Boolean.class, propertyName, true, true);
            org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {

                @Override
                public void a(Object newValue) {
                    a((Boolean) newValue);
                }

                @Override
                public Object b() {
                    return this.a();
                }

                public Boolean a() {
                    return viewModel.getRightActionEnabled();
                }

                public void a(Boolean value) {
                    viewModel.setRightActionEnabled(value);
                    
                }
            };

            return new af(this, propertyDescriptor, propertyValueModel);
        }
        
        if (propertyName.equals("empty")) {
            x propertyDescriptor = a(Boolean.class, propertyName, true, true);
            org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {

                @Override
                public void a(Object newValue) {
                    a((Boolean) newValue);
                }

                @Override
                public Object b() {
                    return this.a();
                }

                public Boolean a() {
                    return viewModel.isEmpty();
                }

                public void a(Boolean value) {
                    viewModel.setEmpty(value);
                    
                }
            };

            return new af(this, propertyDescriptor, propertyValueModel);
        }
        
        if (propertyName.equals("title")) {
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
        
        if (propertyName.equals("rightActionResId")) {
            x propertyDescriptor = a(Integer.class, propertyName, true, true);
            org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {

                @Override
                public void a(Object newValue) {
                    a((Integer) newValue);
                }

                @Override
                public Object b() {
                    return this.a();
                }

                public Integer a() {
                    return viewModel.getRightActionResId();
                }

                public void a(Integer value) {
                    viewModel.setRightActionResId(value);
                    
                }
            };

            return new af(this, propertyDescriptor, propertyValueModel);
        }
        
        if (propertyName.equals("leftActionResId")) {
            x propertyDescriptor = a(Integer.class, propertyName, true, true);
            org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {

                @Override
                public void a(Object newValue) {
                    a((Integer) newValue);
                }

                @Override
                public Object b() {
                    return this.a();
                }

                public Integer a() {
                    return viewModel.getLeftActionResId();
                }

                public void a(Integer value) {
                    viewModel.setLeftActionResId(value);
                    
                }
            };

            return new af(this, propertyDescriptor, propertyValueModel);
        }
        
        if (propertyName.equals("login")) {
            // Login is read-only: its descriptor is created with writable false and it defines no
            // setter.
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
        
        return null;
    }
    

    @Override
    public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
        if (propertyName.equals("feedList")) {
            x propertyDescriptor = a(org.robobinding.itempresentationmodel.f.class, propertyName);
            org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {

                @Override
                public Object b() {
                    return this.a();
                }

                public org.robobinding.itempresentationmodel.f a() {
                    return viewModel.getFeedList();
                }

            };

            org.robobinding.itempresentationmodel.h factory = new org.robobinding.itempresentationmodel.h() {

                @Override
                public RefreshableItemPresentationModel a(int index) {
                    // Each row gets its own new FeedItemVM; the index is not used, as the row's
                    // data is supplied by the binding library.
                    return new FeedItemVM$$IPM(viewModel.createFeedItemVM());
                }
            };
            
            l viewTypeSelector = new l() {
                @Override
                public int a(org.robobinding.itempresentationmodel.m itemPresentationModel) {
                    // Delegates to selectFeedViewType, so the layout index depends on the feed's
                    // content type.
                    return viewModel.selectFeedViewType(itemPresentationModel);
                }
            };


            // Unlike the product list, this data set passes a view type selector, so rows can use
            // more than one layout.
            return new org.robobinding.g.e_2(this, propertyDescriptor, new org.robobinding.g.q(factory, propertyValueModel), viewTypeSelector, org.robobinding.a.c_2.YES);
        }
        
        return null;
    }

    

    @Override
    public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f method) {
        // Each branch wraps one view-model method; the argument is cast from objects[0], so the
        // bound event must pass one value of that type.
        if (method.equals(a("bindUser", User.class))) {

            return new org.robobinding.e.a_2() {
                 @Override
                 public Object a(Object... objects) {
                    viewModel.bindUser((cn.dorbevik.waffle.item.User) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(a("leftAction"))) {

            return new org.robobinding.e.a_2() {
                 @Override
                 public Object a(Object... objects) {
                    viewModel.leftAction();
                    return null;
                 }
             };
        }
        
        if (method.equals(a("onFeedDeletedEvent", ValueEntry.class))) {

            return new org.robobinding.e.a_2() {
                 @Override
                 public Object a(Object... objects) {
                    viewModel.onFeedDeletedEvent((cn.dorbevik.waffle.model.ValueEntry) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(a("destroy"))) {

            return new org.robobinding.e.a_2() {
                 @Override
                 public Object a(Object... objects) {
                    viewModel.destroy();
                    return null;
                 }
             };
        }
        
        if (method.equals(a("refresh"))) {

            return new org.robobinding.e.a_2() {
                 @Override
                 public Object a(Object... objects) {
                    viewModel.refresh();
                    return null;
                 }
             };
        }
        
        if (method.equals(a("leaveComment", FeedDetail.class))) {

            return new org.robobinding.e.a_2() {
                 @Override
                 public Object a(Object... objects) {
                    viewModel.leaveComment((cn.dorbevik.waffle.item.FeedDetail) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(a("getFeed"))) {

            return new org.robobinding.e.a_2() {
                 @Override
                 public Object a(Object... objects) {
                    viewModel.getFeed();
                    return null;
                 }
             };
        }
        
        if (method.equals(a("deleteFeed", String.class))) {

            return new org.robobinding.e.a_2() {
                 @Override
                 public Object a(Object... objects) {
                    viewModel.deleteFeed((java.lang.String) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(a("more", FeedDetail.class))) {

            return new org.robobinding.e.a_2() {
                 @Override
                 public Object a(Object... objects) {
                    viewModel.more((cn.dorbevik.waffle.item.FeedDetail) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(a("openDetail", FeedDetail.class))) {

            return new org.robobinding.e.a_2() {
                 @Override
                 public Object a(Object... objects) {
                    viewModel.openDetail((cn.dorbevik.waffle.item.FeedDetail) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(a("openLink", FeedDetail.class))) {

            return new org.robobinding.e.a_2() {
                 @Override
                 public Object a(Object... objects) {
                    viewModel.openLink((cn.dorbevik.waffle.item.FeedDetail) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(a("rightAction"))) {

            return new org.robobinding.e.a_2() {
                 @Override
                 public Object a(Object... objects) {
                    viewModel.rightAction();
                    return null;
                 }
             };
        }
        
        if (method.equals(a("openProfile", User.class))) {

            return new org.robobinding.e.a_2() {
                 @Override
                 public Object a(Object... objects) {
                    viewModel.openProfile((cn.dorbevik.waffle.item.User) objects[0]);
                    return null;
                 }
             };
        }
        
        // Null means this class has no function for the requested method.
        return null;
    }

     
}
