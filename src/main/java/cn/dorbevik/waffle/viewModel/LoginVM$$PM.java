package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;

/**
 * LoginVM的presentation model
 */
public class LoginVM$$PM extends org.robobinding.presentationmodel.a_2 {
    /**
     * Every getter, setter and event below forwards to this instance, so bindings always reflect
     * the view model's own fields.
     */
    final LoginVM viewModel;

    public LoginVM$$PM(LoginVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // These names must match the bean properties of LoginVM and its base class and every
        // branch in tryToCreateProperty; a name missing from one side does not get a binding.
        return u.a(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "password", "rightActionEnabled", "rightActionResId", "title", "username"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        return u.a();
    }

    @Override
    public Set<org.robobinding.e.f> eventMethods() {
        // Each name here needs a matching branch in tryToCreateFunction, or that event gets a null
        // function.
        return u.a(new org.robobinding.e.f[]{a("leftAction"), a("resetPassword"), a("onLoginFailed"), a("loginWeibo"), a("rightAction"), a("loginTwitter"), a("loginFacebook"), a("login"), a("loginWechat")});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // No property declares dependencies, so each one changes in the view only when its own
        // setter notifies.
        return m.a();
    }

    @Override
    public af tryToCreateProperty(String propertyName) {
        af propertyBinding;
        // Properties are matched by exact name; an unknown name falls through to null at the end.
        if (propertyName.equals("username")) {
            // The value model casts the incoming Object to String in a() and hands it to
            // setUsername, which also raises the change notice for the view.
            x descriptor = a(String.class, propertyName, true, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                public String getValue() {
                    return viewModel.getUsername();
                }

                public void setValue(String newValue) {
                    viewModel.setUsername(newValue);
                }

                @Override
                public void a(Object newValue) {
                    setValue((String) newValue);
                }

                @Override
                public Object b() {
                    return getValue();
                }
            };
            propertyBinding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("login")) {
            // Unlike the other properties, login is created with false as the last argument and
            // its value model only overrides b(), so nothing here writes back to it.
            x descriptor = a(Boolean.class, propertyName, true, false);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                public Boolean getValue() {
                    return viewModel.isLogin();
                }

                @Override
                public Object b() {
                    return getValue();
                }
            };
            propertyBinding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("rightActionEnabled")) {
            // Boolean and Integer values are unboxed as they reach the view model setters, so a
            // null from the view here would throw.
            x descriptor = a(Boolean.class, propertyName, true, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                public Boolean getValue() {
                    return viewModel.getRightActionEnabled();
                }

                public void setValue(Boolean newValue) {
                    viewModel.setRightActionEnabled(newValue);
                }

                @Override
                public void a(Object newValue) {
                    setValue((Boolean) newValue);
                }

                @Override
                public Object b() {
                    return getValue();
                }
            };
            propertyBinding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("leftActionResId")) {
            x descriptor = a(Integer.class, propertyName, true, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                public Integer getValue() {
                    return viewModel.getLeftActionResId();
                }

                public void setValue(Integer newValue) {
                    viewModel.setLeftActionResId(newValue);
                }

                @Override
                public void a(Object newValue) {
                    setValue((Integer) newValue);
                }

                @Override
                public Object b() {
                    return getValue();
                }
            };
            propertyBinding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("title")) {
            x descriptor = a(String.class, propertyName, true, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                public String getValue() {
                    return viewModel.getTitle();
                }

                public void setValue(String newValue) {
                    viewModel.setTitle(newValue);
                }

                @Override
                public void a(Object newValue) {
                    setValue((String) newValue);
                }

                @Override
                public Object b() {
                    return getValue();
                }
            };
            propertyBinding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("password")) {
            // Same shape as username: a() writes through setPassword and b() reads through
            // getPassword.
            x descriptor = a(String.class, propertyName, true, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                public String getValue() {
                    return viewModel.getPassword();
                }

                public void setValue(String newValue) {
                    viewModel.setPassword(newValue);
                }

                @Override
                public void a(Object newValue) {
                    setValue((String) newValue);
                }

                @Override
                public Object b() {
                    return getValue();
                }
            };
            propertyBinding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("leftActionEnabled")) {
            x descriptor = a(Boolean.class, propertyName, true, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                public Boolean getValue() {
                    return viewModel.getLeftActionEnabled();
                }

                public void setValue(Boolean newValue) {
                    viewModel.setLeftActionEnabled(newValue);
                }

                @Override
                public void a(Object newValue) {
                    setValue((Boolean) newValue);
                }

                @Override
                public Object b() {
                    return getValue();
                }
            };
            propertyBinding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("loading")) {
            // Lets the layout both show and set the loading flag that login and the third-party
            // methods switch on.
            x descriptor = a(Boolean.class, propertyName, true, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                public Boolean getValue() {
                    return viewModel.isLoading();
                }

                public void setValue(Boolean newValue) {
                    viewModel.setLoading(newValue);
                }

                @Override
                public void a(Object newValue) {
                    setValue((Boolean) newValue);
                }

                @Override
                public Object b() {
                    return getValue();
                }
            };
            propertyBinding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("rightActionResId")) {
            x descriptor = a(Integer.class, propertyName, true, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                public Integer getValue() {
                    return viewModel.getRightActionResId();
                }

                public void setValue(Integer newValue) {
                    viewModel.setRightActionResId(newValue);
                }

                @Override
                public void a(Object newValue) {
                    setValue((Integer) newValue);
                }

                @Override
                public Object b() {
                    return getValue();
                }
            };
            propertyBinding = new af(this, descriptor, valueModel);
        } else
            propertyBinding = null;

        return propertyBinding;
    }

    @Override
    public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {

        // The model declares no data-set properties, so none is ever created.
        return null;
    }

    @Override
    public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f eventMethod) {
        org.robobinding.e.a_2 function;
        // Each branch runs the named method with no arguments and returns null; any args from the
        // view are ignored.
        if (eventMethod.equals(a("leftAction"))) {
            function = new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.leftAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("resetPassword"))) {
            function = new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.resetPassword();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("onLoginFailed"))) {
            // onLoginFailed is also exposed as an event, so the layout can clear loading directly
            // as well as the login flow.
            function = new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.onLoginFailed();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("loginWeibo"))) {
            function = new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.loginWeibo();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("rightAction"))) {
            // rightAction and leftAction come from the base class; only leftAction is overridden
            // in LoginVM.
            function = new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.rightAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("loginTwitter"))) {
            function = new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.loginTwitter();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("loginFacebook"))) {
            function = new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.loginFacebook();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("login"))) {
            function = new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.login();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("loginWechat"))) {
            function = new org.robobinding.e.a_2() {
                @Override
                public Object a(Object... args) {
                    viewModel.loginWechat();
                    return null;
                }
            };
        } else
            function = null;

        return function;
    }
}
