/*
 * Adapts a RecommendUserVM to RoboBinding so layouts can bind to it by name. The three name
 * methods list what can be bound: eight simple properties, one data-set property and six event
 * methods. The tryToCreate methods each map one name or descriptor to an object that forwards
 * reads, writes and calls straight to the wrapped view model. No value is cached here, so every
 * get reads the view model afresh.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.RecommendUserItemVM;
import cn.dorbevik.waffle.viewModel.itemVMs.RecommendUserItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;

public class RecommendUserVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
      /**
       * Target of every getter, setter and call in the property and function objects below; it is
       * set once in the constructor and shared by all of them.
       */
      final RecommendUserVM viewModel;

      public RecommendUserVM$$PM(final RecommendUserVM viewModel) {
            // The base class gets the same instance that the anonymous accessors below use, so
            // both act on one view model.
            super(viewModel);
            this.viewModel = viewModel;
      }

      @Override
      public Set<String> propertyNames() {
            // Each name here needs a matching branch in tryToCreateProperty; a name listed without
            // one would make that method return null for it.
            return Sets.newHashSet(new String[]{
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
            // userList is listed apart from the simple properties because
            // tryToCreateDataSetProperty builds it, and that method also supplies a per-row item
            // model.
            return Sets.newHashSet(new String[]{"userList"});
      }

      @Override
      public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
            // Each descriptor pairs a method name with its parameter types, and
            // tryToCreateFunction must build an identical pair to find it. followUser and
            // unfollowUser take the row's RecommendUserItemVM, openProfile takes a User, and the
            // rest take nothing.
            return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{
                  createMethodDescriptor("leftAction"),
                  createMethodDescriptor("openProfile", User.class),
                  createMethodDescriptor("rightAction"),
                  createMethodDescriptor("refresh"),
                  createMethodDescriptor("followUser", RecommendUserItemVM.class),
                  createMethodDescriptor("unfollowUser", RecommendUserItemVM.class)});
      }

      @Override
      public Map<String, Set<String>> propertyDependencies() {
            // No property is declared as derived from another. A change therefore reaches the view
            // only when the view model announces that exact name, as setRefreshing does for
            // refreshing.
            return Maps.newHashMap();
      }

      @Override
      public SimpleProperty tryToCreateProperty(final String propertyName) {
            // Each branch builds a descriptor of the property's boxed type and an AbstractGetSet
            // that forwards to the view model. The order of the branches does not matter because
            // the names are distinct.
            if (propertyName.equals("login")) {
                  // login is created with its last flag false and is given only a getter, so
                  // bindings can read isLogin but have no setter to write through.
                  PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
                  // Reads go through the typed getValue.
                  org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                        public Boolean getValue() {
                        return viewModel.isLogin();
                        }
                  };
                  return new SimpleProperty(this, descriptor, valueModel);
            }
            if (propertyName.equals("leftActionResId")) {
                  // Writable properties pass true for both flags and override both the typed and
                  // the untyped setValue.
                  PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
                  org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                        public Integer getValue() {
                        return viewModel.getLeftActionResId();
                        }

                        public void setValue(Integer value) {
                        viewModel.setLeftActionResId(value);
                        }

                        // Writes from the view arrive untyped through setValue(Object) and are
                        // cast before being passed to the view model.
                        @Override public void setValue(Object value) {
                        // A value of any other type fails this cast with ClassCastException before
                        // the view model is touched.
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
            if (propertyName.equals("refreshing")) {
                  // refreshing forwards to accessors that RecommendUserVM declares itself; the
                  // accessors for the other properties are not declared in that class.
                  PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
                  org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                        public Boolean getValue() {
                        return viewModel.isRefreshing();
                        }

                        public void setValue(Boolean value) {
                        viewModel.setRefreshing(value);
                        }

                        @Override public void setValue(Object value) {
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
            // Names with no branch fall through to null, meaning this model has no such simple
            // property.
            return null;
      }

      @Override
      public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(final String propertyName) {
            if (propertyName.equals("userList")) {
                  // The descriptor records ListObservable, the type that getUserList returns.
                  PropertyDescriptor descriptor = createDataSetPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, propertyName);
                  org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                        public org.robobinding.itempresentationmodel.ListObservable getValue() {
                        // Returns the same list instance on every call; refresh clears and refills
                        // it in place rather than replacing it.
                        return viewModel.getUserList();
                        }
                  };
                  org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory factory = new org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory() {
                        // The index is not used. Every row gets a new RecommendUserItemVM from
                        // createUserItemVM, wrapped in its item presentation model, so rows share
                        // the parent view model but hold no state tied to their position.
                        @Override public RefreshableItemPresentationModel create(int index) {
                        return new RecommendUserItemVM$$IPM(viewModel.createUserItemVM());
                        }
                  };
                  // ObservableDataSet joins the row factory to the list accessor, so the rows
                  // follow whatever getUserList holds.
                  return new org.robobinding.property.DataSetProperty(this, descriptor, new org.robobinding.property.ObservableDataSet(factory, valueModel), org.robobinding.annotation.PreInitializingViews.YES);
            }
            return null;
      }

      @Override
      public org.robobinding.function.Function tryToCreateFunction(final org.robobinding.function.MethodDescriptor eventMethod) {
            // Each branch compares the request against a freshly built descriptor. The name and
            // parameter types must equal an entry from eventMethods for a branch to match.
            if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
                  return new org.robobinding.function.Function() {
                        @Override public Object call(Object... args) {
                        viewModel.leftAction();
                        // The view model methods return void, so every function here returns null
                        // to its caller.
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(createMethodDescriptor("openProfile", User.class))) {
                  return new org.robobinding.function.Function() {
                        @Override public Object call(Object... args) {
                        // args[0] is cast to User; a missing argument throws
                        // ArrayIndexOutOfBoundsException and a wrong type throws
                        // ClassCastException.
                        viewModel.openProfile((User) args[0]);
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
            if (eventMethod.equals(createMethodDescriptor("refresh"))) {
                  return new org.robobinding.function.Function() {
                        @Override public Object call(Object... args) {
                        viewModel.refresh();
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(createMethodDescriptor("followUser", RecommendUserItemVM.class))) {
                  return new org.robobinding.function.Function() {
                        @Override public Object call(Object... args) {
                        // The argument is the row's item model, which followUser uses for the user
                        // id and for setting the followed flag once the request succeeds.
                        viewModel.followUser((RecommendUserItemVM) args[0]);
                        return null;
                        }
                  };
            }
            if (eventMethod.equals(createMethodDescriptor("unfollowUser", RecommendUserItemVM.class))) {
                  return new org.robobinding.function.Function() {
                        @Override public Object call(Object... args) {
                        viewModel.unfollowUser((RecommendUserItemVM) args[0]);
                        return null;
                        }
                  };
            }
            // A descriptor with no matching branch yields null.
            return null;
      }
}
