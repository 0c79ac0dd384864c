package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.binding.ExtendedLinearLayoutBinder;
import cn.dorbevik.waffle.item.Comment;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.CommentItemVM;
import cn.dorbevik.waffle.viewModel.itemVMs.CommentItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;

/**
 * Binding adapter for FeedVM. It lists the bindable properties, data sets and event methods, and
 * it forwards each one to the wrapped viewModel by name. Every name here must match a getter,
 * setter or method on FeedVM exactly, or the binding cannot resolve it.
 */
public class FeedVM$$PM extends org.robobinding.presentationmodel.a_2
{
    /**
     * Every value model and function below calls through this reference, so they all see the live
     * state of the one FeedVM.
     */
    final FeedVM viewModel;

    public FeedVM$$PM(FeedVM vm)
    {
        super(vm);
        this.viewModel = vm;
    }

    /**
     * The property names that layouts can bind to. These include ones inherited from the action
     * bar base, such as title, loading, login and the left/right action fields. Adding a getter to
     * FeedVM does not make it bindable until its name is added here and handled in
     * tryToCreateProperty.
     */
    @Override
    public Set<String> propertyNames()
    {
        return u.a(new String[]{"cakeCount", "cakeCountString", "cakeImage", "caked", "cakerCount", "cakerText", "columnNum", "commentCount", "commentCountString", "description", "feed", "feedId", "feedType", "feedUserId", "followImage", "followText", "followVisible", "followed", "headerVM", "imageCount", "imageList", "leftActionEnabled", "leftActionResId", "link", "linkVisible", "loading", "login", "rightActionEnabled", "rightActionResId", "text", "textVisible", "thumbnail", "title", "userArtist", "userAvatar", "userNickname", "viewCount", "viewCountString", "workVisible"});
    }

    /**
     * commentList is kept apart from the plain properties because rows are created for it through
     * an item factory. It is built in tryToCreateDataSetProperty, not tryToCreateProperty.
     */
    @Override
    public Set<String> dataSetPropertyNames()
    {
        return u.a(new String[]{"commentList"});
    }

    /**
     * Each entry pairs a method name with its parameter types. tryToCreateFunction compares
     * against these same pairs, so a signature change on FeedVM must be made in both places.
     */
    @Override
    public Set<org.robobinding.e.f> eventMethods()
    {
        return u.a(new org.robobinding.e.f[]{a("deleteComment", Comment.class), a("openCommentProfile", Comment.class), a("like", org.robobinding.l.n.d_2.class), a("leaveComment"), a("changeBanner"), a("likeFeed", org.robobinding.l.n.d_2.class), a("openLink"), a("submitComment", String.class), a("follow"), a("openCakeList"), a("getComment"), a("reply", User.class), a("getCakers"), a("openImage", ExtendedLinearLayoutBinder.ItemClickEvent.class), a("openDetail"), a("leftAction"), a("rightAction"), a("showCommentMenu", Comment.class), a("openProfile"), a("deleteFeed", String.class), a("likeComment", CommentItemVM.class)});
    }

    /**
     * Maps each derived property to the properties whose change notifications should refresh it.
     * This mirrors the dependency annotations on the FeedVM getters. For example, notifying
     * "cakerCount" refreshes cakerText, and notifying "feed" refreshes nearly every display
     * getter.
     */
    @Override
    public Map<String, Set<String>> propertyDependencies()
    {
        Map<String, Set<String>> map = m.a();
        // Properties not listed here refresh only on their own notification.
        map.put("userArtist", u.a(new String[]{"feed"}));
        map.put("imageList", u.a(new String[]{"feed"}));
        map.put("thumbnail", u.a(new String[]{"feed"}));
        map.put("workVisible", u.a(new String[]{"feed"}));
        map.put("cakeCountString", u.a(new String[]{"feed", "cakeCount"}));
        map.put("cakeImage", u.a(new String[]{"feed", "caked"}));
        map.put("followText", u.a(new String[]{"feed", "followed"}));
        map.put("viewCountString", u.a(new String[]{"feed", "viewCount"}));
        map.put("caked", u.a(new String[]{"feed"}));
        map.put("text", u.a(new String[]{"feed"}));
        map.put("userAvatar", u.a(new String[]{"feed"}));
        map.put("textVisible", u.a(new String[]{"feed", "text"}));
        map.put("userNickname", u.a(new String[]{"feed"}));
        map.put("followVisible", u.a(new String[]{"feed"}));
        // This is the only way cakerText updates after the caker list arrives, because getCakers
        // notifies only "cakerCount".
        map.put("cakerText", u.a(new String[]{"cakerCount"}));
        map.put("description", u.a(new String[]{"feed"}));
        map.put("linkVisible", u.a(new String[]{"feed"}));
        map.put("commentCountString", u.a(new String[]{"feed", "commentCount"}));
        map.put("link", u.a(new String[]{"feed"}));
        // Listed as depending on feed, so loading a new feed refreshes the follow state along with
        // the follow text and image.
        map.put("followed", u.a(new String[]{"feed"}));
        map.put("followImage", u.a(new String[]{"feed", "followed"}));
        map.put("imageCount", u.a(new String[]{"feed"}));
        return map;
    }

    /**
     * Builds the value model for one named property. The checks are made in order, and a name not
     * matched by any check returns null.
     */
    @Override
    public af tryToCreateProperty(String propertyName)
    {
        if (propertyName.equals("caked"))
        {
            // The two boolean flags passed after the name are true, true for properties that have
            // a setter here, and true, false for read-only ones. This matches whether the
            // anonymous model below forwards writes.
            x descriptor = a(Boolean.class, propertyName, true, true);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Boolean getValue()
                {
                    // A binding read calls b(), which calls getValue, which calls the FeedVM
                    // getter. No value is cached in this model.
                    return viewModel.isCaked();
                }

                public void setValue(Boolean value)
                {
                    viewModel.setCaked(value);
                }

                @Override
                public void a(Object value)
                {
                     // An untyped write from the binding layer is cast to Boolean and forwarded to
                     // setCaked. A value of any other type fails the cast.
                     setValue((Boolean)value);
                }

                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("description"))
        {
            // Read-only: this model forwards reads only, and the description is recomputed from
            // feed on every read.
            x descriptor = a(String.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public String getValue()
                {
                    return viewModel.getDescription();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("leftActionResId"))
        {
            x descriptor = a(Integer.class, propertyName, true, true);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getLeftActionResId();
                }

                public void setValue(Integer value)
                {
                    viewModel.setLeftActionResId(value);
                }

                @Override
                public void a(Object value)
                {
                     setValue((Integer)value);
                }

                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("loading"))
        {
            x descriptor = a(Boolean.class, propertyName, true, true);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.isLoading();
                }

                public void setValue(Boolean value)
                {
                    viewModel.setLoading(value);
                }

                @Override
                public void a(Object value)
                {
                     setValue((Boolean)value);
                }

                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("cakerCount"))
        {
            // Read-only here. cakerCount is only ever changed by getCakers in FeedVM.
            x descriptor = a(Integer.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getCakerCount();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("linkVisible"))
        {
            x descriptor = a(Boolean.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.isLinkVisible();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("commentCount"))
        {
            x descriptor = a(Integer.class, propertyName, true, true);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Integer getValue()
                {
                    // Writes through this property go to setCommentCount, which updates the loaded
                    // feed. Writing before the feed loads fails there.
                    return viewModel.getCommentCount();
                }

                public void setValue(Integer value)
                {
                    viewModel.setCommentCount(value);
                }

                @Override
                public void a(Object value)
                {
                     setValue((Integer)value);
                }

                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("userAvatar"))
        {
            x descriptor = a(String.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public String getValue()
                {
                    return viewModel.getUserAvatar();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("cakeCount"))
        {
            x descriptor = a(Integer.class, propertyName, true, true);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getCakeCount();
                }

                public void setValue(Integer value)
                {
                    viewModel.setCakeCount(value);
                }

                @Override
                public void a(Object value)
                {
                     setValue((Integer)value);
                }

                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("viewCount"))
        {
            x descriptor = a(Integer.class, propertyName, true, true);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getViewCount();
                }

                public void setValue(Integer value)
                {
                    viewModel.setViewCount(value);
                }

                @Override
                public void a(Object value)
                {
                     setValue((Integer)value);
                }

                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("viewCountString"))
        {
            x descriptor = a(String.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public String getValue()
                {
                    return viewModel.getViewCountString();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("imageCount"))
        {
            x descriptor = a(Integer.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getImageCount();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("thumbnail"))
        {
            // Declared as Object because getThumbnail returns either an Integer drawable id or a
            // URL String, and the bound view has to accept both.
            x descriptor = a(Object.class, propertyName, true, false);

            org.robobinding.g.b_2<Object> valueModel = new org.robobinding.g.b_2<Object>(descriptor) {

                // Only b() is overridden here, with no typed getValue, because the value has no
                // single type.
                @Override
                public Object b()
                {
                    return viewModel.getThumbnail();
                }

            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("headerVM"))
        {
            // headerVM returns the FeedVM itself, so a header layout bound to it uses this same
            // model.
            x descriptor = a(FeedVM.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public FeedVM getValue()
                {
                    return viewModel.getHeaderVM();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("workVisible"))
        {
            x descriptor = a(Boolean.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.isWorkVisible();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("feedId"))
        {
            x descriptor = a(String.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                // getFeedId reads from the loaded feed, so evaluating this before setFeed fails.
                public String getValue()
                {
                    return viewModel.getFeedId();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("feedUserId"))
        {
            x descriptor = a(String.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                // getFeedUserId has no null check on feed, so this property cannot be read until
                // the feed has loaded.
                public String getValue()
                {
                    return viewModel.getFeedUserId();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("rightActionEnabled"))
        {
            x descriptor = a(Boolean.class, propertyName, true, true);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.getRightActionEnabled();
                }

                public void setValue(Boolean value)
                {
                    viewModel.setRightActionEnabled(value);
                }

                @Override
                public void a(Object value)
                {
                     setValue((Boolean)value);
                }

                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("userNickname"))
        {
            x descriptor = a(String.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public String getValue()
                {
                    return viewModel.getUserNickname();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("leftActionEnabled"))
        {
            x descriptor = a(Boolean.class, propertyName, true, true);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.getLeftActionEnabled();
                }

                public void setValue(Boolean value)
                {
                    viewModel.setLeftActionEnabled(value);
                }

                @Override
                public void a(Object value)
                {
                     setValue((Boolean)value);
                }

                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("link"))
        {
            x descriptor = a(String.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public String getValue()
                {
                    return viewModel.getLink();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("followed"))
        {
            x descriptor = a(Boolean.class, propertyName, true, true);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Boolean getValue()
                {
                    // isFollowed has no null check on feed. Because "followed" depends on "feed",
                    // it is re-read on every feed change.
                    return viewModel.isFollowed();
                }

                public void setValue(Boolean value)
                {
                    viewModel.setFollowed(value);
                }

                @Override
                public void a(Object value)
                {
                     setValue((Boolean)value);
                }

                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("userArtist"))
        {
            x descriptor = a(Boolean.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.isUserArtist();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("cakerText"))
        {
            x descriptor = a(String.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public String getValue()
                {
                    return viewModel.getCakerText();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("title"))
        {
            x descriptor = a(String.class, propertyName, true, true);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public String getValue()
                {
                    return viewModel.getTitle();
                }

                public void setValue(String value)
                {
                    viewModel.setTitle(value);
                }

                @Override
                public void a(Object value)
                {
                     setValue((String)value);
                }

                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("login"))
        {
            x descriptor = a(Boolean.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Boolean getValue()
                {
                    // isLogin is inherited from the base view model.
                    return viewModel.isLogin();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("followImage"))
        {
            x descriptor = a(Integer.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getFollowImage();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("feed"))
        {
            // Writable: a binding write calls setFeed, which rebuilds the images and starts the
            // caker and comment requests, just like a network load does.
            x descriptor = a(FeedDetail.class, propertyName, true, true);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public FeedDetail getValue()
                {
                    return viewModel.getFeed();
                }

                public void setValue(FeedDetail value)
                {
                    viewModel.setFeed(value);
                }

                @Override
                public void a(Object value)
                {
                     setValue((FeedDetail)value);
                }

                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("columnNum"))
        {
            x descriptor = a(Integer.class, propertyName, true, true);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getColumnNum();
                }

                public void setValue(Integer value)
                {
                    // Writes go through setColumnNum, so the value set by setFeed can be
                    // overridden until the next setFeed call.
                    viewModel.setColumnNum(value);
                }

                @Override
                public void a(Object value)
                {
                     setValue((Integer)value);
                }

                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("text"))
        {
            x descriptor = a(String.class, propertyName, true, true);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public String getValue()
                {
                    return viewModel.getText();
                }

                public void setValue(String value)
                {
                    // Writes go to setText, which changes the feed object in place and notifies
                    // both text and textVisible.
                    viewModel.setText(value);
                }

                @Override
                public void a(Object value)
                {
                     setValue((String)value);
                }

                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("cakeCountString"))
        {
            x descriptor = a(String.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public String getValue()
                {
                    return viewModel.getCakeCountString();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("feedType"))
        {
            x descriptor = a(Integer.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getFeedType();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("followText"))
        {
            x descriptor = a(String.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public String getValue()
                {
                    return viewModel.getFollowText();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("imageList"))
        {
            // Bound as a plain property, not a data set, so the view sees the same list instance.
            // setFeed changes its contents in place, followed by a "feed" notification.
            x descriptor = a(org.robobinding.itempresentationmodel.f.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public org.robobinding.itempresentationmodel.f getValue()
                {
                    return viewModel.getImageList();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("followVisible"))
        {
            x descriptor = a(Boolean.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.isFollowVisible();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("rightActionResId"))
        {
            x descriptor = a(Integer.class, propertyName, true, true);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getRightActionResId();
                }

                public void setValue(Integer value)
                {
                    viewModel.setRightActionResId(value);
                }

                @Override
                public void a(Object value)
                {
                     setValue((Integer)value);
                }

                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("cakeImage"))
        {
            x descriptor = a(Integer.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getCakeImage();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("commentCountString"))
        {
            x descriptor = a(String.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public String getValue()
                {
                    return viewModel.getCommentCountString();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        if (propertyName.equals("textVisible"))
        {
            x descriptor = a(Boolean.class, propertyName, true, false);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.isTextVisible();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            return new af(this, descriptor, valueModel);
        }

        // Returning null means this class does not provide the name.
        return null;
    }

    /**
     * Builds the commentList data set. Its items are created through the factory below, not read
     * as plain values.
     */
    @Override
    public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName)
    {
        if (propertyName.equals("commentList"))
        {
            // This descriptor call takes no read/write flags, unlike the one for plain properties.
            x descriptor = a(org.robobinding.itempresentationmodel.f.class, propertyName);

            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {

                public org.robobinding.itempresentationmodel.f getValue()
                {
                    return viewModel.getCommentList();
                }


                @Override
                public Object b()
                {
                     return getValue();
                }


            };

            // The index is ignored. Every row gets a fresh CommentItemVM from FeedVM, wrapped in
            // its generated item adapter, so each row can call back into FeedVM.
            org.robobinding.itempresentationmodel.h factory = new org.robobinding.itempresentationmodel.h()
            {

                @Override
                public RefreshableItemPresentationModel a(int index)
                {
                    return new CommentItemVM$$IPM(viewModel.createCommentItemVM());
                }
            };

            // Combines the factory and the list's value model into the data set property for
            // commentList.
            return new org.robobinding.g.e_2(this, descriptor, new org.robobinding.g.q(factory, valueModel), org.robobinding.a.c_2.YES);
        }

        return null;
    }

    /**
     * Maps each bound event method to a function that casts the arguments and calls FeedVM. Every
     * function returns null, since none of these methods return a value.
     */
    @Override
    public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f eventMethod)
    {
        if (eventMethod.equals(a("deleteComment", Comment.class)))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    // The first argument is cast to the declared parameter type. A caller passing
                    // a different type fails the cast.
                    viewModel.deleteComment((Comment)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("openCommentProfile", Comment.class)))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.openCommentProfile((Comment)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("like", org.robobinding.l.n.d_2.class)))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    // like checks ownership before caking. likeFeed, bound separately below, sends
                    // the cake request without that check.
                    viewModel.like((org.robobinding.l.n.d_2)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("leaveComment")))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.leaveComment();
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("changeBanner")))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.changeBanner();
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("likeFeed", org.robobinding.l.n.d_2.class)))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.likeFeed((org.robobinding.l.n.d_2)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("openLink")))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.openLink();
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("submitComment", String.class)))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.submitComment((String)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("follow")))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.follow();
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("openCakeList")))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.openCakeList();
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("getComment")))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    // Bound directly, so a view can trigger a reload. Each call appends another
                    // copy of the comment list.
                    viewModel.getComment();
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("reply", User.class)))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.reply((User)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("getCakers")))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.getCakers();
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("openImage", ExtendedLinearLayoutBinder.ItemClickEvent.class)))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.openImage((ExtendedLinearLayoutBinder.ItemClickEvent)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("openDetail")))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.openDetail();
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("leftAction")))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.leftAction();
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("rightAction")))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.rightAction();
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("showCommentMenu", Comment.class)))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.showCommentMenu((Comment)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("openProfile")))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    viewModel.openProfile();
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("deleteFeed", String.class)))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    // The id comes from the caller, not from the loaded feed. It is passed through
                    // to deleteFeed unchanged.
                    viewModel.deleteFeed((String)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(a("likeComment", CommentItemVM.class)))
        {
            return new org.robobinding.e.a_2()
            {

                @Override
                public Object a(Object... p)
                {
                    // Resolves to the single-argument overload, which flips the row's current
                    // liked state.
                    viewModel.likeComment((CommentItemVM)p[0]);
                    return null;
                }

            };
        }

        // Returning null means this class does not provide the event method.
        return null;
    }

}
