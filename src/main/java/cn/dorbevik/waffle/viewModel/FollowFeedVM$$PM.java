/*
 * Adapts FollowFeedVM to RoboBinding by declaring which scalar properties, list properties and
 * event methods a layout may bind, then building an accessor or function for one requested name.
 * Each accessor or function delegates to the wrapped view model. The framework reads the name sets
 * first and then calls the tryToCreate methods with those names. Each tryToCreate method matches
 * by string or descriptor equality and returns null for anything it does not know. The only shared
 * state is the final viewModel reference, so every built getter, setter and event acts on that one
 * live FollowFeedVM.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.FeedItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.ViewTypeSelectable;

public class FollowFeedVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {

    /**
     * Target of every accessor and function built below; being final, each built property keeps
     * pointing at the model passed to the constructor, which the superclass also receives.
     */
    final FollowFeedVM viewModel;

    public FollowFeedVM$$PM(FollowFeedVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Each of these eight names must match one branch of tryToCreateProperty exactly, case
        // included; a name listed here but not handled there gets null back from that method.
        return Sets.newHashSet(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "refreshing", "rightActionEnabled", "rightActionResId", "title"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // feedList is listed apart from the scalar names because tryToCreateDataSetProperty builds
        // it, adding an item model factory and a view type selector per row.
        return Sets.newHashSet(new String[]{"feedList"});
    }

    @Override
    public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
        // Each descriptor pairs a method name with its parameter types, and tryToCreateFunction
        // rebuilds the same pairs to compare with equals, so changing a name or parameter class on
        // one side only stops that event from resolving; getFeed, rightAction, loadMore, refresh
        // and leftAction take no argument, the other six take one FeedDetail, User or String.
        return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{createMethodDescriptor("leaveComment", FeedDetail.class), createMethodDescriptor("getFeed"), createMethodDescriptor("openProfile", User.class), createMethodDescriptor("rightAction"), createMethodDescriptor("loadMore"), createMethodDescriptor("refresh"), createMethodDescriptor("leftAction"), createMethodDescriptor("openLink", FeedDetail.class), createMethodDescriptor("openDetail", FeedDetail.class), createMethodDescriptor("more", FeedDetail.class), createMethodDescriptor("deleteFeed", String.class)});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // An empty map declares no property as derived from another, so each name has to be
        // notified on its own when it changes, as setRefreshing does.
        return Maps.newHashMap();
    }

    @Override
    public SimpleProperty tryToCreateProperty(final String propertyName) {

        if (propertyName.equals("refreshing")) {

            // The two true flags mark the property readable and writable, which the anonymous
            // class backs with both getValue and setValue.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet propertyModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
                @Override
                public void setValue(Object newValue) {
                    // The cast throws ClassCastException for a non-Boolean value, and
                    // FollowFeedVM.setRefreshing takes a primitive boolean, so a null value throws
                    // NullPointerException on unboxing before the model changes.
                    setRefreshing(((Boolean) newValue));
                }

                @Override
                public Object getValue() {
                    return getRefreshing();
                }

                public Boolean getRefreshing() {
                    return viewModel.isRefreshing();
                }

                public void setRefreshing(Boolean refreshing) {
                    viewModel.setRefreshing(refreshing);
                }
            };

            return new SimpleProperty(this, propertyDescriptor, propertyModel);
        }

        if (propertyName.equals("login")) {

            // The final false marks login as not writable, matching this accessor, which overrides
            // only getValue, so bindings can read it but not set it.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet propertyModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {

                @Override
                public Object getValue() {
                    return getLogin();
                }

                public Boolean getLogin() {
                    return viewModel.isLogin();
                }
            };

            return new SimpleProperty(this, propertyDescriptor, propertyModel);
        }

        if (propertyName.equals("rightActionResId")) {

            // Resource ids travel boxed as Integer; the getter and setter pass them straight to
            // the model with no check of what they refer to.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet propertyModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
                @Override
                public void setValue(Object newValue) {
                    setRightActionResId(((Integer) newValue));
                }

                @Override
                public Object getValue() {
                    return getRightActionResId();
                }

                public Integer getRightActionResId() {
                    return viewModel.getRightActionResId();
                }

                public void setRightActionResId(Integer rightActionResId) {
                    viewModel.setRightActionResId(rightActionResId);
                }
            };

            return new SimpleProperty(this, propertyDescriptor, propertyModel);
        }

        if (propertyName.equals("leftActionResId")) {

            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet propertyModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
                @Override
                public void setValue(Object newValue) {
                    setLeftActionResId(((Integer) newValue));
                }

                @Override
                public Object getValue() {
                    return getLeftActionResId();
                }

                public Integer getLeftActionResId() {
                    return viewModel.getLeftActionResId();
                }

                public void setLeftActionResId(Integer leftActionResId) {
                    viewModel.setLeftActionResId(leftActionResId);
                }
            };

            return new SimpleProperty(this, propertyDescriptor, propertyModel);
        }

        if (propertyName.equals("loading")) {

            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet propertyModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
                @Override
                public void setValue(Object newValue) {
                    setLoading(((Boolean) newValue));
                }

                @Override
                public Object getValue() {
                    return getLoading();
                }

                public Boolean getLoading() {
                    return viewModel.isLoading();
                }

                public void setLoading(Boolean loading) {
                    viewModel.setLoading(loading);
                }
            };

            return new SimpleProperty(this, propertyDescriptor, propertyModel);
        }

        if (propertyName.equals("rightActionEnabled")) {

            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet propertyModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
                @Override
                public void setValue(Object newValue) {
                    setRightActionEnabled(((Boolean) newValue));
                }

                @Override
                public Object getValue() {
                    return getRightActionEnabled();
                }

                public Boolean getRightActionEnabled() {
                    return viewModel.getRightActionEnabled();
                }

                public void setRightActionEnabled(Boolean rightActionEnabled) {
                    viewModel.setRightActionEnabled(rightActionEnabled);
                }
            };

            return new SimpleProperty(this, propertyDescriptor, propertyModel);
        }

        if (propertyName.equals("title")) {

            // A null title passes through the String cast unchanged and reaches viewModel.setTitle
            // as null.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet propertyModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
                @Override
                public void setValue(Object newValue) {
                    setTitle(((String) newValue));
                }

                @Override
                public Object getValue() {
                    return getTitle();
                }

                public String getTitle() {
                    return viewModel.getTitle();
                }

                public void setTitle(String title) {
                    viewModel.setTitle(title);
                }
            };

            return new SimpleProperty(this, propertyDescriptor, propertyModel);
        }

        if (propertyName.equals("leftActionEnabled")) {

            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet propertyModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
                @Override
                public void setValue(Object newValue) {
                    setLeftActionEnabled(((Boolean) newValue));
                }

                @Override
                public Object getValue() {
                    return getLeftActionEnabled();
                }

                public Boolean getLeftActionEnabled() {
                    return viewModel.getLeftActionEnabled();
                }

                public void setLeftActionEnabled(Boolean leftActionEnabled) {
                    viewModel.setLeftActionEnabled(leftActionEnabled);
                }
            };

            return new SimpleProperty(this, propertyDescriptor, propertyModel);
        }

        return null;
    }

    @Override
    public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(final String propertyName) {

        if (propertyName.equals("feedList")) {

            // The descriptor is typed as ListObservable, the type getFeedList returns, so the
            // bound list is the same observable list the view model appends to, removes from and
            // clears.
            final PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, propertyName);

            org.robobinding.property.AbstractGetSet propertyModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {

                @Override
                public Object getValue() {
                    return getFeedList();
                }

                public org.robobinding.itempresentationmodel.ListObservable<FeedDetail> getFeedList() {
                    return viewModel.getFeedList();
                }
            };

            // The index argument is ignored: every row gets a fresh FeedItemVM from
            // createFeedItemVM, built with the same FollowFeedVM and wrapped in FeedItemVM$$IPM.
            org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory itemPresentationModelFactory = new org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory() {

                @Override
                public RefreshableItemPresentationModel create(int index) {
                    return new FeedItemVM$$IPM(viewModel.createFeedItemVM());
                }
            };


            // Delegates to selectFeedViewType, which returns 1 for link feeds and 0 otherwise, so
            // the binding needs item layouts for both 0 and 1.
            ViewTypeSelectable viewTypeSelector = new ViewTypeSelectable() {
                @Override
                public int selectViewType(org.robobinding.itempresentationmodel.ViewTypeSelectionContext itemPresentationModel) {
                    return viewModel.selectFeedViewType(itemPresentationModel);
                }
            };


            // The observable data set couples the row factory with the getter, so rows are made
            // for whatever list getValue returns at the time.
            return new org.robobinding.property.DataSetProperty(this, propertyDescriptor,
                    new org.robobinding.property.ObservableDataSet(itemPresentationModelFactory, propertyModel),
                    viewTypeSelector, org.robobinding.annotation.PreInitializingViews.YES);

        }

        return null;
    }

    @Override
    public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor eventMethod) {

        if (eventMethod.equals(createMethodDescriptor("leaveComment", FeedDetail.class))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    // args[0] is cast with no length or type check, so the binding must pass one
                    // FeedDetail first; like every function here, the call's result is always
                    // null.
                    viewModel.leaveComment(((FeedDetail) args[0]));
                    return null;
                }
            };
        }

        if (eventMethod.equals(createMethodDescriptor("getFeed"))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    // Runs the same paging method that the constructor and loadMore use, so
                    // triggering it appends the page after the last loaded feed.
                    viewModel.getFeed();
                    return null;
                }
            };
        }

        if (eventMethod.equals(createMethodDescriptor("openProfile", User.class))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.openProfile(((User) args[0]));
                    return null;
                }
            };
        }

        if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.rightAction();
                    return null;
                }
            };
        }

        if (eventMethod.equals(createMethodDescriptor("loadMore"))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.loadMore();
                    return null;
                }
            };
        }

        if (eventMethod.equals(createMethodDescriptor("refresh"))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    // refresh clears the list before fetching, whereas getFeed and loadMore append
                    // to what is already loaded.
                    viewModel.refresh();
                    return null;
                }
            };
        }

        if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.leftAction();
                    return null;
                }
            };
        }

        if (eventMethod.equals(createMethodDescriptor("openLink", FeedDetail.class))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.openLink(((FeedDetail) args[0]));
                    return null;
                }
            };
        }

        if (eventMethod.equals(createMethodDescriptor("openDetail", FeedDetail.class))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.openDetail(((FeedDetail) args[0]));
                    return null;
                }
            };
        }

        if (eventMethod.equals(createMethodDescriptor("more", FeedDetail.class))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.more(((FeedDetail) args[0]));
                    return null;
                }
            };
        }

        if (eventMethod.equals(createMethodDescriptor("deleteFeed", String.class))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    // The String is the feed id; the matching row leaves the list only after the
                    // server reports success.
                    viewModel.deleteFeed(((String) args[0]));
                    return null;
                }
            };
        }

        return null;
    }
}
