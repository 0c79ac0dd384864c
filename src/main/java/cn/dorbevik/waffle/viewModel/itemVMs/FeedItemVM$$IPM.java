/*
 * Adapts one FeedItemVM to RoboBinding's item presentation model. It publishes the property names,
 * event methods and property dependencies a layout may bind to, and on request builds a
 * SimpleProperty or Function that forwards to the wrapped view model. Nothing is cached here:
 * every getValue reads the view model afresh, and every write or event goes straight to it, so
 * FeedItemVM holds all the state. The name and descriptor lists must agree with the dispatch in
 * tryToCreateProperty and tryToCreateFunction, which return null for anything they do not match.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.binding.ExtendedLinearLayoutBinder;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;

import java.util.List;

import org.robobinding.itempresentationmodel.ListObservable;
import java.util.Map;
import java.util.Set;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.widget.view.ClickEvent;
import org.robobinding.presentationmodel.AbstractItemPresentationModelObject;

/**
 * FeedItemVM$$IPM for Robobinding
 */
public class FeedItemVM$$IPM
    extends AbstractItemPresentationModelObject {

    /**
     * The single view model that every property closure and function below reads from or writes
     * to. It is fixed in the constructor.
     */
    final FeedItemVM viewModel;

    /**
     * The same object goes to the superclass and into the typed field, so the closures can call
     * FeedItemVM methods without casts.
     */
    public FeedItemVM$$IPM(FeedItemVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    /**
     * Each of these 25 names has a matching branch in tryToCreateProperty. A name added in only
     * one place makes the lookup return null for it.
     */
    public Set<String> propertyNames() {
        return Sets.newHashSet(new String[] {
                "artistNickname",
                "cakeCount",
                "cakeCountString",
                "cakeImage",
                "caked",
                "columnNum",
                "commentCount",
                "commentCountString",
                "description",
                "feed",
                "feedId",
                "followVisible",
                "imageCount",
                "imageList",
                "link",
                "moreVisible",
                "text",
                "textVisible",
                "thumbnail",
                "user",
                "userArtist",
                "userAvatar",
                "userNickname",
                "viewCount",
                "viewCountString"
            }
        );
    }

    /**
     * Empty because imageList is offered as an ordinary property holding a ListObservable, not as
     * a data-set property, so tryToCreateDataSetProperty has nothing to build.
     */
    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet();
    }

    /**
     * Each descriptor pairs a method name with its parameter types. tryToCreateFunction compares
     * against descriptors built the same way, so like and openImage match only when the event
     * class agrees too.
     */
    public Set<MethodDescriptor> eventMethods() {
        return Sets.newHashSet(new MethodDescriptor[] {
                createMethodDescriptor("openLink"),
                createMethodDescriptor("like", ClickEvent.class),
                createMethodDescriptor("leaveComment"),
                createMethodDescriptor("openProfile"),
                createMethodDescriptor("openImage", ExtendedLinearLayoutBinder.ItemClickEvent.class),
                createMethodDescriptor("openArtist"),
                createMethodDescriptor("openDetail"),
                createMethodDescriptor("more")
            }
        );
    }

    /**
     * Maps each derived property to the property it is computed from, matching the
     * DependsOnStateOf annotations on FeedItemVM. For example, a change reported for caked also
     * causes cakeImage to be read again, so the drawable id from getCakeImage stays in step with
     * the caked flag.
     */
    public Map<String, Set<String>> propertyDependencies() {
        Map map = Maps.newHashMap();
        map
            .put("cakeImage", Sets.newHashSet(new String[] {
                        "caked"
                    }
                ));
        map
            .put("commentCountString", Sets.newHashSet(new String[] {
                        "commentCount"
                    }
                ));
        // cakeCountString follows cakeCount: once setCakeCount reports cakeCount, the string form
        // is reread as well.
        map
            .put("cakeCountString", Sets.newHashSet(new String[] {
                        "cakeCount"
                    }
                ));
        map
            .put("viewCountString", Sets.newHashSet(new String[] {
                        "viewCount"
                    }
                ));
        // textVisible follows text, so a write through setText also re-evaluates isTextVisible.
        map
            .put("textVisible", Sets.newHashSet(new String[] {
                        "text"
                    }
                ));
        return map;
    }

    /**
     * Each branch wraps one getter; the last two descriptor flags differ only for properties that
     * also have a setter, which get a setValue(Object) override that unboxes and writes through.
     */
    public SimpleProperty tryToCreateProperty(final String propertyName) {
        // Branches are tested in sequence with String.equals on propertyName, so a null name
        // throws; apart from that, the order has no effect.
        if (propertyName.equals("viewCountString")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true,
                false);

            // Only getValue is overridden, which matches the read-only descriptor: the binding can
            // read this value but has no path to write it.
            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public String getValue() {
                    return viewModel.getViewCountString();
                }
            };
            // Each call builds a new SimpleProperty bound to this object; nothing is kept for the
            // next lookup of the same name.
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("cakeCountString")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public String getValue() {
                    return viewModel.getCakeCountString();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("textVisible")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public Boolean getValue() {
                    return viewModel.isTextVisible();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("feedId")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public String getValue() {
                    return viewModel.getFeedId();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("link")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public String getValue() {
                    return viewModel.getLink();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("cakeCount")) {
            // Writable: the setValue(Object) override unboxes to int, so a null written here would
            // throw.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class,
                propertyName, true, true);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                // Binding writes enter through setValue(Object), which unboxes and forwards to the
                // int overload. That overload calls setCakeCount, which updates the feed and
                // reports cakeCount, and that report in turn refreshes cakeCountString.
                public void setValue(Object newValue) {
                    setValue(((Integer) newValue).intValue());
                }

                public Integer getValue() {
                    return viewModel.getCakeCount();
                }

                public void setValue(int newValue) {
                    viewModel.setCakeCount(newValue);
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("moreVisible")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public Boolean getValue() {
                    return viewModel.isMoreVisible();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("imageCount")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class,
                propertyName, true, false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public Integer getValue() {
                    return viewModel.getImageCount();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("commentCount")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class,
                propertyName, true, true);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public void setValue(Object newValue) {
                    setValue(((Integer) newValue).intValue());
                }

                public Integer getValue() {
                    return viewModel.getCommentCount();
                }

                public void setValue(int newValue) {
                    viewModel.setCommentCount(newValue);
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("commentCountString")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public String getValue() {
                    return viewModel.getCommentCountString();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("artistNickname")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public String getValue() {
                    return viewModel.getArtistNickname();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("feed")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(FeedDetail.class,
                propertyName, true, false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public FeedDetail getValue() {
                    return viewModel.getFeed();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("thumbnail")) {
            // Typed Object because getThumbnail returns either a resource id or a URL; getValue
            // returns the value directly with no typed getter.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Object.class,
                propertyName, true, false);
            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public Object getValue() {
                    return viewModel.getThumbnail();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("userNickname")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public String getValue() {
                    return viewModel.getUserNickname();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("user")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(User.class, propertyName,
                true, false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public User getValue() {
                    return viewModel.getUser();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("followVisible")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public Boolean getValue() {
                    return viewModel.isFollowVisible();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("viewCount")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class,
                propertyName, true, true);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public void setValue(Object newValue) {
                    setValue(((Integer) newValue).intValue());
                }

                public Integer getValue() {
                    return viewModel.getViewCount();
                }

                public void setValue(int newValue) {
                    viewModel.setViewCount(newValue);
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("description")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public String getValue() {
                    return viewModel.getDescription();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("userArtist")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public Boolean getValue() {
                    return viewModel.isUserArtist();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("text")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true,
                true);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public void setValue(Object newValue) {
                    setValue(((String) newValue));
                }

                public String getValue() {
                    return viewModel.getText();
                }

                public void setValue(String newValue) {
                    viewModel.setText(newValue);
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("userAvatar")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public String getValue() {
                    return viewModel.getUserAvatar();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("caked")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true,
                true);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public void setValue(Object newValue) {
                    setValue(((Boolean) newValue).booleanValue());
                }

                public Boolean getValue() {
                    return viewModel.isCaked();
                }

                public void setValue(boolean newValue) {
                    viewModel.setCaked(newValue);
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("cakeImage")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public Integer getValue() {
                    return viewModel.getCakeImage();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("columnNum")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class,
                propertyName, true, true);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public void setValue(Object newValue) {
                    setValue(((Integer) newValue).intValue());
                }

                public Integer getValue() {
                    return viewModel.getColumnNum();
                }

                public void setValue(int newValue) {
                    viewModel.setColumnNum(newValue);
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("imageList")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(ListObservable.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public ListObservable getValue() {
                    return viewModel.getImageList();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        }
        // A name that no branch matches yields null rather than an exception.
        return null;
    }

    /**
     * Returns null, consistent with the empty dataSetPropertyNames.
     */
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    public Function tryToCreateFunction(MethodDescriptor eventMethod) {
        // Each branch builds a fresh descriptor and compares it with equals, so both the name and
        // the parameter types must match those listed in eventMethods. Every Function returns
        // null, and the no-argument methods ignore args.
        if (eventMethod.equals(createMethodDescriptor("openLink"))) {
            return new Function() {
                public Object call(Object args[]) {
                    viewModel.openLink();
                    return null;
                }
            };
        }
        // args[0] is cast to ClickEvent, so the caller must pass that event as the first argument
        // or the cast throws.
        if (eventMethod.equals(createMethodDescriptor("like", ClickEvent.class))) {
            return new Function() {
                public Object call(Object args[]) {
                    viewModel.like((ClickEvent) args[0]);
                    return null;
                }
            };
        }
        if (eventMethod.equals(createMethodDescriptor("leaveComment"))) {
            return new Function() {
                public Object call(Object args[]) {
                    viewModel.leaveComment();
                    return null;
                }
            };
        }
        if (eventMethod.equals(createMethodDescriptor("openProfile"))) {
            return new Function() {
                public Object call(Object args[]) {
                    viewModel.openProfile();
                    return null;
                }
            };
        }
        // args[0] is cast to ItemClickEvent; FeedItemVM uses its getPosition() when calling the
        // callback's openImage.
        if (eventMethod.equals(createMethodDescriptor("openImage", ExtendedLinearLayoutBinder.ItemClickEvent.class))) {
            return new Function() {
                public Object call(Object args[]) {
                    viewModel.openImage((ExtendedLinearLayoutBinder.ItemClickEvent) args[0]);
                    return null;
                }
            };
        }
        // openArtist is a separate function, yet like openProfile it ends at the callback's
        // openProfile, passing the artist instead of the author.
        if (eventMethod.equals(createMethodDescriptor("openArtist"))) {
            return new Function() {
                public Object call(Object args[]) {
                    viewModel.openArtist();
                    return null;
                }
            };
        }
        if (eventMethod.equals(createMethodDescriptor("openDetail"))) {
            return new Function() {
                public Object call(Object args[]) {
                    viewModel.openDetail();
                    return null;
                }
            };
        }
        // Last candidate: a descriptor absent from eventMethods reaches the else branch and gets
        // null.
        if (eventMethod.equals(createMethodDescriptor("more"))) {
            return new Function() {
                public Object call(Object args[]) {
                    viewModel.more();
                    return null;
                }
            };
        } else {
            return null;
        }
    }
}
