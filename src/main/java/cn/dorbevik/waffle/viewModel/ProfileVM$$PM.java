package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.User;

import java.util.Map;
import java.util.Set;

import org.robobinding.e.f;
import org.robobinding.g.af;
import org.robobinding.g.b_2;
import org.robobinding.g.e_2;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;

/**
 * Binding class for ProfileVM that exposes its properties and event methods by name to the
 * robobinding framework. Every name here has to match the getters, setters and
 * notifyPropertyChanged strings in ProfileVM; renaming one side alone leaves the binding silently
 * stale.
 */
public class ProfileVM$$PM extends org.robobinding.presentationmodel.a_2 {
    final ProfileVM viewModel;

    public ProfileVM$$PM(ProfileVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Full set of bindable property names. Entries such as title, login, loading and the
        // action fields come from the base view model rather than from ProfileVM itself.
        return u.a("currentPage",
                "hasMerchandise",
                "leftActionEnabled",
                "leftActionResId",
                "loading",
                "login",
                "nickname",
                "profileColor",
                "rightActionEnabled",
                "rightActionResId",
                "title",
                "unreadFanFeedCount",
                "user",
                "userId",
                "userNickname");
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // ProfileVM has no list-valued properties, so this set is empty and
        // tryToCreateDataSetProperty always returns null.
        return u.a();
    }

    @Override
    public Set<f> eventMethods() {
        // Methods the layout may call as events. Each name needs a matching branch in
        // tryToCreateFunction, or that event has no handler.
        return u.a(new f[]{a("followArtist"),
                a("changeCover"),
                a("unfollow"),
                a("toFeed"),
                a("toFans"),
                a("toProduct"),
                a("follow"),
                a("openProfileDetail"),
                a("leftAction"),
                a("getProfile"),
                a("rightAction"),
                a("publishPost")});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // No property declares dependencies, so each change has to be announced by name in the
        // view model; for example getProfile announces nickname, profileColor, hasMerchandise and
        // unreadFanFeedCount one by one.
        return m.a();
    }

    /**
     * Builds the accessor for one property name. The two boolean flags passed to a(...) mark
     * whether the property can be read and whether it can be written.
     */
    @Override
    @SuppressWarnings("unchecked")
    public af tryToCreateProperty(String propertyName) {
        if (propertyName.equals("loading")) {
            // Readable and writable; reads and writes go straight to the base view model's loading
            // flag.
            x propertyDescriptor = a(Boolean.class, propertyName, true, true);

            b_2 propertyValueModel = new b_2(propertyDescriptor) {

                @Override
                public void a(Object propertyValue) {
                    setLoading((Boolean) propertyValue);
                }

                @Override
                public Object b() {
                    return getLoading();
                }

                public Boolean getLoading() {
                    return viewModel.isLoading();
                }

                public void setLoading(Boolean value) {
                    viewModel.setLoading(value);
                }

            };
            return new af(this, propertyDescriptor, propertyValueModel);
        }
        if (propertyName.equals("leftActionResId")) {
            x propertyDescriptor = a(Integer.class, propertyName, true, true);

            b_2 propertyValueModel = new b_2(propertyDescriptor) {

                @Override
                public void a(Object propertyValue) {
                    setLeftActionResId((Integer) propertyValue);
                }

                @Override
                public Object b() {
                    return getLeftActionResId();
                }

                public Integer getLeftActionResId() {
                    return viewModel.getLeftActionResId();
                }

                public void setLeftActionResId(Integer value) {
                    viewModel.setLeftActionResId(value);
                }

            };
            return new af(this, propertyDescriptor, propertyValueModel);
        }
        if (propertyName.equals("user")) {
            // Read-only; it hands out the view model's current User object, which is replaced
            // after each successful profile load.
            x propertyDescriptor = a(User.class, propertyName, true, false);

            b_2 propertyValueModel = new b_2(propertyDescriptor) {

                @Override
                public Object b() {
                    return getUser();
                }

                public User getUser() {
                    return viewModel.getUser();
                }

            };
            return new af(this, propertyDescriptor, propertyValueModel);
        }
        if (propertyName.equals("userNickname")) {
            // Write-only; setting it has the side effect of loading the profile, or of closing the
            // screen when the value is empty.
            x propertyDescriptor = a(String.class, propertyName, false, true);

            // This is the only typed value model here, and it overrides only the setter; it has no
            // getter at all.
            b_2 propertyValueModel = new b_2<String>(propertyDescriptor) {
                @Override
                public void a(String value) {
                    viewModel.setUserNickname(value);
                }
            };
            return new af(this, propertyDescriptor, propertyValueModel);
        }
        if (propertyName.equals("unreadFanFeedCount")) {
            // Writes pass through setUnreadFanFeedCount, so they also send a change notice for the
            // same property.
            x propertyDescriptor = a(Integer.class, propertyName, true, true);

            b_2 propertyValueModel = new b_2(propertyDescriptor) {

                @Override
                public void a(Object propertyValue) {
                    setUnreadFanFeedCount((Integer) propertyValue);
                }

                @Override
                public Object b() {
                    return getUnreadFanFeedCount();
                }

                public Integer getUnreadFanFeedCount() {
                    return viewModel.getUnreadFanFeedCount();
                }

                public void setUnreadFanFeedCount(Integer value) {
                    viewModel.setUnreadFanFeedCount(value);
                }

            };
            return new af(this, propertyDescriptor, propertyValueModel);
        }
        if (propertyName.equals("hasMerchandise")) {
            // Read-only, because the value comes from the loaded User and is not set by the view.
            x propertyDescriptor = a(Boolean.class, propertyName, true, false);

            b_2 propertyValueModel = new b_2(propertyDescriptor) {

                @Override
                public Object b() {
                    return getHasMerchandise();
                }

                public Boolean getHasMerchandise() {
                    return viewModel.getHasMerchandise();
                }

            };
            return new af(this, propertyDescriptor, propertyValueModel);
        }
        if (propertyName.equals("login")) {
            // Read-only; the value comes from the base view model's signed-in state.
            x propertyDescriptor = a(Boolean.class, propertyName, true, false);

            b_2 propertyValueModel = new b_2(propertyDescriptor) {

                @Override
                public Object b() {
                    return isLogin();
                }

                public Boolean isLogin() {
                    return viewModel.isLogin();
                }

            };
            return new af(this, propertyDescriptor, propertyValueModel);
        }
        if (propertyName.equals("rightActionEnabled")) {
            x propertyDescriptor = a(Boolean.class, propertyName, true, true);

            b_2 propertyValueModel = new b_2(propertyDescriptor) {

                @Override
                public void a(Object propertyValue) {
                    setRightActionEnabled((Boolean) propertyValue);
                }

                @Override
                public Object b() {
                    return getRightActionEnabled();
                }

                public Boolean getRightActionEnabled() {
                    return viewModel.getRightActionEnabled();
                }

                public void setRightActionEnabled(Boolean value) {
                    viewModel.setRightActionEnabled(value);
                }

            };
            return new af(this, propertyDescriptor, propertyValueModel);
        }
        if (propertyName.equals("nickname")) {
            // Writes change the nickname on the local User object only and send no request to the
            // server.
            x propertyDescriptor = a(String.class, propertyName, true, true);

            b_2 propertyValueModel = new b_2(propertyDescriptor) {

                @Override
                public void a(Object propertyValue) {
                    setNickname((String) propertyValue);
                }

                @Override
                public Object b() {
                    return getNickname();
                }

                public String getNickname() {
                    return viewModel.getNickname();
                }

                public void setNickname(String value) {
                    viewModel.setNickname(value);
                }

            };
            return new af(this, propertyDescriptor, propertyValueModel);
        }
        if (propertyName.equals("leftActionEnabled")) {
            x propertyDescriptor = a(Boolean.class, propertyName, true, true);

            b_2 propertyValueModel = new b_2(propertyDescriptor) {

                @Override
                public void a(Object propertyValue) {
                    setLeftActionEnabled((Boolean) propertyValue);
                }

                @Override
                public Object b() {
                    return getLeftActionEnabled();
                }

                public Boolean getLeftActionEnabled() {
                    return viewModel.getLeftActionEnabled();
                }

                public void setLeftActionEnabled(Boolean value) {
                    viewModel.setLeftActionEnabled(value);
                }

            };
            return new af(this, propertyDescriptor, propertyValueModel);
        }
        if (propertyName.equals("rightActionResId")) {
            x propertyDescriptor = a(Integer.class, propertyName, true, true);

            b_2 propertyValueModel = new b_2(propertyDescriptor) {

                @Override
                public void a(Object propertyValue) {
                    setRightActionResId((Integer) propertyValue);
                }

                @Override
                public Object b() {
                    return getRightActionResId();
                }

                public Integer getRightActionResId() {
                    return viewModel.getRightActionResId();
                }

                public void setRightActionResId(Integer value) {
                    viewModel.setRightActionResId(value);
                }

            };
            return new af(this, propertyDescriptor, propertyValueModel);
        }
        if (propertyName.equals("currentPage")) {
            // Writes go through setCurrentPage, so a binding that selects page 1 also marks the
            // fan feed as read.
            x propertyDescriptor = a(Integer.class, propertyName, true, true);

            b_2 propertyValueModel = new b_2(propertyDescriptor) {

                @Override
                public void a(Object propertyValue) {
                    setCurrentPage((Integer) propertyValue);
                }

                @Override
                public Object b() {
                    return getCurrentPage();
                }

                public Integer getCurrentPage() {
                    return viewModel.getCurrentPage();
                }

                public void setCurrentPage(Integer value) {
                    viewModel.setCurrentPage(value);
                }

            };
            return new af(this, propertyDescriptor, propertyValueModel);
        }
        if (propertyName.equals("title")) {
            x propertyDescriptor = a(String.class, propertyName, true, true);

            b_2 propertyValueModel = new b_2(propertyDescriptor) {

                @Override
                public void a(Object propertyValue) {
                    setTitle((String) propertyValue);
                }

                @Override
                public Object b() {
                    return getTitle();
                }

                public String getTitle() {
                    return viewModel.getTitle();
                }

                public void setTitle(String value) {
                    viewModel.setTitle(value);
                }

            };
            return new af(this, propertyDescriptor, propertyValueModel);
        }
        if (propertyName.equals("userId")) {
            // Writing this property starts a profile load, or closes the screen when the id is
            // empty.
            x propertyDescriptor = a(String.class, propertyName, true, true);

            b_2 propertyValueModel = new b_2(propertyDescriptor) {

                @Override
                public void a(Object propertyValue) {
                    setUserId((String) propertyValue);
                }

                @Override
                public Object b() {
                    return getUserId();
                }

                public String getUserId() {
                    return viewModel.getUserId();
                }

                public void setUserId(String value) {
                    viewModel.setUserId(value);
                }

            };
            return new af(this, propertyDescriptor, propertyValueModel);
        }
        if (propertyName.equals("profileColor")) {
            // Read-only and taken from the loaded User; before the first load it is whatever a
            // fresh User holds.
            x propertyDescriptor = a(String.class, propertyName, true, false);

            b_2 propertyValueModel = new b_2(propertyDescriptor) {

                @Override
                public Object b() {
                    return getProfileColor();
                }

                public String getProfileColor() {
                    return viewModel.getProfileColor();
                }

            };
            return new af(this, propertyDescriptor, propertyValueModel);
        }
        // Names not matched above are not handled here, and null is returned for them.
        return null;
    }

    @Override
    public e_2 tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    /**
     * Maps each event method to a call on the view model. Parameters from the view are ignored,
     * and every handler returns null.
     */
    @Override
    public org.robobinding.e.a_2 tryToCreateFunction(f eventMethod) {
        if (eventMethod.equals(a("followArtist"))) {
            return new org.robobinding.e.a_2() {

                @Override
                public Object a(Object[] parameterValues) {
                    viewModel.followArtist();
                    return null;
                }

            };
        }
        if (eventMethod.equals(a("changeCover"))) {
            return new org.robobinding.e.a_2() {

                @Override
                public Object a(Object[] parameterValues) {
                    viewModel.changeCover();
                    return null;
                }

            };
        }
        if (eventMethod.equals(a("unfollow"))) {
            return new org.robobinding.e.a_2() {

                @Override
                public Object a(Object[] parameterValues) {
                    viewModel.unfollow();
                    return null;
                }

            };
        }
        if (eventMethod.equals(a("toFeed"))) {
            return new org.robobinding.e.a_2() {

                @Override
                public Object a(Object[] parameterValues) {
                    viewModel.toFeed();
                    return null;
                }

            };
        }
        if (eventMethod.equals(a("toFans"))) {
            return new org.robobinding.e.a_2() {

                @Override
                public Object a(Object[] parameterValues) {
                    viewModel.toFans();
                    return null;
                }

            };
        }
        if (eventMethod.equals(a("toProduct"))) {
            return new org.robobinding.e.a_2() {

                @Override
                public Object a(Object[] parameterValues) {
                    viewModel.toProduct();
                    return null;
                }

            };
        }
        if (eventMethod.equals(a("follow"))) {
            return new org.robobinding.e.a_2() {

                @Override
                public Object a(Object[] parameterValues) {
                    viewModel.follow();
                    return null;
                }

            };
        }
        if (eventMethod.equals(a("openProfileDetail"))) {
            return new org.robobinding.e.a_2() {

                @Override
                public Object a(Object[] parameterValues) {
                    viewModel.openProfileDetail();
                    return null;
                }

            };
        }
        if (eventMethod.equals(a("leftAction"))) {
            return new org.robobinding.e.a_2() {

                @Override
                public Object a(Object[] parameterValues) {
                    viewModel.leftAction();
                    return null;
                }

            };
        }
        if (eventMethod.equals(a("getProfile"))) {
            return new org.robobinding.e.a_2() {

                @Override
                public Object a(Object[] parameterValues) {
                    viewModel.getProfile();
                    return null;
                }

            };
        }
        if (eventMethod.equals(a("rightAction"))) {
            return new org.robobinding.e.a_2() {

                @Override
                public Object a(Object[] parameterValues) {
                    viewModel.rightAction();
                    return null;
                }

            };
        }
        if (eventMethod.equals(a("publishPost"))) {
            return new org.robobinding.e.a_2() {

                @Override
                public Object a(Object[] parameterValues) {
                    viewModel.publishPost();
                    return null;
                }

            };
        }
        // Event names not listed in eventMethods fall through to null.
        return null;
    }
}
