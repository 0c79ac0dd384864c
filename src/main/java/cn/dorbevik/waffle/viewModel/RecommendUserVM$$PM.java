package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.RecommendUserItemVM;
import cn.dorbevik.waffle.viewModel.itemVMs.RecommendUserItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;

/**
 * Binding adapter for RecommendUserVM; every property and event name here must match a member of
 * the view model exactly, or binding fails at runtime.
 */
public class RecommendUserVM$$PM extends org.robobinding.presentationmodel.a_2 {
      final RecommendUserVM viewModel;

      public RecommendUserVM$$PM(final RecommendUserVM viewModel) {
            super(viewModel);
            this.viewModel = viewModel;
      }

      @Override
      public Set<String> propertyNames() {
            // Plain properties the layout may bind to, including those inherited from the action
            // bar and base view models.
            return u.a(new String[]{
                  "leftActionEnabled",
                  "leftActionResId",
                  "loading",
                  "login",
                  "refreshing",
                  "rightActionEnabled",
                  "rightActionResId",
                  "title"});
      }

      @Override
      public Set<String> dataSetPropertyNames() {
            // userList is a data-set property, served by tryToCreateDataSetProperty rather than
            // tryToCreateProperty.
            return u.a(new String[]{"userList"});
      }

      @Override
      public Set<org.robobinding.e.f> eventMethods() {
            // Each entry pairs a method name with its parameter types; a binding resolves only
            // when both name and types match.
            return u.a(new org.robobinding.e.f[]{
                  a("leftAction"),
                  a("openProfile", User.class),
                  a("rightAction"),
                  a("refresh"),
                  a("followUser", RecommendUserItemVM.class),
                  a("unfollowUser", RecommendUserItemVM.class)});
      }

      @Override
      public Map<String, Set<String>> propertyDependencies() {
            // No property is declared to change along with another, so each change must be
            // announced on its own.
            return m.a();
      }

      /**
       * Builds the value model for one named property; any name not handled here returns null.
       */
      @Override
      public af tryToCreateProperty(final String propertyName) {
            if (propertyName.equals("login")) {
                  // The final flag is false, so "login" is read-only and its value model has no
                  // setter.
                  x descriptor = a(Boolean.class, propertyName, true, false);
                  // Reads go through b(), which delegates to the typed getValue.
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

                        // Writes from the view arrive untyped through a(Object) and are cast
                        // before being passed to the view model.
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
            if (propertyName.equals("refreshing")) {
                  // Writable so a bound pull-to-refresh widget can set refreshing back into the
                  // view model.
                  x descriptor = a(Boolean.class, propertyName, true, true);
                  org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                        @Override public Object b() {
                        return getValue();
                        }

                        public Boolean getValue() {
                        return viewModel.isRefreshing();
                        }

                        public void setValue(Boolean value) {
                        viewModel.setRefreshing(value);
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
            return null;
      }

      /**
       * Builds the list binding; only "userList" is recognised.
       */
      @Override
      public org.robobinding.g.e_2 tryToCreateDataSetProperty(final String propertyName) {
            if (propertyName.equals("userList")) {
                  // Registered with the list's raw class, since the element type is not preserved
                  // at runtime.
                  x descriptor = a(org.robobinding.itempresentationmodel.f.class, propertyName);
                  org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                        @Override public Object b() {
                        return getValue();
                        }

                        public org.robobinding.itempresentationmodel.f getValue() {
                        return viewModel.getUserList();
                        }
                  };
                  org.robobinding.itempresentationmodel.h factory = new org.robobinding.itempresentationmodel.h() {
                        // The index is ignored; each call builds a new item model wrapping a
                        // freshly created RecommendUserItemVM.
                        @Override public RefreshableItemPresentationModel a(int index) {
                        return new RecommendUserItemVM$$IPM(viewModel.createUserItemVM());
                        }
                  };
                  // The value model and the item factory are combined so each list element gets
                  // its own item presentation model.
                  return new org.robobinding.g.e_2(this, descriptor, new org.robobinding.g.q(factory, valueModel), org.robobinding.a.c_2.YES);
            }
            return null;
      }

      /**
       * Maps an event descriptor to a callable; any descriptor without a match returns null.
       */
      @Override
      public org.robobinding.e.a_2 tryToCreateFunction(final org.robobinding.e.f eventMethod) {
            if (eventMethod.equals(a("leftAction"))) {
                  return new org.robobinding.e.a_2() {
                        @Override public Object a(Object... args) {
                        viewModel.leftAction();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(a("openProfile", User.class))) {
                  return new org.robobinding.e.a_2() {
                        @Override public Object a(Object... args) {
                        // The single argument is cast to User to match the declared parameter
                        // type; another type would fail with a ClassCastException.
                        viewModel.openProfile((User) args[0]);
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
            if (eventMethod.equals(a("refresh"))) {
                  return new org.robobinding.e.a_2() {
                        @Override public Object a(Object... args) {
                        viewModel.refresh();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(a("followUser", RecommendUserItemVM.class))) {
                  return new org.robobinding.e.a_2() {
                        @Override public Object a(Object... args) {
                        // The argument is the item view model of the tapped row, passed as-is.
                        viewModel.followUser((RecommendUserItemVM) args[0]);
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(a("unfollowUser", RecommendUserItemVM.class))) {
                  return new org.robobinding.e.a_2() {
                        @Override public Object a(Object... args) {
                        viewModel.unfollowUser((RecommendUserItemVM) args[0]);
                        return null;
                        }
                  };
            }
            return null;
      }
}
