package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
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
 * Binding model for FollowFeedVM. It maps property names, data sets and event methods to calls on
 * the wrapped view model. Each name listed in propertyNames, dataSetPropertyNames and eventMethods
 * must have a matching branch below. Any other name falls through to null.
 */
public class FollowFeedVM$$PM extends org.robobinding.presentationmodel.a_2 {

    final FollowFeedVM viewModel;

    public FollowFeedVM$$PM(FollowFeedVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // These names cover the inherited DetailVM properties as well as "refreshing". Each one
        // needs a matching case in tryToCreateProperty.
        return u.a(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "refreshing", "rightActionEnabled", "rightActionResId", "title"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // "feedList" is the only data set property. It is built in tryToCreateDataSetProperty, not
        // in tryToCreateProperty.
        return u.a(new String[]{"feedList"});
    }

    @Override
    public Set<org.robobinding.e.f> eventMethods() {
        // Each event listed here is identified by its name together with its parameter types. The
        // lookup in tryToCreateFunction must use the same signature, so changing one means
        // changing the other.
        return u.a(new org.robobinding.e.f[]{a("leaveComment", FeedDetail.class), a("getFeed"), a("openProfile", User.class), a("rightAction"), a("loadMore"), a("refresh"), a("leftAction"), a("openLink", FeedDetail.class), a("openDetail", FeedDetail.class), a("more", FeedDetail.class), a("deleteFeed", String.class)});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // Returns an empty map, so no property is refreshed because another one changed. Each
        // property fires its own change event.
        return m.a();
    }

    @Override
    public af tryToCreateProperty(final String propertyName) {

        // "refreshing" is readable and writable. A write from the view goes through
        // FollowFeedVM.setRefreshing, so it also fires the change event.
        if (propertyName.equals("refreshing")) {

            final x propertyDescriptor = a(Boolean.class, propertyName, true, true);

            org.robobinding.g.b_2 propertyModel = new org.robobinding.g.b_2(propertyDescriptor) {
                @Override
                public void a(Object newValue) {
                    setRefreshing(((Boolean) newValue));
                }

                @Override
                public Object b() {
                    return getRefreshing();
                }

                public Boolean getRefreshing() {
                    return viewModel.isRefreshing();
                }

                public void setRefreshing(Boolean refreshing) {
                    viewModel.setRefreshing(refreshing);
                }
            };

            return new af(this, propertyDescriptor, propertyModel);
        }

        if (propertyName.equals("login")) {

            // "login" is created read-only, so it has no setter override.
            final x propertyDescriptor = a(Boolean.class, propertyName, true, false);

            org.robobinding.g.b_2 propertyModel = new org.robobinding.g.b_2(propertyDescriptor) {

                @Override
                public Object b() {
                    return getLogin();
                }

                public Boolean getLogin() {
                    return viewModel.isLogin();
                }
            };

            return new af(this, propertyDescriptor, propertyModel);
        }

        if (propertyName.equals("rightActionResId")) {

            final x propertyDescriptor = a(Integer.class, propertyName, true, true);

            org.robobinding.g.b_2 propertyModel = new org.robobinding.g.b_2(propertyDescriptor) {
                @Override
                public void a(Object newValue) {
                    setRightActionResId(((Integer) newValue));
                }

                @Override
                public Object b() {
                    return getRightActionResId();
                }

                public Integer getRightActionResId() {
                    return viewModel.getRightActionResId();
                }

                public void setRightActionResId(Integer rightActionResId) {
                    viewModel.setRightActionResId(rightActionResId);
                }
            };

            return new af(this, propertyDescriptor, propertyModel);
        }

        if (propertyName.equals("leftActionResId")) {

            final x propertyDescriptor = a(Integer.class, propertyName, true, true);

            org.robobinding.g.b_2 propertyModel = new org.robobinding.g.b_2(propertyDescriptor) {
                @Override
                public void a(Object newValue) {
                    setLeftActionResId(((Integer) newValue));
                }

                @Override
                public Object b() {
                    return getLeftActionResId();
                }

                public Integer getLeftActionResId() {
                    return viewModel.getLeftActionResId();
                }

                public void setLeftActionResId(Integer leftActionResId) {
                    viewModel.setLeftActionResId(leftActionResId);
                }
            };

            return new af(this, propertyDescriptor, propertyModel);
        }

        if (propertyName.equals("loading")) {

            final x propertyDescriptor = a(Boolean.class, propertyName, true, true);

            org.robobinding.g.b_2 propertyModel = new org.robobinding.g.b_2(propertyDescriptor) {
                @Override
                public void a(Object newValue) {
                    setLoading(((Boolean) newValue));
                }

                @Override
                public Object b() {
                    return getLoading();
                }

                public Boolean getLoading() {
                    return viewModel.isLoading();
                }

                public void setLoading(Boolean loading) {
                    viewModel.setLoading(loading);
                }
            };

            return new af(this, propertyDescriptor, propertyModel);
        }

        if (propertyName.equals("rightActionEnabled")) {

            final x propertyDescriptor = a(Boolean.class, propertyName, true, true);

            org.robobinding.g.b_2 propertyModel = new org.robobinding.g.b_2(propertyDescriptor) {
                @Override
                public void a(Object newValue) {
                    setRightActionEnabled(((Boolean) newValue));
                }

                @Override
                public Object b() {
                    return getRightActionEnabled();
                }

                public Boolean getRightActionEnabled() {
                    return viewModel.getRightActionEnabled();
                }

                public void setRightActionEnabled(Boolean rightActionEnabled) {
                    viewModel.setRightActionEnabled(rightActionEnabled);
                }
            };

            return new af(this, propertyDescriptor, propertyModel);
        }

        if (propertyName.equals("title")) {

            final x propertyDescriptor = a(String.class, propertyName, true, true);

            org.robobinding.g.b_2 propertyModel = new org.robobinding.g.b_2(propertyDescriptor) {
                @Override
                public void a(Object newValue) {
                    setTitle(((String) newValue));
                }

                @Override
                public Object b() {
                    return getTitle();
                }

                public String getTitle() {
                    return viewModel.getTitle();
                }

                public void setTitle(String title) {
                    viewModel.setTitle(title);
                }
            };

            return new af(this, propertyDescriptor, propertyModel);
        }

        if (propertyName.equals("leftActionEnabled")) {

            final x propertyDescriptor = a(Boolean.class, propertyName, true, true);

            org.robobinding.g.b_2 propertyModel = new org.robobinding.g.b_2(propertyDescriptor) {
                @Override
                public void a(Object newValue) {
                    setLeftActionEnabled(((Boolean) newValue));
                }

                @Override
                public Object b() {
                    return getLeftActionEnabled();
                }

                public Boolean getLeftActionEnabled() {
                    return viewModel.getLeftActionEnabled();
                }

                public void setLeftActionEnabled(Boolean leftActionEnabled) {
                    viewModel.setLeftActionEnabled(leftActionEnabled);
                }
            };

            return new af(this, propertyDescriptor, propertyModel);
        }

        return null;
    }

    @Override
    public org.robobinding.g.e_2 tryToCreateDataSetProperty(final String propertyName) {

        if (propertyName.equals("feedList")) {

            // Declares the data set property with the list type that FollowFeedVM.getFeedList
            // returns.
            final x propertyDescriptor = a(org.robobinding.itempresentationmodel.f.class, propertyName);

            org.robobinding.g.b_2 propertyModel = new org.robobinding.g.b_2(propertyDescriptor) {

                @Override
                public Object b() {
                    return getFeedList();
                }

                public org.robobinding.itempresentationmodel.f<FeedDetail> getFeedList() {
                    return viewModel.getFeedList();
                }
            };

            org.robobinding.itempresentationmodel.h itemPresentationModelFactory = new org.robobinding.itempresentationmodel.h() {

                // The index is ignored. Every row gets a fresh FeedItemVM from the view model,
                // wrapped in its item binding model.
                @Override
                public RefreshableItemPresentationModel a(int index) {
                    return new FeedItemVM$$IPM(viewModel.createFeedItemVM());
                }
            };


            l viewTypeSelector = new l() {
                @Override
                public int a(org.robobinding.itempresentationmodel.m itemPresentationModel) {
                    return viewModel.selectFeedViewType(itemPresentationModel);
                }
            };


            return new org.robobinding.g.e_2(this, propertyDescriptor,
                    new org.robobinding.g.q(itemPresentationModelFactory, propertyModel),
                    viewTypeSelector, org.robobinding.a.c_2.YES);

        }

        return null;
    }

    @Override
    public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f eventMethod) {

        if (eventMethod.equals(a("leaveComment", FeedDetail.class))) {
            return new org.robobinding.e.a_2() {
                // args[0] is cast to FeedDetail to match the registered signature. The calls for
                // openLink, openDetail, more, openProfile and deleteFeed cast their single
                // argument in the same way.
                @Override
                public Object a(Object... args) {
                    viewModel.leaveComment(((FeedDetail) args[0]));
                    return null;
                }
            };
        }

        if (eventMethod.equals(a("getFeed"))) {
            return new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.getFeed();
                    return null;
                }
            };
        }

        if (eventMethod.equals(a("openProfile", User.class))) {
            return new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.openProfile(((User) args[0]));
                    return null;
                }
            };
        }

        if (eventMethod.equals(a("rightAction"))) {
            return new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.rightAction();
                    return null;
                }
            };
        }

        // loadMore and getFeed both end up in the same paging request. Only refresh clears the
        // list first.
        if (eventMethod.equals(a("loadMore"))) {
            return new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.loadMore();
                    return null;
                }
            };
        }

        if (eventMethod.equals(a("refresh"))) {
            return new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.refresh();
                    return null;
                }
            };
        }

        if (eventMethod.equals(a("leftAction"))) {
            return new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.leftAction();
                    return null;
                }
            };
        }

        if (eventMethod.equals(a("openLink", FeedDetail.class))) {
            return new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.openLink(((FeedDetail) args[0]));
                    return null;
                }
            };
        }

        if (eventMethod.equals(a("openDetail", FeedDetail.class))) {
            return new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.openDetail(((FeedDetail) args[0]));
                    return null;
                }
            };
        }

        if (eventMethod.equals(a("more", FeedDetail.class))) {
            return new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.more(((FeedDetail) args[0]));
                    return null;
                }
            };
        }

        if (eventMethod.equals(a("deleteFeed", String.class))) {
            return new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.deleteFeed(((String) args[0]));
                    return null;
                }
            };
        }

        // Returns null for any signature not matched above.
        return null;
    }
}
