/*
 * Exposes LoginVM to the RoboBinding framework by name. propertyNames and eventMethods announce
 * nine properties and nine no-argument event methods, and the framework then asks
 * tryToCreateProperty or tryToCreateFunction for each name it needs. Every property becomes a
 * SimpleProperty whose value model reads and writes through the wrapped view model's getters and
 * setters, and every function just invokes the matching view-model method. The name lists and the
 * if-else chains must stay in step, since a name missing from a chain yields null. No data-set
 * properties or property dependencies are declared.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

/**
 * LoginVM的presentation model
 */
public class LoginVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
    /**
     * The same instance passed to the superclass; every value model and function below calls
     * through this reference, so each read and write reaches this one view model at the moment of
     * the call.
     */
    final LoginVM viewModel;

    public LoginVM$$PM(LoginVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Each of these nine names has a branch in tryToCreateProperty, so adding a property means
        // adding it both here and there, or the lookup returns null for it. The order in the array
        // does not matter because the result is a hash set.
        return Sets.newHashSet(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "password", "rightActionEnabled", "rightActionResId", "title", "username"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // Empty, which matches tryToCreateDataSetProperty returning null for every name.
        return Sets.newHashSet();
    }

    @Override
    public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
        // Each descriptor is built from a name alone, so it describes a method with no parameters.
        // tryToCreateFunction rebuilds the same descriptors and compares them with equals, so the
        // nine names here must match the nine branches there exactly.
        return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{createMethodDescriptor("leftAction"), createMethodDescriptor("resetPassword"), createMethodDescriptor("onLoginFailed"), createMethodDescriptor("loginWeibo"), createMethodDescriptor("rightAction"), createMethodDescriptor("loginTwitter"), createMethodDescriptor("loginFacebook"), createMethodDescriptor("login"), createMethodDescriptor("loginWechat")});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // No property is declared to depend on another, so a change notice for one name, such as
        // loading, does not make the binding refresh any other property.
        return Maps.newHashMap();
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        // Resolves a name through a chain of string comparisons; the first match builds a
        // descriptor and a value model over the view model and wraps both in a SimpleProperty. A
        // name with no branch, for example "email", reaches the final else and gets null, and a
        // null name fails at the first equals call.
        SimpleProperty propertyBinding;
        if (propertyName.equals("username")) {
            // The value model casts the incoming Object to String in setValue and hands it to
            // setUsername, which also raises the change notice for the view.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                public String getValue() {
                    return viewModel.getUsername();
                }

                public void setValue(String newValue) {
                    viewModel.setUsername(newValue);
                }

                @Override
                public void setValue(Object newValue) {
                    setValue((String) newValue);
                }

            };
            propertyBinding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("login")) {
            // Unlike the other properties, login is created with false as the last argument and
            // its value model only overrides getValue, so nothing here writes back to it.
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                public Boolean getValue() {
                    return viewModel.isLogin();
                }

            };
            propertyBinding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("rightActionEnabled")) {
            // The two true flags make this readable and writable. setValue(Object) casts to
            // Boolean, so a value of another type, such as the String "true", throws
            // ClassCastException instead of being converted.
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                public Boolean getValue() {
                    return viewModel.getRightActionEnabled();
                }

                public void setValue(Boolean newValue) {
                    viewModel.setRightActionEnabled(newValue);
                }

                @Override
                public void setValue(Object newValue) {
                    setValue((Boolean) newValue);
                }

            };
            propertyBinding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("leftActionResId")) {
            // Holds a resource id for the left action; LoginVM's constructor sets it to the back
            // drawable, and the binding reads it back through getLeftActionResId.
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                public Integer getValue() {
                    return viewModel.getLeftActionResId();
                }

                public void setValue(Integer newValue) {
                    viewModel.setLeftActionResId(newValue);
                }

                @Override
                public void setValue(Object newValue) {
                    setValue((Integer) newValue);
                }

            };
            propertyBinding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("title")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                public String getValue() {
                    return viewModel.getTitle();
                }

                public void setValue(String newValue) {
                    viewModel.setTitle(newValue);
                }

                @Override
                public void setValue(Object newValue) {
                    setValue((String) newValue);
                }

            };
            propertyBinding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("password")) {
            // Same shape as username: setValue writes through setPassword and getValue reads
            // through getPassword.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                public String getValue() {
                    return viewModel.getPassword();
                }

                public void setValue(String newValue) {
                    viewModel.setPassword(newValue);
                }

                @Override
                public void setValue(Object newValue) {
                    setValue((String) newValue);
                }

            };
            propertyBinding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("leftActionEnabled")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                public Boolean getValue() {
                    return viewModel.getLeftActionEnabled();
                }

                public void setValue(Boolean newValue) {
                    viewModel.setLeftActionEnabled(newValue);
                }

                @Override
                public void setValue(Object newValue) {
                    setValue((Boolean) newValue);
                }

            };
            propertyBinding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("loading")) {
            // Mirrors the flag LoginVM raises before each request and clears in its success and
            // failure callbacks, so a bound view can show progress for the whole round trip.
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                public Boolean getValue() {
                    return viewModel.isLoading();
                }

                public void setValue(Boolean newValue) {
                    viewModel.setLoading(newValue);
                }

                @Override
                public void setValue(Object newValue) {
                    setValue((Boolean) newValue);
                }

            };
            propertyBinding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("rightActionResId")) {
            // LoginVM's own code never sets this, so the value comes from the inherited
            // getRightActionResId.
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                public Integer getValue() {
                    return viewModel.getRightActionResId();
                }

                public void setValue(Integer newValue) {
                    viewModel.setRightActionResId(newValue);
                }

                @Override
                public void setValue(Object newValue) {
                    setValue((Integer) newValue);
                }

            };
            propertyBinding = new SimpleProperty(this, descriptor, valueModel);
        } else
            propertyBinding = null;

        // Null tells the caller that the name is not a property of this model.
        return propertyBinding;
    }

    @Override
    public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {

        // Always null, since dataSetPropertyNames is empty.
        return null;
    }

    @Override
    public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor eventMethod) {
        // Tests the requested descriptor against each of the nine no-argument descriptors in turn.
        // The first match yields a Function that ignores its arguments, calls the view-model
        // method and returns null. A descriptor that matches none, such as one naming a method
        // with parameters, yields null.
        org.robobinding.function.Function function;
        if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
            function = new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    // LoginVM overrides leftAction to close the screen through its navigator.
                    viewModel.leftAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("resetPassword"))) {
            function = new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.resetPassword();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("onLoginFailed"))) {
            function = new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    // Binding onLoginFailed as an event lets the view clear loading directly, with
                    // the same effect as a failed third-party login.
                    viewModel.onLoginFailed();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("loginWeibo"))) {
            function = new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.loginWeibo();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
            function = new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.rightAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("loginTwitter"))) {
            function = new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.loginTwitter();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("loginFacebook"))) {
            function = new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.loginFacebook();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("login"))) {
            function = new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    // LoginVM.login validates the input before any request is made; the null
                    // returned carries no result back to the view.
                    viewModel.login();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("loginWechat"))) {
            function = new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.loginWechat();
                    return null;
                }
            };
        } else
            function = null;

        return function;
    }
}
