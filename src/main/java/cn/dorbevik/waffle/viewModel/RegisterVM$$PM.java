/*
 * Exposes a RegisterVM to RoboBinding by name, with seven simple properties, no data-set
 * properties and nine event methods. The name sets state what may be bound. The tryToCreate
 * methods map one name or descriptor to a property or function object that forwards every read,
 * write and call to the wrapped view model. No value is cached here.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

public class RegisterVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
      /**
       * Shared by every accessor and function created below; it is assigned once in the
       * constructor.
       */
      final RegisterVM viewModel;

      public RegisterVM$$PM(final RegisterVM viewModel) {
            // The base class receives the same view model instance that the accessors use.
            super(viewModel);
            this.viewModel = viewModel;
      }

      @Override
      public Set<String> propertyNames() {
            // Every name listed needs a branch in tryToCreateProperty, or that method returns null
            // for it.
            return Sets.newHashSet(new String[]{
                  "leftActionEnabled",
                  "leftActionResId",
                  "loading",
                  "login",
                  "rightActionEnabled",
                  "rightActionResId",
                  "title"});
      }

      @Override
      public Set<String> dataSetPropertyNames() {
            // The set is empty, which agrees with tryToCreateDataSetProperty returning null for
            // every name.
            return Sets.newHashSet();
      }

      @Override
      public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
            // All nine events take no parameters. Each descriptor is therefore built from a name
            // alone, and each matching Function ignores its args.
            return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{
                  createMethodDescriptor("openLogin"),
                  createMethodDescriptor("openSignUp"),
                  createMethodDescriptor("leftAction"),
                  createMethodDescriptor("loginFacebook"),
                  createMethodDescriptor("rightAction"),
                  createMethodDescriptor("onLoginFailed"),
                  createMethodDescriptor("loginWeibo"),
                  createMethodDescriptor("loginTwitter"),
                  createMethodDescriptor("loginWechat")});
      }

      @Override
      public Map<String, Set<String>> propertyDependencies() {
            // No derived properties are declared, so the view model must announce each change
            // under its own name.
            return Maps.newHashMap();
      }

      @Override
      public SimpleProperty tryToCreateProperty(final String propertyName) {
            // loading is the flag that the social-login methods set to true and that the login
            // callbacks and onLoginFailed set back to false.
            if (propertyName.equals("loading")) {
                  PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
                  org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                        public Boolean getValue() {
                        return viewModel.isLoading();
                        }

                        public void setValue(Boolean value) {
                        viewModel.setLoading(value);
                        }

                        @Override public void setValue(Object value) {
                        // A non-Boolean value throws ClassCastException here, before setLoading
                        // runs.
                        setValue((Boolean) value);
                        }
                  };
                  return new SimpleProperty(this, descriptor, valueModel);
            }
            if (propertyName.equals("title")) {
                  PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
                  org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                        public String getValue() {
                        return viewModel.getTitle();
                        }

                        public void setValue(String value) {
                        viewModel.setTitle(value);
                        }

                        @Override public void setValue(Object value) {
                        setValue((String) value);
                        }
                  };
                  return new SimpleProperty(this, descriptor, valueModel);
            }
            if (propertyName.equals("login")) {
                  // login is read-only: the descriptor's last flag is false and only getValue is
                  // supplied.
                  PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
                  org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                        public Boolean getValue() {
                        return viewModel.isLogin();
                        }
                  };
                  return new SimpleProperty(this, descriptor, valueModel);
            }
            if (propertyName.equals("rightActionEnabled")) {
                  PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
                  org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                        public Boolean getValue() {
                        return viewModel.getRightActionEnabled();
                        }

                        public void setValue(Boolean value) {
                        viewModel.setRightActionEnabled(value);
                        }

                        @Override public void setValue(Object value) {
                        setValue((Boolean) value);
                        }
                  };
                  return new SimpleProperty(this, descriptor, valueModel);
            }
            if (propertyName.equals("leftActionEnabled")) {
                  PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
                  org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                        public Boolean getValue() {
                        return viewModel.getLeftActionEnabled();
                        }

                        public void setValue(Boolean value) {
                        viewModel.setLeftActionEnabled(value);
                        }

                        @Override public void setValue(Object value) {
                        setValue((Boolean) value);
                        }
                  };
                  return new SimpleProperty(this, descriptor, valueModel);
            }
            if (propertyName.equals("leftActionResId")) {
                  // RegisterVM sets this icon id in its constructor. Writes go through the same
                  // typed and untyped setter pair as the other writable properties.
                  PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
                  org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                        public Integer getValue() {
                        return viewModel.getLeftActionResId();
                        }

                        public void setValue(Integer value) {
                        viewModel.setLeftActionResId(value);
                        }

                        @Override public void setValue(Object value) {
                        setValue((Integer) value);
                        }
                  };
                  return new SimpleProperty(this, descriptor, valueModel);
            }
            if (propertyName.equals("rightActionResId")) {
                  PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
                  org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                        public Integer getValue() {
                        return viewModel.getRightActionResId();
                        }

                        public void setValue(Integer value) {
                        viewModel.setRightActionResId(value);
                        }

                        @Override public void setValue(Object value) {
                        setValue((Integer) value);
                        }
                  };
                  return new SimpleProperty(this, descriptor, valueModel);
            }
            // Any name without a branch returns null.
            return null;
      }

      @Override
      public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(final String propertyName) {
            // There are no data-set properties, so every name yields null.
            return null;
      }

      @Override
      public org.robobinding.function.Function tryToCreateFunction(final org.robobinding.function.MethodDescriptor eventMethod) {
            // Each branch rebuilds a descriptor and compares it with the one requested. The name
            // must exactly match an entry in eventMethods.
            if (eventMethod.equals(createMethodDescriptor("openLogin"))) {
                  return new org.robobinding.function.Function() {
                        @Override public Object call(Object... args) {
                        viewModel.openLogin();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(createMethodDescriptor("openSignUp"))) {
                  return new org.robobinding.function.Function() {
                        @Override public Object call(Object... args) {
                        viewModel.openSignUp();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
                  return new org.robobinding.function.Function() {
                        @Override public Object call(Object... args) {
                        viewModel.leftAction();
                        return null;
                        }
                  };
            }
            // Each of the four social-login events forwards to a method that starts that
            // provider's login and sets loading.
            if (eventMethod.equals(createMethodDescriptor("loginFacebook"))) {
                  return new org.robobinding.function.Function() {
                        @Override public Object call(Object... args) {
                        viewModel.loginFacebook();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
                  return new org.robobinding.function.Function() {
                        @Override public Object call(Object... args) {
                        viewModel.rightAction();
                        return null;
                        }
                  };
            }
            // onLoginFailed can be bound like the other events; in the view model it only clears
            // loading.
            if (eventMethod.equals(createMethodDescriptor("onLoginFailed"))) {
                  return new org.robobinding.function.Function() {
                        @Override public Object call(Object... args) {
                        viewModel.onLoginFailed();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(createMethodDescriptor("loginWeibo"))) {
                  return new org.robobinding.function.Function() {
                        @Override public Object call(Object... args) {
                        viewModel.loginWeibo();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(createMethodDescriptor("loginTwitter"))) {
                  return new org.robobinding.function.Function() {
                        @Override public Object call(Object... args) {
                        viewModel.loginTwitter();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(createMethodDescriptor("loginWechat"))) {
                  return new org.robobinding.function.Function() {
                        @Override public Object call(Object... args) {
                        viewModel.loginWechat();
                        return null;
                        }
                  };
            }
            // Descriptors that match no branch give null.
            return null;
      }
}
