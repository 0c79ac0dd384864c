/*
 * Adapts ProfileVM to the binding framework by naming its bindable properties and event methods
 * and by building an accessor or a callable for each name on request. The framework first asks
 * propertyNames and eventMethods what exists, then calls tryToCreateProperty or
 * tryToCreateFunction once per name. Each branch returns an anonymous object that reads, writes or
 * invokes the wrapped viewModel. No data-set properties and no property dependencies are declared,
 * so views refresh only when the viewModel calls notifyPropertyChanged itself.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.User;

import java.util.Map;
import java.util.Set;

import org.robobinding.function.MethodDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

public class ProfileVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
    /**
     * The single wrapped instance; every accessor and function built below reads or calls through
     * this field, so all bindings made from one object act on the same view model.
     */
    final ProfileVM viewModel;

    public ProfileVM$$PM(ProfileVM viewModel) {
        // The same viewModel goes both to the superclass and to this typed field, which the
        // anonymous classes below use to reach ProfileVM's own methods without casting.
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Fifteen names, each matched by exactly one branch of tryToCreateProperty; a name added
        // here without a matching branch there would get null back from that method.
        return Sets.newHashSet("currentPage",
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
        // Empty, in line with tryToCreateDataSetProperty, which returns null for every name.
        return Sets.newHashSet();
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        // Twelve event names, each with a matching branch in tryToCreateFunction; the branches
        // compare against descriptors built by the same createMethodDescriptor call, so a name
        // must be spelled identically in both places.
        return Sets.newHashSet(new MethodDescriptor[]{createMethodDescriptor("followArtist"),
                createMethodDescriptor("changeCover"),
                createMethodDescriptor("unfollow"),
                createMethodDescriptor("toFeed"),
                createMethodDescriptor("toFans"),
                createMethodDescriptor("toProduct"),
                createMethodDescriptor("follow"),
                createMethodDescriptor("openProfileDetail"),
                createMethodDescriptor("leftAction"),
                createMethodDescriptor("getProfile"),
                createMethodDescriptor("rightAction"),
                createMethodDescriptor("publishPost")});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // Empty map, so no property is declared to depend on another: replacing the user does not
        // by itself refresh nickname, profileColor and the rest, which is why ProfileVM.getProfile
        // notifies those names one by one.
        return Maps.newHashMap();
    }

    /**
     * Builds the accessor for one property name. The two boolean flags passed to
     * createPropertyDescriptor mark whether the property can be read and whether it can be
     * written.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SimpleProperty tryToCreateProperty(String propertyName) {
        // Branches are tested in sequence with String.equals and each returns on a match. This one
        // is a readable and writable Boolean: setValue casts the incoming Object, and getValue
        // returns the viewModel's isLoading result.
        if (propertyName.equals("loading")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);

            AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object propertyValue) {
                    setLoading((Boolean) propertyValue);
                }

                @Override
                public Object getValue() {
                    return getLoading();
                }

                public Boolean getLoading() {
                    return viewModel.isLoading();
                }

                public void setLoading(Boolean value) {
                    viewModel.setLoading(value);
                }

            };
            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        // Integer resource id, readable and writable. ProfileVM's constructor already sets it to
        // the back icon, so a binding reads that value until something writes a new one.
        if (propertyName.equals("leftActionResId")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);

            AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object propertyValue) {
                    setLeftActionResId((Integer) propertyValue);
                }

                @Override
                public Object getValue() {
                    return getLeftActionResId();
                }

                public Integer getLeftActionResId() {
                    return viewModel.getLeftActionResId();
                }

                public void setLeftActionResId(Integer value) {
                    viewModel.setLeftActionResId(value);
                }

            };
            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        // Read-only, so only getValue is overridden. It returns the viewModel's current User,
        // which getProfile replaces on every successful load.
        if (propertyName.equals("user")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(User.class, propertyName, true, false);

            AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {

                @Override
                public Object getValue() {
                    return getUser();
                }

                public User getUser() {
                    return viewModel.getUser();
                }

            };
            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        // Write-only: the flags are false then true, and the typed AbstractGetSet<String>
        // overrides setValue alone. A write reaches ProfileVM.setUserNickname, which either shows
        // an error and finishes on an empty value or starts a profile request, so binding this
        // name sets off loading.
        if (propertyName.equals("userNickname")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, false, true);

            AbstractGetSet propertyValueModel = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public void setValue(String value) {
                    viewModel.setUserNickname(value);
                }
            };
            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        // The Integer from the binding is unboxed when passed to
        // ProfileVM.setUnreadFanFeedCount(int), so writing null would throw NullPointerException.
        // Reads box the int count held on the user.
        if (propertyName.equals("unreadFanFeedCount")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);

            AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object propertyValue) {
                    setUnreadFanFeedCount((Integer) propertyValue);
                }

                @Override
                public Object getValue() {
                    return getUnreadFanFeedCount();
                }

                public Integer getUnreadFanFeedCount() {
                    return viewModel.getUnreadFanFeedCount();
                }

                public void setUnreadFanFeedCount(Integer value) {
                    viewModel.setUnreadFanFeedCount(value);
                }

            };
            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        // Read-only Boolean boxed from the user's hasMerchandise result; views see a new value
        // only after getProfile notifies this name.
        if (propertyName.equals("hasMerchandise")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);

            AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {

                @Override
                public Object getValue() {
                    return getHasMerchandise();
                }

                public Boolean getHasMerchandise() {
                    return viewModel.getHasMerchandise();
                }

            };
            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        // Read-only, reached through the viewModel's isLogin; this binding offers no way to write
        // it.
        if (propertyName.equals("login")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);

            AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {

                @Override
                public Object getValue() {
                    return isLogin();
                }

                public Boolean isLogin() {
                    return viewModel.isLogin();
                }

            };
            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        // Readable and writable Boolean passed straight through to the viewModel in both
        // directions.
        if (propertyName.equals("rightActionEnabled")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);

            AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object propertyValue) {
                    setRightActionEnabled((Boolean) propertyValue);
                }

                @Override
                public Object getValue() {
                    return getRightActionEnabled();
                }

                public Boolean getRightActionEnabled() {
                    return viewModel.getRightActionEnabled();
                }

                public void setRightActionEnabled(Boolean value) {
                    viewModel.setRightActionEnabled(value);
                }

            };
            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        // Reads and writes go to the User object inside ProfileVM rather than to a separate field.
        // After getProfile swaps in a new User, the bound value follows it once getProfile
        // notifies nickname.
        if (propertyName.equals("nickname")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);

            AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object propertyValue) {
                    setNickname((String) propertyValue);
                }

                @Override
                public Object getValue() {
                    return getNickname();
                }

                public String getNickname() {
                    return viewModel.getNickname();
                }

                public void setNickname(String value) {
                    viewModel.setNickname(value);
                }

            };
            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        // Readable and writable Boolean, handled like rightActionEnabled.
        if (propertyName.equals("leftActionEnabled")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);

            AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object propertyValue) {
                    setLeftActionEnabled((Boolean) propertyValue);
                }

                @Override
                public Object getValue() {
                    return getLeftActionEnabled();
                }

                public Boolean getLeftActionEnabled() {
                    return viewModel.getLeftActionEnabled();
                }

                public void setLeftActionEnabled(Boolean value) {
                    viewModel.setLeftActionEnabled(value);
                }

            };
            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        // Integer resource id, readable and writable; ProfileVM's constructor starts it at the
        // share icon.
        if (propertyName.equals("rightActionResId")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);

            AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object propertyValue) {
                    setRightActionResId((Integer) propertyValue);
                }

                @Override
                public Object getValue() {
                    return getRightActionResId();
                }

                public Integer getRightActionResId() {
                    return viewModel.getRightActionResId();
                }

                public void setRightActionResId(Integer value) {
                    viewModel.setRightActionResId(value);
                }

            };
            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        // Writes unbox into ProfileVM.setCurrentPage(int), which ignores a value equal to the
        // current page. Example: at page 0, writing 1 clears the unread fan-feed count and
        // notifies currentPage; writing 1 again does nothing.
        if (propertyName.equals("currentPage")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);

            AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object propertyValue) {
                    setCurrentPage((Integer) propertyValue);
                }

                @Override
                public Object getValue() {
                    return getCurrentPage();
                }

                public Integer getCurrentPage() {
                    return viewModel.getCurrentPage();
                }

                public void setCurrentPage(Integer value) {
                    viewModel.setCurrentPage(value);
                }

            };
            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        // Readable and writable String passed straight through to the viewModel.
        if (propertyName.equals("title")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);

            AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object propertyValue) {
                    setTitle((String) propertyValue);
                }

                @Override
                public Object getValue() {
                    return getTitle();
                }

                public String getTitle() {
                    return viewModel.getTitle();
                }

                public void setTitle(String value) {
                    viewModel.setTitle(value);
                }

            };
            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        // A write goes to ProfileVM.setUserId, which treats null or empty as an error and finishes
        // the screen, and otherwise requests the profile. getProfile later overwrites the value
        // with the uid the server returns.
        if (propertyName.equals("userId")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);

            AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {

                @Override
                public void setValue(Object propertyValue) {
                    setUserId((String) propertyValue);
                }

                @Override
                public Object getValue() {
                    return getUserId();
                }

                public String getUserId() {
                    return viewModel.getUserId();
                }

                public void setUserId(String value) {
                    viewModel.setUserId(value);
                }

            };
            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        // Read-only String taken from the current user; it refreshes when getProfile notifies
        // profileColor.
        if (propertyName.equals("profileColor")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {

                @Override
                public Object getValue() {
                    return getProfileColor();
                }

                public String getProfileColor() {
                    return viewModel.getProfileColor();
                }

            };
            return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
        }
        // Any name that matched none of the fifteen branches falls through to null.
        return null;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    @Override
    public org.robobinding.function.Function tryToCreateFunction(MethodDescriptor eventMethod) {
        // Each branch compares against a fresh descriptor built from the method name. The returned
        // Function ignores parameterValues, calls the matching ProfileVM method and returns null,
        // since every target method is void.
        if (eventMethod.equals(createMethodDescriptor("followArtist"))) {
            return new org.robobinding.function.Function() {

                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.followArtist();
                    return null;
                }

            };
        }
        // The call is forwarded whoever is viewing; ProfileVM.changeCover itself decides whether
        // the picker opens.
        if (eventMethod.equals(createMethodDescriptor("changeCover"))) {
            return new org.robobinding.function.Function() {

                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.changeCover();
                    return null;
                }

            };
        }
        // unfollow and follow are exposed directly as well as through followArtist, which picks
        // one of them from the user's followed flag.
        if (eventMethod.equals(createMethodDescriptor("unfollow"))) {
            return new org.robobinding.function.Function() {

                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.unfollow();
                    return null;
                }

            };
        }
        // toFeed, toFans and toProduct switch pages 0, 1 and 2 through setCurrentPage, so toFans
        // also runs the unread-count clearing.
        if (eventMethod.equals(createMethodDescriptor("toFeed"))) {
            return new org.robobinding.function.Function() {

                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.toFeed();
                    return null;
                }

            };
        }
        if (eventMethod.equals(createMethodDescriptor("toFans"))) {
            return new org.robobinding.function.Function() {

                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.toFans();
                    return null;
                }

            };
        }
        if (eventMethod.equals(createMethodDescriptor("toProduct"))) {
            return new org.robobinding.function.Function() {

                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.toProduct();
                    return null;
                }

            };
        }
        if (eventMethod.equals(createMethodDescriptor("follow"))) {
            return new org.robobinding.function.Function() {

                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.follow();
                    return null;
                }

            };
        }
        if (eventMethod.equals(createMethodDescriptor("openProfileDetail"))) {
            return new org.robobinding.function.Function() {

                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.openProfileDetail();
                    return null;
                }

            };
        }
        if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
            return new org.robobinding.function.Function() {

                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.leftAction();
                    return null;
                }

            };
        }
        // Invoking getProfile sends the lookup again with whatever userId and userNickname are
        // currently set, so it also serves as a reload.
        if (eventMethod.equals(createMethodDescriptor("getProfile"))) {
            return new org.robobinding.function.Function() {

                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.getProfile();
                    return null;
                }

            };
        }
        // Shares the currently held user through the navigator; before the first load, this is the
        // empty User that ProfileVM starts with.
        if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
            return new org.robobinding.function.Function() {

                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.rightAction();
                    return null;
                }

            };
        }
        if (eventMethod.equals(createMethodDescriptor("publishPost"))) {
            return new org.robobinding.function.Function() {

                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.publishPost();
                    return null;
                }

            };
        }
        // An event descriptor that matches none of the twelve names gives null.
        return null;
    }
}
