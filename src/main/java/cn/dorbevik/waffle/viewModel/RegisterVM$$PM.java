package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;

/**
 * Binding adapter for RegisterVM; the names listed here must match members of the view model
 * exactly.
 */
public class RegisterVM$$PM extends org.robobinding.presentationmodel.a_2 {
      final RegisterVM viewModel;

      public RegisterVM$$PM(final RegisterVM viewModel) {
            super(viewModel);
            this.viewModel = viewModel;
      }

      @Override
      public Set<String> propertyNames() {
            // Only properties inherited from the base view models; RegisterVM adds no bindable
            // state of its own.
            return u.a(new String[]{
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
            // There is no list on this screen, so the set is empty.
            return u.a();
      }

      @Override
      public Set<org.robobinding.e.f> eventMethods() {
            // onLoginFailed is exposed as an event as well, so a view can end the loading state
            // directly.
            return u.a(new org.robobinding.e.f[]{
                  a("openLogin"),
                  a("openSignUp"),
                  a("leftAction"),
                  a("loginFacebook"),
                  a("rightAction"),
                  a("onLoginFailed"),
                  a("loginWeibo"),
                  a("loginTwitter"),
                  a("loginWechat")});
      }

      @Override
      public Map<String, Set<String>> propertyDependencies() {
            return m.a();
      }

      /**
       * Builds the value model for one named property; any name not handled here returns null.
       */
      @Override
      public af tryToCreateProperty(final String propertyName) {
            if (propertyName.equals("loading")) {
                  x descriptor = a(Boolean.class, propertyName, true, true);
                  org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                        @Override public Object b() {
                        return getValue();
                        }

                        public Boolean getValue() {
                        return viewModel.isLoading();
                        }

                        public void setValue(Boolean value) {
                        viewModel.setLoading(value);
                        }

                        @Override public void a(Object value) {
                        setValue((Boolean) value);
                        }
                  };
                  return new af(this, descriptor, valueModel);
            }
            if (propertyName.equals("title")) {
                  x descriptor = a(String.class, propertyName, true, true);
                  org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                        @Override public Object b() {
                        return getValue();
                        }

                        public String getValue() {
                        return viewModel.getTitle();
                        }

                        public void setValue(String value) {
                        viewModel.setTitle(value);
                        }

                        @Override public void a(Object value) {
                        setValue((String) value);
                        }
                  };
                  return new af(this, descriptor, valueModel);
            }
            if (propertyName.equals("login")) {
                  // Declared read-only; the value model defines no setter for "login".
                  x descriptor = a(Boolean.class, propertyName, true, false);
                  org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                        @Override public Object b() {
                        return getValue();
                        }

                        public Boolean getValue() {
                        return viewModel.isLogin();
                        }
                  };
                  return new af(this, descriptor, valueModel);
            }
            if (propertyName.equals("rightActionEnabled")) {
                  x descriptor = a(Boolean.class, propertyName, true, true);
                  org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                        @Override public Object b() {
                        return getValue();
                        }

                        public Boolean getValue() {
                        return viewModel.getRightActionEnabled();
                        }

                        public void setValue(Boolean value) {
                        viewModel.setRightActionEnabled(value);
                        }

                        @Override public void a(Object value) {
                        setValue((Boolean) value);
                        }
                  };
                  return new af(this, descriptor, valueModel);
            }
            if (propertyName.equals("leftActionEnabled")) {
                  x descriptor = a(Boolean.class, propertyName, true, true);
                  org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                        @Override public Object b() {
                        return getValue();
                        }

                        public Boolean getValue() {
                        return viewModel.getLeftActionEnabled();
                        }

                        public void setValue(Boolean value) {
                        viewModel.setLeftActionEnabled(value);
                        }

                        @Override public void a(Object value) {
                        setValue((Boolean) value);
                        }
                  };
                  return new af(this, descriptor, valueModel);
            }
            if (propertyName.equals("leftActionResId")) {
                  x descriptor = a(Integer.class, propertyName, true, true);
                  org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                        @Override public Object b() {
                        return getValue();
                        }

                        public Integer getValue() {
                        return viewModel.getLeftActionResId();
                        }

                        public void setValue(Integer value) {
                        viewModel.setLeftActionResId(value);
                        }

                        @Override public void a(Object value) {
                        setValue((Integer) value);
                        }
                  };
                  return new af(this, descriptor, valueModel);
            }
            if (propertyName.equals("rightActionResId")) {
                  x descriptor = a(Integer.class, propertyName, true, true);
                  org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                        @Override public Object b() {
                        return getValue();
                        }

                        public Integer getValue() {
                        return viewModel.getRightActionResId();
                        }

                        public void setValue(Integer value) {
                        viewModel.setRightActionResId(value);
                        }

                        @Override public void a(Object value) {
                        setValue((Integer) value);
                        }
                  };
                  return new af(this, descriptor, valueModel);
            }
            return null;
      }

      /**
       * Always null, consistent with dataSetPropertyNames being empty.
       */
      @Override
      public org.robobinding.g.e_2 tryToCreateDataSetProperty(final String propertyName) {
            return null;
      }

      /**
       * Maps each declared event to a no-argument call on the view model; anything unlisted
       * returns null.
       */
      @Override
      public org.robobinding.e.a_2 tryToCreateFunction(final org.robobinding.e.f eventMethod) {
            if (eventMethod.equals(a("openLogin"))) {
                  return new org.robobinding.e.a_2() {
                        @Override public Object a(Object... args) {
                        viewModel.openLogin();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(a("openSignUp"))) {
                  return new org.robobinding.e.a_2() {
                        @Override public Object a(Object... args) {
                        viewModel.openSignUp();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(a("leftAction"))) {
                  return new org.robobinding.e.a_2() {
                        @Override public Object a(Object... args) {
                        viewModel.leftAction();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(a("loginFacebook"))) {
                  return new org.robobinding.e.a_2() {
                        @Override public Object a(Object... args) {
                        viewModel.loginFacebook();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(a("rightAction"))) {
                  return new org.robobinding.e.a_2() {
                        @Override public Object a(Object... args) {
                        viewModel.rightAction();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(a("onLoginFailed"))) {
                  return new org.robobinding.e.a_2() {
                        @Override public Object a(Object... args) {
                        viewModel.onLoginFailed();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(a("loginWeibo"))) {
                  return new org.robobinding.e.a_2() {
                        @Override public Object a(Object... args) {
                        viewModel.loginWeibo();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(a("loginTwitter"))) {
                  return new org.robobinding.e.a_2() {
                        @Override public Object a(Object... args) {
                        viewModel.loginTwitter();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(a("loginWechat"))) {
                  return new org.robobinding.e.a_2() {
                        @Override public Object a(Object... args) {
                        viewModel.loginWechat();
                        return null;
                        }
                  };
            }
            return null;
      }
}
