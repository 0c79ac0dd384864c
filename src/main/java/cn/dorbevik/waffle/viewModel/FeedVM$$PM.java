/*
 * Exposes one FeedVM to RoboBinding by name. It declares which plain properties, list properties
 * and event methods a layout may bind, and builds an accessor for any of them on request. Each
 * accessor is a thin adapter that reads, writes or invokes the matching FeedVM member at the
 * moment it is used, so all state lives in the wrapped FeedVM and none is kept here. The
 * dependency map tells the framework which derived values must be re-read when a source name such
 * as feed, followed or cakeCount is notified as changed.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.binding.ExtendedLinearLayoutBinder;
import cn.dorbevik.waffle.item.Comment;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.CommentItemVM;
import cn.dorbevik.waffle.viewModel.itemVMs.CommentItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;

/**
 * Extends RoboBinding's AbstractPresentationModelObject, which calls the overrides below to
 * discover and build bindable members. The name sets and the branches of the tryToCreate methods
 * must be kept in step by hand. A name that is listed but has no matching branch gets null back
 * from the builder, and a branch whose name is not listed is never asked for.
 */
public class FeedVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject
{
    /**
     * The single FeedVM that every accessor and function below delegates to. The anonymous inner
     * classes read this field on each call, so they see the model's current state rather than a
     * copy taken when the accessor was built.
     */
    final FeedVM viewModel;

    /**
     * Hands the FeedVM to the superclass and also keeps a typed reference. The anonymous accessors
     * need that typed reference to call FeedVM members without casting.
     */
    public FeedVM$$PM(FeedVM vm)
    {
        super(vm);
        this.viewModel = vm;
    }

    @Override
    public Set<String> propertyNames()
    {
        // All 39 names in this set have a matching branch in tryToCreateProperty, so adding a
        // bindable property means adding it in both places. The set is built anew on every call,
        // so callers get a fresh instance each time.
        return Sets.newHashSet(new String[]{"cakeCount", "cakeCountString", "cakeImage", "caked", "cakerCount", "cakerText", "columnNum", "commentCount", "commentCountString", "description", "feed", "feedId", "feedType", "feedUserId", "followImage", "followText", "followVisible", "followed", "headerVM", "imageCount", "imageList", "leftActionEnabled", "leftActionResId", "link", "linkVisible", "loading", "login", "rightActionEnabled", "rightActionResId", "text", "textVisible", "thumbnail", "title", "userArtist", "userAvatar", "userNickname", "viewCount", "viewCountString", "workVisible"});
    }

    @Override
    public Set<String> dataSetPropertyNames()
    {
        // Only commentList is a data-set property, meaning each of its rows is backed by its own
        // item model. imageList is also a ListObservable, but it is listed among the plain
        // properties above and is handed to the view as one value.
        return Sets.newHashSet(new String[]{"commentList"});
    }

    @Override
    public Set<org.robobinding.function.MethodDescriptor> eventMethods()
    {
        // Each descriptor pairs a method name with its parameter types, and tryToCreateFunction
        // compares incoming descriptors against exactly these 21 pairs, each of which has a branch
        // there. The parameter types must match what the layout event supplies: like and likeFeed
        // take a ClickEvent, openImage takes ExtendedLinearLayoutBinder.ItemClickEvent, and
        // likeComment takes a CommentItemVM, so only FeedVM's one-argument likeComment overload is
        // bindable.
        return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{createMethodDescriptor("deleteComment", Comment.class), createMethodDescriptor("openCommentProfile", Comment.class), createMethodDescriptor("like", org.robobinding.widget.view.ClickEvent.class), createMethodDescriptor("leaveComment"), createMethodDescriptor("changeBanner"), createMethodDescriptor("likeFeed", org.robobinding.widget.view.ClickEvent.class), createMethodDescriptor("openLink"), createMethodDescriptor("submitComment", String.class), createMethodDescriptor("follow"), createMethodDescriptor("openCakeList"), createMethodDescriptor("getComment"), createMethodDescriptor("reply", User.class), createMethodDescriptor("getCakers"), createMethodDescriptor("openImage", ExtendedLinearLayoutBinder.ItemClickEvent.class), createMethodDescriptor("openDetail"), createMethodDescriptor("leftAction"), createMethodDescriptor("rightAction"), createMethodDescriptor("showCommentMenu", Comment.class), createMethodDescriptor("openProfile"), createMethodDescriptor("deleteFeed", String.class), createMethodDescriptor("likeComment", CommentItemVM.class)});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies()
    {
        // Maps each derived property to the properties whose change makes it stale; the entries
        // mirror the DependsOnStateOf annotations on the FeedVM getters. When FeedVM notifies a
        // source name, the keys listing it are re-read. For example, setFeed notifies feed, which
        // touches 21 of the 22 keys here; cakerText is the exception and is keyed only on
        // cakerCount.
        Map<String, Set<String>> map = Maps.newHashMap();
        map.put("userArtist", Sets.newHashSet(new String[]{"feed"}));
        map.put("imageList", Sets.newHashSet(new String[]{"feed"}));
        map.put("thumbnail", Sets.newHashSet(new String[]{"feed"}));
        map.put("workVisible", Sets.newHashSet(new String[]{"feed"}));
        // Follows both feed and cakeCount. A successful likeFeed that raises the count from 4 to 5
        // calls setCakeCount, which notifies cakeCount, and the bound text is then re-read as 5.
        map.put("cakeCountString", Sets.newHashSet(new String[]{"feed", "cakeCount"}));
        // cakeImage is tied to caked, so setCaked(true) after a successful cake swaps the gift
        // icon without a reload of the feed.
        map.put("cakeImage", Sets.newHashSet(new String[]{"feed", "caked"}));
        // followText and followImage both list followed, so setFollowed, called after a follow or
        // unfollow succeeds, changes the label and the button image together.
        map.put("followText", Sets.newHashSet(new String[]{"feed", "followed"}));
        map.put("viewCountString", Sets.newHashSet(new String[]{"feed", "viewCount"}));
        // caked and followed are themselves keyed on feed. Loading a new feed therefore re-reads
        // them, and through them the values that depend on them.
        map.put("caked", Sets.newHashSet(new String[]{"feed"}));
        map.put("text", Sets.newHashSet(new String[]{"feed"}));
        map.put("userAvatar", Sets.newHashSet(new String[]{"feed"}));
        // Also depends on text, so a write through setText can show or hide the text area at once.
        // Once a feed is loaded, an empty string makes it false.
        map.put("textVisible", Sets.newHashSet(new String[]{"feed", "text"}));
        map.put("userNickname", Sets.newHashSet(new String[]{"feed"}));
        map.put("followVisible", Sets.newHashSet(new String[]{"feed"}));
        // cakerText depends only on cakerCount. getCakers notifies cakerCount after refilling its
        // caker list, so the names read here are already the new ones.
        map.put("cakerText", Sets.newHashSet(new String[]{"cakerCount"}));
        map.put("description", Sets.newHashSet(new String[]{"feed"}));
        map.put("linkVisible", Sets.newHashSet(new String[]{"feed"}));
        // submitComment and deleteComment change the count through setCommentCount, which notifies
        // commentCount. This string is then refreshed; for example, 7 becomes 8 after a comment is
        // posted.
        map.put("commentCountString", Sets.newHashSet(new String[]{"feed", "commentCount"}));
        map.put("link", Sets.newHashSet(new String[]{"feed"}));
        map.put("followed", Sets.newHashSet(new String[]{"feed"}));
        map.put("followImage", Sets.newHashSet(new String[]{"feed", "followed"}));
        // imageCount reads the size of imageList, and setFeed refills that list just before it
        // notifies feed, so the refreshed count matches the new images.
        map.put("imageCount", Sets.newHashSet(new String[]{"feed"}));
        return map;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName)
    {
        // Matches the requested name against each supported string in turn with equals, which is
        // exact and case-sensitive. The two boolean flags given to createPropertyDescriptor are
        // readable and writable. Branches that pass writable as true also override both setValue
        // methods; the others override only getValue.
        if (propertyName.equals("caked"))
        {
            // Boolean is the boxed form of FeedVM's primitive isCaked result; the descriptor must
            // name the wrapper type because values pass through the binding layer as objects.
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Boolean getValue()
                {
                    // A binding read calls getValue, which calls the FeedVM getter. No value is
                    // cached in this model.
                    return viewModel.isCaked();
                }

                // Delegates to setCaked, which writes into the loaded FeedDetail and notifies
                // caked. A null Boolean would fail when it is unboxed to setCaked's primitive
                // parameter.
                public void setValue(Boolean value)
                {
                    viewModel.setCaked(value);
                }

                // The binding layer writes through this untyped overload. The cast routes the
                // value to the typed setter above and throws ClassCastException if a view supplies
                // a value of another type; the same pattern repeats in every writable branch
                // below.
                @Override
                public void setValue(Object value)
                {
                     setValue((Boolean)value);
                }


            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("description"))
        {
            // Read-only. FeedVM formats the text from the feed's timestamp and optional character
            // on every read, so the text changes only when feed is notified.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public String getValue()
                {
                    return viewModel.getDescription();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("leftActionResId"))
        {
            // FeedVM's constructor sets this to the back icon and rightActionResId to the share
            // icon; bound image views read the resource id through here.
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getLeftActionResId();
                }

                public void setValue(Integer value)
                {
                    viewModel.setLeftActionResId(value);
                }

                @Override
                public void setValue(Object value)
                {
                     setValue((Integer)value);
                }


            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("loading"))
        {
            // FeedVM request methods set loading to true before a call and to false in its
            // callbacks; bound views read the current flag through isLoading.
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.isLoading();
                }

                public void setValue(Boolean value)
                {
                    viewModel.setLoading(value);
                }

                @Override
                public void setValue(Object value)
                {
                     setValue((Boolean)value);
                }


            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("cakerCount"))
        {
            // Read-only here. The value comes from the cakerCount entry in the extra of the
            // getCakers response, and it is 0 when that entry is absent.
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getCakerCount();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("linkVisible"))
        {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.isLinkVisible();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("commentCount"))
        {
            // Reads 0 until a feed is loaded. The setter writes into the FeedDetail, so it needs a
            // loaded feed.
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getCommentCount();
                }

                public void setValue(Integer value)
                {
                    viewModel.setCommentCount(value);
                }

                @Override
                public void setValue(Object value)
                {
                     setValue((Integer)value);
                }


            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("userAvatar"))
        {
            // The URL prefers the feed character's avatar over the user's and is built in style S;
            // before a feed loads it is an empty string.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public String getValue()
                {
                    return viewModel.getUserAvatar();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("cakeCount"))
        {
            // Writable, but FeedVM itself changes it only after a successful cake, adding one to
            // the feed's current count.
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getCakeCount();
                }

                public void setValue(Integer value)
                {
                    viewModel.setCakeCount(value);
                }

                @Override
                public void setValue(Object value)
                {
                     setValue((Integer)value);
                }


            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("viewCount"))
        {
            // Reads 0 until a feed is loaded. Writes go to FeedVM.setViewCount, which notifies
            // viewCount and so refreshes viewCountString.
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getViewCount();
                }

                public void setValue(Integer value)
                {
                    viewModel.setViewCount(value);
                }

                @Override
                public void setValue(Object value)
                {
                     setValue((Integer)value);
                }


            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("viewCountString"))
        {
            // A plain decimal of viewCount; for example, 1234 is shown as 1234.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public String getValue()
                {
                    return viewModel.getViewCountString();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("imageCount"))
        {
            // Read-only. The size of imageList, which setFeed fills from the feed's images.
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getImageCount();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("thumbnail"))
        {
            // Typed as Object because FeedVM.getThumbnail returns either an Integer drawable id or
            // a String image URL. A LINK feed with at least one image gives the first image's URL;
            // any other case gives the default share drawable.
            PropertyDescriptor descriptor = createPropertyDescriptor(Object.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet<Object> valueModel = new org.robobinding.property.AbstractGetSet<Object>(descriptor) {

                // Only the untyped getValue is overridden here, with no typed one, because the
                // value has no single type.
                @Override
                public Object getValue()
                {
                    return viewModel.getThumbnail();
                }

            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("headerVM"))
        {
            // Typed FeedVM because getHeaderVM returns the model itself, so a header layout can
            // bind to the same object and see the same state as the rest of the screen.
            PropertyDescriptor descriptor = createPropertyDescriptor(FeedVM.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public FeedVM getValue()
                {
                    return viewModel.getHeaderVM();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("workVisible"))
        {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.isWorkVisible();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("feedId"))
        {
            // Reads the id from the loaded FeedDetail, not the id given to setFeedId, so it needs
            // a loaded feed.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public String getValue()
                {
                    return viewModel.getFeedId();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("feedUserId"))
        {
            // Read through the loaded feed's user, so it also needs a loaded feed.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public String getValue()
                {
                    return viewModel.getFeedUserId();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("rightActionEnabled"))
        {
            // Read through getRightActionEnabled rather than an is-prefixed getter; the descriptor
            // type is still Boolean.
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.getRightActionEnabled();
                }

                public void setValue(Boolean value)
                {
                    viewModel.setRightActionEnabled(value);
                }

                @Override
                public void setValue(Object value)
                {
                     setValue((Boolean)value);
                }


            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("userNickname"))
        {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                // An empty string before a feed loads; after that, the feed user's nickname.
                public String getValue()
                {
                    return viewModel.getUserNickname();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("leftActionEnabled"))
        {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.getLeftActionEnabled();
                }

                public void setValue(Boolean value)
                {
                    viewModel.setLeftActionEnabled(value);
                }

                @Override
                public void setValue(Object value)
                {
                     setValue((Boolean)value);
                }


            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("link"))
        {
            // Non-empty only for a LINK feed that carries a link object; otherwise an empty
            // string.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public String getValue()
                {
                    return viewModel.getLink();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("followed"))
        {
            // Writable. A two-way binding would call setFollowed, which updates only the local
            // flag on the feed user. The follow event instead calls the relation service first and
            // sets this flag only on success.
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.isFollowed();
                }

                public void setValue(Boolean value)
                {
                    viewModel.setFollowed(value);
                }

                @Override
                public void setValue(Object value)
                {
                     setValue((Boolean)value);
                }


            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("userArtist"))
        {
            // False until a feed is loaded; after that, the feed user's artist flag.
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.isUserArtist();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("cakerText"))
        {
            // Built from up to three nicknames in FeedVM's caker list plus cakerCount; see
            // FeedVM.getCakerText for the format rules.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public String getValue()
                {
                    return viewModel.getCakerText();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("title"))
        {
            // Writable. FeedVM sets the title in setFeedId from the feed type, choosing the artist
            // or the fan feed title.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public String getValue()
                {
                    return viewModel.getTitle();
                }

                public void setValue(String value)
                {
                    viewModel.setTitle(value);
                }

                @Override
                public void setValue(Object value)
                {
                     setValue((String)value);
                }


            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("login"))
        {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.isLogin();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("followImage"))
        {
            // An Integer drawable id: btn_follow when no feed is loaded or the user is not
            // followed, btn_followed otherwise.
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getFollowImage();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("feed"))
        {
            // Writable. A write calls setFeed, which refills the images, picks a column count,
            // starts the caker and comment requests, notifies feed and tells the view the feed has
            // loaded. A binding write here therefore has the same effects as a network load.
            PropertyDescriptor descriptor = createPropertyDescriptor(FeedDetail.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public FeedDetail getValue()
                {
                    return viewModel.getFeed();
                }

                public void setValue(FeedDetail value)
                {
                    viewModel.setFeed(value);
                }

                @Override
                public void setValue(Object value)
                {
                     setValue((FeedDetail)value);
                }


            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("columnNum"))
        {
            // setFeed picks 1, 2 or 3 from the image count, and setColumnNum notifies columnNum so
            // bound views re-read it.
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getColumnNum();
                }

                public void setValue(Integer value)
                {
                    viewModel.setColumnNum(value);
                }

                @Override
                public void setValue(Object value)
                {
                     setValue((Integer)value);
                }


            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("text"))
        {
            // Before a feed loads this reads an empty string. Writes go into the loaded FeedDetail
            // and notify text, which also refreshes textVisible.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public String getValue()
                {
                    return viewModel.getText();
                }

                public void setValue(String value)
                {
                    viewModel.setText(value);
                }

                @Override
                public void setValue(Object value)
                {
                     setValue((String)value);
                }


            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("cakeCountString"))
        {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public String getValue()
                {
                    return viewModel.getCakeCountString();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("feedType"))
        {
            // 1 selects the artist services and 2 the fan services throughout FeedVM. It is
            // read-only here because FeedVM sets it only together with the id in setFeedId.
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getFeedType();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("followText"))
        {
            // Falls back to the follow label when no feed is loaded.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public String getValue()
                {
                    return viewModel.getFollowText();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("imageList"))
        {
            // The value is the same ListObservable instance for the model's whole life; setFeed
            // clears and refills it in place rather than replacing it.
            PropertyDescriptor descriptor = createPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public org.robobinding.itempresentationmodel.ListObservable getValue()
                {
                    return viewModel.getImageList();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("followVisible"))
        {
            // False for feedType 2, when no feed is loaded, and when the feed user is not an
            // artist.
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.isFollowVisible();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("rightActionResId"))
        {
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getRightActionResId();
                }

                public void setValue(Integer value)
                {
                    viewModel.setRightActionResId(value);
                }

                @Override
                public void setValue(Object value)
                {
                     setValue((Integer)value);
                }


            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("cakeImage"))
        {
            // The ic_gift id until the feed is caked, ic_gift_on afterwards, and ic_gift again
            // when no feed is loaded.
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Integer getValue()
                {
                    return viewModel.getCakeImage();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("commentCountString"))
        {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public String getValue()
                {
                    // The decimal form of commentCount, and 0 before a feed loads.
                    return viewModel.getCommentCountString();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        if (propertyName.equals("textVisible"))
        {
            // True before a feed loads; after that, true only when the feed's text is non-empty.
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Boolean getValue()
                {
                    return viewModel.isTextVisible();
                }



            };

            return new SimpleProperty(this, descriptor, valueModel);
        }

        // A name matching no branch returns null.
        return null;
    }

    @Override
    public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName)
    {
        // Builds the one data-set property, commentList, in which each row gets its own
        // CommentItemVM wrapped in a CommentItemVM$$IPM item model.
        if (propertyName.equals("commentList"))
        {
            PropertyDescriptor descriptor = createDataSetPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, propertyName);

            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {

                public org.robobinding.itempresentationmodel.ListObservable getValue()
                {
                    // Supplies the live comment list. getComment appends to it, submitComment
                    // inserts at index 0 and deleteComment removes from it, all on this same
                    // instance.
                    return viewModel.getCommentList();
                }



            };

            // Row factory for the list. The index argument is not used: every row gets a fresh
            // CommentItemVM from FeedVM.createCommentItemVM, which passes the FeedVM to the row's
            // constructor.
            org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory factory = new org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory()
            {

                @Override
                public RefreshableItemPresentationModel create(int index)
                {
                    return new CommentItemVM$$IPM(viewModel.createCommentItemVM());
                }
            };

            // The ObservableDataSet pairs the row factory with the value model that yields the
            // list. PreInitializingViews.YES is passed as the last DataSetProperty argument.
            return new org.robobinding.property.DataSetProperty(this, descriptor, new org.robobinding.property.ObservableDataSet(factory, valueModel), org.robobinding.annotation.PreInitializingViews.YES);
        }

        return null;
    }

    @Override
    public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor eventMethod)
    {
        // Each incoming descriptor is compared with freshly built ones through equals, so both the
        // name and the parameter types must match. Each Function casts p[0] to the declared type
        // and calls FeedVM, then returns null because the FeedVM methods are void.
        if (eventMethod.equals(createMethodDescriptor("deleteComment", Comment.class)))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    // p[0] is the single argument the binding supplies for this event. A missing
                    // argument throws ArrayIndexOutOfBoundsException and one of the wrong type
                    // throws ClassCastException.
                    viewModel.deleteComment((Comment)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(createMethodDescriptor("openCommentProfile", Comment.class)))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.openCommentProfile((Comment)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(createMethodDescriptor("like", org.robobinding.widget.view.ClickEvent.class)))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.like((org.robobinding.widget.view.ClickEvent)p[0]);
                    return null;
                }

            };
        }

        // No-argument descriptors such as this one ignore p entirely.
        if (eventMethod.equals(createMethodDescriptor("leaveComment")))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.leaveComment();
                    return null;
                }

            };
        }

        if (eventMethod.equals(createMethodDescriptor("changeBanner")))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.changeBanner();
                    return null;
                }

            };
        }

        if (eventMethod.equals(createMethodDescriptor("likeFeed", org.robobinding.widget.view.ClickEvent.class)))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.likeFeed((org.robobinding.widget.view.ClickEvent)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(createMethodDescriptor("openLink")))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.openLink();
                    return null;
                }

            };
        }

        if (eventMethod.equals(createMethodDescriptor("submitComment", String.class)))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.submitComment((String)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(createMethodDescriptor("follow")))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.follow();
                    return null;
                }

            };
        }

        if (eventMethod.equals(createMethodDescriptor("openCakeList")))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.openCakeList();
                    return null;
                }

            };
        }

        // getComment and getCakers are void request methods despite their names, so they are bound
        // here as events and not read as properties.
        if (eventMethod.equals(createMethodDescriptor("getComment")))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.getComment();
                    return null;
                }

            };
        }

        if (eventMethod.equals(createMethodDescriptor("reply", User.class)))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.reply((User)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(createMethodDescriptor("getCakers")))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.getCakers();
                    return null;
                }

            };
        }

        // The ItemClickEvent carries the position of the tapped image, which FeedVM forwards with
        // the feed to the view.
        if (eventMethod.equals(createMethodDescriptor("openImage", ExtendedLinearLayoutBinder.ItemClickEvent.class)))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.openImage((ExtendedLinearLayoutBinder.ItemClickEvent)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(createMethodDescriptor("openDetail")))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.openDetail();
                    return null;
                }

            };
        }

        if (eventMethod.equals(createMethodDescriptor("leftAction")))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.leftAction();
                    return null;
                }

            };
        }

        if (eventMethod.equals(createMethodDescriptor("rightAction")))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.rightAction();
                    return null;
                }

            };
        }

        if (eventMethod.equals(createMethodDescriptor("showCommentMenu", Comment.class)))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.showCommentMenu((Comment)p[0]);
                    return null;
                }

            };
        }

        if (eventMethod.equals(createMethodDescriptor("openProfile")))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.openProfile();
                    return null;
                }

            };
        }

        // The id to delete comes from the bound argument, not from the loaded feed.
        if (eventMethod.equals(createMethodDescriptor("deleteFeed", String.class)))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.deleteFeed((String)p[0]);
                    return null;
                }

            };
        }

        // Binds the one-argument likeComment, which toggles a row by passing the opposite of its
        // current liked flag to FeedVM's two-argument overload.
        if (eventMethod.equals(createMethodDescriptor("likeComment", CommentItemVM.class)))
        {
            return new org.robobinding.function.Function()
            {

                @Override
                public Object call(Object... p)
                {
                    viewModel.likeComment((CommentItemVM)p[0]);
                    return null;
                }

            };
        }

        // A descriptor matching no branch returns null.
        return null;
    }

}
