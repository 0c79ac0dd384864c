/*
 * Adapts an EditPasswordVM to RoboBinding's presentation-model contract so layout bindings can
 * read and write its state and call its actions. The binder first asks for the declared property
 * and event-method names. It then asks tryToCreateProperty or tryToCreateFunction for each name it
 * uses, and each call builds a fresh adapter that forwards straight to the single wrapped view
 * model. Properties and events are matched purely by string, so a name listed in propertyNames
 * needs a branch in tryToCreateProperty, and likewise for eventMethods and tryToCreateFunction.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

// Binding glue that exposes EditPasswordVM's properties and event methods to RoboBinding.
public class EditPasswordVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
  /**
   * Shared by every adapter and function built below; the same instance is also handed to the
   * superclass constructor.
   */
  final EditPasswordVM viewModel;

  public EditPasswordVM$$PM(EditPasswordVM viewModel) {
    super(viewModel);
    this.viewModel = viewModel;
  }

  @Override
  public Set<String> propertyNames() {
    // These names must match the branch strings in tryToCreateProperty exactly. The set mixes the
    // three password fields with title, loading, login and the left/right action state that
    // EditPasswordVM reaches through its getters and setters.
    return Sets.newHashSet("leftActionEnabled", "leftActionResId", "loading", "login", "newPassword", "oldPassword", "repeatPassword", "rightActionEnabled", "rightActionResId", "title");
  }

  @Override
  public Set<String> dataSetPropertyNames() {
    // Empty, matching tryToCreateDataSetProperty, which never builds a list property.
    return Sets.newHashSet();
  }

  @Override
  public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
    // Descriptors are built from the name alone, so these actions take no arguments;
    // tryToCreateFunction recreates the same descriptors to recognise them.
    return Sets.newHashSet(createMethodDescriptor("leftAction"), createMethodDescriptor("confirm"), createMethodDescriptor("rightAction"));
  }

  @Override
  public Map<String, Set<String>> propertyDependencies() {
    // No property is declared as derived from another, so each name is refreshed only by its own
    // change notification, such as the one setNewPassword raises for "newPassword".
    return Maps.newHashMap();
  }

  @Override
  public SimpleProperty tryToCreateProperty(String propertyName) {
    // Stays null when no branch matches, which is how an unknown name is reported back to the
    // caller.
    SimpleProperty propertyBinding = null;

    if(propertyName.equals("newPassword")) {
      // The two flags after the name mark the property readable and writable, which is what
      // permits two-way binding.
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
        @Override
        public void setValue(Object newValue){
          // The binder passes values as Object; the cast routes to the typed overload below and
          // throws ClassCastException if a non-String arrives.
          setValue((String) newValue);
        }

        public String getValue() {
          return viewModel.getNewPassword();
        }

        public void setValue(String newValue) {
          viewModel.setNewPassword(newValue);
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("rightActionEnabled")) {
      // Declared as Boolean so the descriptor's type matches the boxed type that getValue returns.
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
        @Override
        public void setValue(Object newValue){
          setValue((Boolean) newValue);
        }

        public Boolean getValue() {
          return viewModel.getRightActionEnabled();
        }

        public void setValue(Boolean newValue) {
          viewModel.setRightActionEnabled(newValue);
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("oldPassword")) {
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
        @Override
        public void setValue(Object newValue){
          setValue((String) newValue);
        }

        public String getValue() {
          return viewModel.getOldPassword();
        }

        public void setValue(String newValue) {
          viewModel.setOldPassword(newValue);
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("leftActionEnabled")) {
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
        @Override
        public void setValue(Object newValue){
          setValue((Boolean) newValue);
        }

        public Boolean getValue() {
          return viewModel.getLeftActionEnabled();
        }

        public void setValue(Boolean newValue) {
          viewModel.setLeftActionEnabled(newValue);
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("rightActionResId")) {
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
        @Override
        public void setValue(Object newValue){
          setValue((Integer) newValue);
        }

        public Integer getValue() {
          return viewModel.getRightActionResId();
        }

        public void setValue(Integer newValue) {
          viewModel.setRightActionResId(newValue);
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("title")) {
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
        @Override
        public void setValue(Object newValue){
          setValue((String) newValue);
        }

        public String getValue() {
          return viewModel.getTitle();
        }

        public void setValue(String newValue) {
          viewModel.setTitle(newValue);
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("loading")) {
      // Reads through isLoading rather than a get-prefixed getter. EditPasswordVM raises this flag
      // before the password-change request and clears it in both callbacks, so bindings on this
      // name follow the request's progress.
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
        @Override
        public void setValue(Object newValue){
          setValue((Boolean) newValue);
        }

        public Boolean getValue() {
          return viewModel.isLoading();
        }

        public void setValue(Boolean newValue) {
          viewModel.setLoading(newValue);
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("leftActionResId")) {
      // Holds a drawable resource id; EditPasswordVM's constructor sets it to R.drawable.ic_back.
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
        @Override
        public void setValue(Object newValue){
          setValue((Integer) newValue);
        }

        public Integer getValue() {
          return viewModel.getLeftActionResId();
        }

        public void setValue(Integer newValue) {
          viewModel.setLeftActionResId(newValue);
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("login")) {
      // Read-only property: no setter is exposed.
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
      // This adapter has no setValue override, so nothing built here can change the view model's
      // login value.
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {

        public Boolean getValue() {
          return viewModel.isLogin();
        }

      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("repeatPassword")) {
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
        @Override
        public void setValue(Object newValue){
          setValue((String) newValue);
        }

        public String getValue() {
          return viewModel.getRepeatPassword();
        }

        public void setValue(String newValue) {
          viewModel.setRepeatPassword(newValue);
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    }


    // At most one branch can match, since each compares against a distinct literal; an unlisted
    // name returns null.
    return propertyBinding;
  }

  @Override
  public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
    // Always null because no data-set properties are declared.
    return null;
  }

  @Override
  public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor eventMethod) {
    org.robobinding.function.Function pf = null;
    // Matching relies on MethodDescriptor equality with a descriptor built the same way as in
    // eventMethods, so a name added there needs a branch here too.
    if(eventMethod.equals(createMethodDescriptor("leftAction"))) {
      pf = new org.robobinding.function.Function() {
        @Override
        public Object call(Object... params) {
          viewModel.leftAction();
          return null;
        }
      };
    }

    else if(eventMethod.equals(createMethodDescriptor("confirm"))) {
      pf = new org.robobinding.function.Function() {
        @Override
        public Object call(Object... params) {
          viewModel.confirm();
          return null;
        }
      };
    }

    else if(eventMethod.equals(createMethodDescriptor("rightAction"))) {
      pf = new org.robobinding.function.Function() {
        @Override
        public Object call(Object... params) {
          viewModel.rightAction();
          return null;
        }
      };
    }

    // Null means the event method is not one of the three actions.
    return pf;
  }
}
