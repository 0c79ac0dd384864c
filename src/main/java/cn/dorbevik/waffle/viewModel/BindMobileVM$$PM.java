/*
 * Adapts a BindMobileVM to RoboBinding. It names eight bindable properties and three events, and
 * on request builds a property accessor or an event Function that forwards to the wrapped view
 * model. Only the view model reference is stored, so each read, write or event reaches
 * BindMobileVM at the moment of the call. No property depends on another, so each change event
 * refreshes only the property it names.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

public class BindMobileVM$$PM extends AbstractPresentationModelObject {
  /**
   * Shared by every accessor and Function built below.
   */
  final BindMobileVM viewModel;
  public BindMobileVM$$PM(BindMobileVM viewModel) {
    super(viewModel);
    this.viewModel  = viewModel;
  }
  public Set<String> propertyNames() {
    // username is the only name declared in BindMobileVM itself; the other seven come from
    // accessors it inherits.
    return Sets.newHashSet("leftActionEnabled", "leftActionResId", "loading", "login", "rightActionEnabled", "rightActionResId", "title", "username");
  }
  public Set<String> dataSetPropertyNames() {
    return Sets.newHashSet();
  }
  public Set<MethodDescriptor> eventMethods() {
    // Three events, each identified only by its method name.
    return Sets.newHashSet(createMethodDescriptor("leftAction"), createMethodDescriptor("nextStep"), createMethodDescriptor("rightAction"));
  }
  public Map<String,Set<String>> propertyDependencies() {
    // An empty map, because no property here is derived from another; setUsername raises its own
    // change event instead.
    Map<String,Set<String>> dependencies = Maps.newHashMap();
    return dependencies;
  }
  /**
   * Matches names exactly and returns null when none match. login is the only read-only property;
   * every other one pairs a getter with a setter.
   */
  public SimpleProperty tryToCreateProperty(String propertyName) {
    if(propertyName.equals("rightActionResId")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
        AbstractGetSet valueModel = new AbstractGetSet<Integer>(descriptor) {
          public Integer getValue() {
            return viewModel.getRightActionResId();
          }
          public void setValue(Integer newValue) {
            viewModel.setRightActionResId(newValue);
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("loading")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
        AbstractGetSet valueModel = new AbstractGetSet<Boolean>(descriptor) {
          public Boolean getValue() {
            return viewModel.isLoading();
          }
          public void setValue(Boolean newValue) {
            viewModel.setLoading(newValue);
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("username")) {
        // username is two-way: text typed in the view reaches setUsername, which stores it and
        // raises a change for username, and nextStep later reads it back to validate it.
        PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
        AbstractGetSet valueModel = new AbstractGetSet<String>(descriptor) {
          public String getValue() {
            return viewModel.getUsername();
          }
          public void setValue(String newValue) {
            viewModel.setUsername(newValue);
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("login")) {
        // Read-only: the writable flag is false and no setter is given.
        PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
        AbstractGetSet valueModel = new AbstractGetSet<Boolean>(descriptor) {
          public Boolean getValue() {
            return viewModel.isLogin();
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("leftActionEnabled")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
        AbstractGetSet valueModel = new AbstractGetSet<Boolean>(descriptor) {
          public Boolean getValue() {
            return viewModel.getLeftActionEnabled();
          }
          public void setValue(Boolean newValue) {
            viewModel.setLeftActionEnabled(newValue);
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("title")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
        AbstractGetSet valueModel = new AbstractGetSet<String>(descriptor) {
          public String getValue() {
            return viewModel.getTitle();
          }
          public void setValue(String newValue) {
            viewModel.setTitle(newValue);
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("leftActionResId")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
        AbstractGetSet valueModel = new AbstractGetSet<Integer>(descriptor) {
          public Integer getValue() {
            return viewModel.getLeftActionResId();
          }
          public void setValue(Integer newValue) {
            viewModel.setLeftActionResId(newValue);
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("rightActionEnabled")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
        AbstractGetSet valueModel = new AbstractGetSet<Boolean>(descriptor) {
          public Boolean getValue() {
            return viewModel.getRightActionEnabled();
          }
          public void setValue(Boolean newValue) {
            viewModel.setRightActionEnabled(newValue);
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    return null;
  }
  /**
   * Always null, which matches the empty data-set name list.
   */
  public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
    return null;
  }
  /**
   * Equality with a freshly built descriptor picks the Function. Each Function discards its
   * arguments, calls the no-argument method and returns null; an unmatched descriptor yields null.
   */
  public Function tryToCreateFunction(MethodDescriptor eventMethod) {
    if(eventMethod.equals(createMethodDescriptor("leftAction"))) {
      return new Function() {
        public Object call(Object... obj) {
          // BindMobileVM overrides this to finish the screen through its navigator.
          viewModel.leftAction();
          return null;
        }
      };
    }
    if(eventMethod.equals(createMethodDescriptor("nextStep"))) {
      return new Function() {
        public Object call(Object... obj) {
          // Runs validation and the code request in BindMobileVM.
          viewModel.nextStep();
          return null;
        }
      };
    }
    if(eventMethod.equals(createMethodDescriptor("rightAction"))) {
      return new Function() {
        public Object call(Object... obj) {
          // BindMobileVM has no override, so the inherited rightAction runs.
          viewModel.rightAction();
          return null;
        }
      };
    }
    return null;
  }
}
