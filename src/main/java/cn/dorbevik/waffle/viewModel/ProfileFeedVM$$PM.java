/*
 * Adapts ProfileFeedVM to the RoboBinding presentation-model contract so that layouts can bind to
 * it by name. The name sets (propertyNames, dataSetPropertyNames, eventMethods) declare what
 * exists. The tryToCreateProperty, tryToCreateDataSetProperty and tryToCreateFunction methods each
 * turn one such name into an adapter. The adapters keep no state of their own: reads, writes, item
 * creation and calls all go straight to the wrapped viewModel. The names in the sets and the
 * branches in the tryToCreate methods therefore have to be kept in step.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model.ValueEntry;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.viewModel.itemVMs.FeedItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.ViewTypeSelectable;

public class ProfileFeedVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
    /**
     * The wrapped view model, the same instance handed to the superclass constructor; every
     * getter, setter, item factory and function below reaches ProfileFeedVM through this field.
     */
    final ProfileFeedVM viewModel;

    public ProfileFeedVM$$PM(ProfileFeedVM presentationModel) {
        super(presentationModel);
        viewModel = presentationModel;
    }
    

    /**
     * Eight simple property names, each with a matching equals branch in tryToCreateProperty; a
     * name added here without a branch would make that method return null for it.
     */
    @Override
    public Set<String> propertyNames() {
        return Sets.newHashSet(new String[]{"empty", "leftActionEnabled", "leftActionResId", "loading", "login", "rightActionEnabled", "rightActionResId", "title"});
    }

    
    /**
     * feedList is listed apart from the simple properties because it is a list, served by
     * tryToCreateDataSetProperty together with an item factory and a view type selector.
     */
    @Override
    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet(new String[]{"feedList"});
    }
    
    /**
     * Thirteen event methods, each identified by name plus parameter types; tryToCreateFunction
     * compares against descriptors built the same way, so a parameter type changed in one place
     * but not the other would no longer match.
     */
    @Override
    public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
        return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{createMethodDescriptor("bindUser", User.class), createMethodDescriptor("leftAction"), createMethodDescriptor("onFeedDeletedEvent", ValueEntry.class), createMethodDescriptor("destroy"), createMethodDescriptor("refresh"), createMethodDescriptor("leaveComment", FeedDetail.class), createMethodDescriptor("getFeed"), createMethodDescriptor("deleteFeed", String.class), createMethodDescriptor("more", FeedDetail.class), createMethodDescriptor("openDetail", FeedDetail.class), createMethodDescriptor("openLink", FeedDetail.class), createMethodDescriptor("rightAction"), createMethodDescriptor("openProfile", User.class)});
    }

    
    /**
     * No dependencies are declared, so a change to one property never triggers a refresh of
     * another; views update only when the view model notifies a name itself, as setEmpty does for
     * empty.
     */
    @Override
    public Map<String, Set<String>> propertyDependencies() {
        return Maps.newHashMap();
    }

    /**
     * Tests the requested name against each supported property in turn; the first match builds a
     * descriptor and an AbstractGetSet that reads and writes through viewModel, wrapped in a
     * SimpleProperty tied to this object.
     */
    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        if (propertyName.equals("leftActionEnabled")) {
            // The two true flags declare the property readable and writable, which is why this
            // branch overrides both getValue and setValue, unlike login below.
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object newValue) {
                    // Bridge from the untyped setter to the typed one; a value that is not a
                    // Boolean fails here with a ClassCastException before it reaches viewModel.
                    setValue((Boolean) newValue);
                }

                public Boolean getValue() {
                    // Read fresh on every call rather than cached, so the view sees whatever the
                    // view model holds at the moment of the read.
                    return viewModel.getLeftActionEnabled();
                }

                public void setValue(Boolean value) {
                    viewModel.setLeftActionEnabled(value);
                    
                }
            };

            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        
        // loading is switched on by ProfileFeedVM before its getFeed and deleteFeed requests and
        // off in both their success and failure callbacks, so a view bound to it tracks those
        // requests while they are in flight.
        if (propertyName.equals("loading")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object newValue) {
                    setValue((Boolean) newValue);
                }

                public Boolean getValue() {
                    return viewModel.isLoading();
                }

                public void setValue(Boolean value) {
                    viewModel.setLoading(value);
                    
                }
            };

            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        
        // Same readable and writable Boolean pattern as leftActionEnabled, delegating to the
        // right-hand action's getter and setter.
        if (propertyName.equals("rightActionEnabled")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object newValue) {
                    setValue((Boolean) newValue);
                }

                public Boolean getValue() {
                    return viewModel.getRightActionEnabled();
                }

                public void setValue(Boolean value) {
                    viewModel.setRightActionEnabled(value);
                    
                }
            };

            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        
        // empty is recomputed by ProfileFeedVM after each feed load (true when the list holds zero
        // items) and reset to false by refresh; a write from the view goes through the same
        // setEmpty, which also fires the change notification.
        if (propertyName.equals("empty")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object newValue) {
                    setValue((Boolean) newValue);
                }

                public Boolean getValue() {
                    return viewModel.isEmpty();
                }

                public void setValue(Boolean value) {
                    viewModel.setEmpty(value);
                    
                }
            };

            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        
        // The only String-typed property; a null value passes the cast and is handed to setTitle
        // unchanged.
        if (propertyName.equals("title")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object newValue) {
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
        
        // Integer-typed, so the view receives a boxed value, and the cast on the untyped setter
        // rejects anything that is not an Integer.
        if (propertyName.equals("rightActionResId")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object newValue) {
                    setValue((Integer) newValue);
                }

                public Integer getValue() {
                    return viewModel.getRightActionResId();
                }

                public void setValue(Integer value) {
                    viewModel.setRightActionResId(value);
                    
                }
            };

            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        
        if (propertyName.equals("leftActionResId")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object newValue) {
                    setValue((Integer) newValue);
                }

                public Integer getValue() {
                    return viewModel.getLeftActionResId();
                }

                public void setValue(Integer value) {
                    viewModel.setLeftActionResId(value);
                    
                }
            };

            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        
        // Read-only: the false writable flag and the lack of any setValue override mean a view can
        // observe login but never change it.
        if (propertyName.equals("login")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {

                public Boolean getValue() {
                    return viewModel.isLogin();
                }

            };

            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        
        // Reached when the name matches none of the eight branches; null tells the caller that
        // this object offers no such property.
        return null;
    }
    

    /**
     * Builds the single list binding, feedList, from three parts: a getter for the ListObservable,
     * a factory that makes one item model per row, and a selector that picks each row's layout.
     */
    @Override
    public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        if (propertyName.equals("feedList")) {
            PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, propertyName);
            org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {

                public org.robobinding.itempresentationmodel.ListObservable getValue() {
                    // Returns the very list that ProfileFeedVM changes in getFeed, deleteFeed,
                    // refresh and onFeedDeletedEvent, so those additions and removals are what the
                    // bound view shows.
                    return viewModel.getFeedList();
                }

            };

            org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory factory = new org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory() {

                @Override
                public RefreshableItemPresentationModel create(int index) {
                    return new FeedItemVM$$IPM(viewModel.createFeedItemVM());
                }
            };
            
            ViewTypeSelectable viewTypeSelector = new ViewTypeSelectable() {
                @Override
                public int selectViewType(org.robobinding.itempresentationmodel.ViewTypeSelectionContext itemPresentationModel) {
                    return viewModel.selectFeedViewType(itemPresentationModel);
                }
            };


            return new org.robobinding.property.DataSetProperty(this, propertyDescriptor, new org.robobinding.property.ObservableDataSet(factory, propertyValueModel), viewTypeSelector, org.robobinding.annotation.PreInitializingViews.YES);
        }
        
        return null;
    }

    

    /**
     * Matches the requested descriptor against each event method by name and parameter types; a
     * match yields a Function that unpacks the arguments and calls viewModel, returning null in
     * each case.
     */
    @Override
    public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor method) {
        if (method.equals(createMethodDescriptor("bindUser", User.class))) {

            return new org.robobinding.function.Function() {
                 @Override
                 public Object call(Object... objects) {
                    // Only the first argument is used and cast to User; a call with no arguments
                    // fails with ArrayIndexOutOfBoundsException, and one with the wrong type fails
                    // with ClassCastException.
                    viewModel.bindUser((cn.dorbevik.waffle.item.User) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(createMethodDescriptor("leftAction"))) {

            return new org.robobinding.function.Function() {
                 @Override
                 public Object call(Object... objects) {
                    viewModel.leftAction();
                    return null;
                 }
             };
        }
        
        if (method.equals(createMethodDescriptor("onFeedDeletedEvent", ValueEntry.class))) {

            return new org.robobinding.function.Function() {
                 @Override
                 public Object call(Object... objects) {
                    // Lets a view trigger the same removal that the event bus delivers; the
                    // ValueEntry must carry a count of 1 and the feed id as its text for anything
                    // to change.
                    viewModel.onFeedDeletedEvent((cn.dorbevik.waffle.model.ValueEntry) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(createMethodDescriptor("destroy"))) {

            return new org.robobinding.function.Function() {
                 @Override
                 public Object call(Object... objects) {
                    // Unregisters the view model from the default EventBus, after which it no
                    // longer receives feed-deleted events.
                    viewModel.destroy();
                    return null;
                 }
             };
        }
        
        if (method.equals(createMethodDescriptor("refresh"))) {

            return new org.robobinding.function.Function() {
                 @Override
                 public Object call(Object... objects) {
                    // refresh clears the list before fetching again, unlike getFeed, which only
                    // appends to what is already there.
                    viewModel.refresh();
                    return null;
                 }
             };
        }
        
        if (method.equals(createMethodDescriptor("leaveComment", FeedDetail.class))) {

            return new org.robobinding.function.Function() {
                 @Override
                 public Object call(Object... objects) {
                    viewModel.leaveComment((cn.dorbevik.waffle.item.FeedDetail) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(createMethodDescriptor("getFeed"))) {

            return new org.robobinding.function.Function() {
                 @Override
                 public Object call(Object... objects) {
                    // getFeed reads the bound user's uid, so bindUser has to have run before this
                    // is called.
                    viewModel.getFeed();
                    return null;
                 }
             };
        }
        
        if (method.equals(createMethodDescriptor("deleteFeed", String.class))) {

            return new org.robobinding.function.Function() {
                 @Override
                 public Object call(Object... objects) {
                    // The String argument is the feed id; the row leaves the list only after the
                    // server confirms the delete.
                    viewModel.deleteFeed((java.lang.String) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(createMethodDescriptor("more", FeedDetail.class))) {

            return new org.robobinding.function.Function() {
                 @Override
                 public Object call(Object... objects) {
                    viewModel.more((cn.dorbevik.waffle.item.FeedDetail) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(createMethodDescriptor("openDetail", FeedDetail.class))) {

            return new org.robobinding.function.Function() {
                 @Override
                 public Object call(Object... objects) {
                    viewModel.openDetail((cn.dorbevik.waffle.item.FeedDetail) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(createMethodDescriptor("openLink", FeedDetail.class))) {

            return new org.robobinding.function.Function() {
                 @Override
                 public Object call(Object... objects) {
                    viewModel.openLink((cn.dorbevik.waffle.item.FeedDetail) objects[0]);
                    return null;
                 }
             };
        }
        
        if (method.equals(createMethodDescriptor("rightAction"))) {

            return new org.robobinding.function.Function() {
                 @Override
                 public Object call(Object... objects) {
                    viewModel.rightAction();
                    return null;
                 }
             };
        }
        
        if (method.equals(createMethodDescriptor("openProfile", User.class))) {

            return new org.robobinding.function.Function() {
                 @Override
                 public Object call(Object... objects) {
                    viewModel.openProfile((cn.dorbevik.waffle.item.User) objects[0]);
                    return null;
                 }
             };
        }
        
        // Null when the descriptor matches none of the thirteen branches above.
        return null;
    }

     
}
