package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.binding.ExtendedLinearLayoutBinder;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robobinding.e.a_2;
import org.robobinding.e.f;
import org.robobinding.g.af;
import org.robobinding.g.b_2;
import org.robobinding.g.e_2;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.l.n.d_2;
import org.robobinding.presentationmodel.AbstractItemPresentationModelObject;

/**
 * FeedItemVM$$IPM for Robobinding
 */
public class FeedItemVM$$IPM
    extends AbstractItemPresentationModelObject {

    final FeedItemVM viewModel;

    public FeedItemVM$$IPM(FeedItemVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    public Set<String> propertyNames() {
        return u.a(new String[] {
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

    public Set<String> dataSetPropertyNames() {
        return u.a();
    }

    public Set<f> eventMethods() {
        return u.a(new f[] {
                a("openLink"),
                a("like", d_2.class),
                a("leaveComment"),
                a("openProfile"),
                a("openImage", ExtendedLinearLayoutBinder.ItemClickEvent.class),
                a("openArtist"),
                a("openDetail"),
                a("more")
            }
        );
    }

    public Map<String, Set<String>> propertyDependencies() {
        // Each entry maps a derived property to the properties whose change notifications must
        // also refresh it; these mirror the dependency annotations on FeedItemVM.
        Map map = m.a();
        map
            .put("cakeImage", u.a(new String[] {
                        "caked"
                    }
                ));
        map
            .put("commentCountString", u.a(new String[] {
                        "commentCount"
                    }
                ));
        map
            .put("cakeCountString", u.a(new String[] {
                        "cakeCount"
                    }
                ));
        map
            .put("viewCountString", u.a(new String[] {
                        "viewCount"
                    }
                ));
        map
            .put("textVisible", u.a(new String[] {
                        "text"
                    }
                ));
        return map;
    }

    /**
     * Each branch wraps one getter; the last two descriptor flags differ only for properties that
     * also have a setter, which get an a(Object) override that unboxes and writes through.
     */
    public af tryToCreateProperty(final String propertyName) {
        if (propertyName.equals("viewCountString")) {
            final x propertyDescriptor = a(String.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public String getValue() {
                    return viewModel.getViewCountString();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("cakeCountString")) {
            final x propertyDescriptor = a(String.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public String getValue() {
                    return viewModel.getCakeCountString();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("textVisible")) {
            final x propertyDescriptor = a(Boolean.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public Boolean getValue() {
                    return viewModel.isTextVisible();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("feedId")) {
            final x propertyDescriptor = a(String.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public String getValue() {
                    return viewModel.getFeedId();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("link")) {
            final x propertyDescriptor = a(String.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public String getValue() {
                    return viewModel.getLink();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("cakeCount")) {
            // Writable: the a(Object) override unboxes to int, so a null written here would throw.
            final x propertyDescriptor = a(Integer.class,
                propertyName, true, true);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public void a(Object newValue) {
                    setValue(((Integer) newValue).intValue());
                }

                public Object b() {
                    return getValue();
                }

                public Integer getValue() {
                    return viewModel.getCakeCount();
                }

                public void setValue(int newValue) {
                    viewModel.setCakeCount(newValue);
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("moreVisible")) {
            final x propertyDescriptor = a(Boolean.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public Boolean getValue() {
                    return viewModel.isMoreVisible();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("imageCount")) {
            final x propertyDescriptor = a(Integer.class,
                propertyName, true, false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public Integer getValue() {
                    return viewModel.getImageCount();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("commentCount")) {
            final x propertyDescriptor = a(Integer.class,
                propertyName, true, true);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public void a(Object newValue) {
                    setValue(((Integer) newValue).intValue());
                }

                public Object b() {
                    return getValue();
                }

                public Integer getValue() {
                    return viewModel.getCommentCount();
                }

                public void setValue(int newValue) {
                    viewModel.setCommentCount(newValue);
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("commentCountString")) {
            final x propertyDescriptor = a(String.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public String getValue() {
                    return viewModel.getCommentCountString();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("artistNickname")) {
            final x propertyDescriptor = a(String.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public String getValue() {
                    return viewModel.getArtistNickname();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("feed")) {
            final x propertyDescriptor = a(FeedDetail.class,
                propertyName, true, false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public FeedDetail getValue() {
                    return viewModel.getFeed();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("thumbnail")) {
            // Typed Object because getThumbnail returns either a resource id or a URL; b() returns
            // the value directly with no typed getter.
            final x propertyDescriptor = a(Object.class,
                propertyName, true, false);
            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return viewModel.getThumbnail();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("userNickname")) {
            final x propertyDescriptor = a(String.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public String getValue() {
                    return viewModel.getUserNickname();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("user")) {
            final x propertyDescriptor = a(User.class, propertyName,
                true, false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public User getValue() {
                    return viewModel.getUser();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("followVisible")) {
            final x propertyDescriptor = a(Boolean.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public Boolean getValue() {
                    return viewModel.isFollowVisible();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("viewCount")) {
            final x propertyDescriptor = a(Integer.class,
                propertyName, true, true);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public void a(Object newValue) {
                    setValue(((Integer) newValue).intValue());
                }

                public Object b() {
                    return getValue();
                }

                public Integer getValue() {
                    return viewModel.getViewCount();
                }

                public void setValue(int newValue) {
                    viewModel.setViewCount(newValue);
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("description")) {
            final x propertyDescriptor = a(String.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public String getValue() {
                    return viewModel.getDescription();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("userArtist")) {
            final x propertyDescriptor = a(Boolean.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public Boolean getValue() {
                    return viewModel.isUserArtist();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("text")) {
            // Writable; setting text goes through FeedItemVM.setText, which also fires "text" and
            // so refreshes textVisible.
            final x propertyDescriptor = a(String.class, propertyName, true,
                true);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public void a(Object newValue) {
                    setValue(((String) newValue));
                }

                public Object b() {
                    return getValue();
                }

                public String getValue() {
                    return viewModel.getText();
                }

                public void setValue(String newValue) {
                    viewModel.setText(newValue);
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("userAvatar")) {
            final x propertyDescriptor = a(String.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public String getValue() {
                    return viewModel.getUserAvatar();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("caked")) {
            final x propertyDescriptor = a(Boolean.class, propertyName, true,
                true);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public void a(Object newValue) {
                    setValue(((Boolean) newValue).booleanValue());
                }

                public Object b() {
                    return getValue();
                }

                public Boolean getValue() {
                    return viewModel.isCaked();
                }

                public void setValue(boolean newValue) {
                    viewModel.setCaked(newValue);
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("cakeImage")) {
            final x propertyDescriptor = a(Integer.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public Integer getValue() {
                    return viewModel.getCakeImage();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("columnNum")) {
            // Writable so layouts can change the column count; updateData sets it again on every
            // bind.
            final x propertyDescriptor = a(Integer.class,
                propertyName, true, true);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public void a(Object newValue) {
                    setValue(((Integer) newValue).intValue());
                }

                public Object b() {
                    return getValue();
                }

                public Integer getValue() {
                    return viewModel.getColumnNum();
                }

                public void setValue(int newValue) {
                    viewModel.setColumnNum(newValue);
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("imageList")) {
            final x propertyDescriptor = a(List.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public List getValue() {
                    return viewModel.getImageList();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        }
        return null;
    }

    public e_2 tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    /**
     * Matches the event method by name and parameter type as listed in eventMethods; unmatched
     * methods give null.
     */
    public a_2 tryToCreateFunction(f eventMethod) {
        if (eventMethod.equals(a("openLink"))) {
            return new a_2() {
                public Object a(Object args[]) {
                    viewModel.openLink();
                    return null;
                }
            };
        }
        if (eventMethod.equals(a("like", d_2.class))) {
            return new a_2() {
                public Object a(Object args[]) {
                    // The binding passes the event as the first argument; the cast requires it to
                    // be a d_2.
                    viewModel.like((d_2) args[0]);
                    return null;
                }
            };
        }
        if (eventMethod.equals(a("leaveComment"))) {
            return new a_2() {
                public Object a(Object args[]) {
                    viewModel.leaveComment();
                    return null;
                }
            };
        }
        if (eventMethod.equals(a("openProfile"))) {
            return new a_2() {
                public Object a(Object args[]) {
                    viewModel.openProfile();
                    return null;
                }
            };
        }
        if (eventMethod.equals(a("openImage", ExtendedLinearLayoutBinder.ItemClickEvent.class))) {
            return new a_2() {
                public Object a(Object args[]) {
                    // The click event supplies the tapped image position forwarded to openImage.
                    viewModel.openImage((ExtendedLinearLayoutBinder.ItemClickEvent) args[0]);
                    return null;
                }
            };
        }
        if (eventMethod.equals(a("openArtist"))) {
            return new a_2() {
                public Object a(Object args[]) {
                    viewModel.openArtist();
                    return null;
                }
            };
        }
        if (eventMethod.equals(a("openDetail"))) {
            return new a_2() {
                public Object a(Object args[]) {
                    viewModel.openDetail();
                    return null;
                }
            };
        }
        if (eventMethod.equals(a("more"))) {
            return new a_2() {
                public Object a(Object args[]) {
                    viewModel.more();
                    return null;
                }
            };
        } else {
            return null;
        }
    }
}
