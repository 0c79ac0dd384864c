package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;

// Binding glue that exposes EditPasswordVM's properties and event methods to RoboBinding.
public class EditPasswordVM$$PM extends org.robobinding.presentationmodel.a_2 {
  final EditPasswordVM viewModel;

  public EditPasswordVM$$PM(EditPasswordVM viewModel) {
    super(viewModel);
    this.viewModel = viewModel;
  }

  @Override
  public Set<String> propertyNames() {
    // Lists all bindable properties; a view attribute naming a property missing here cannot bind.
    return u.a("leftActionEnabled", "leftActionResId", "loading", "login", "newPassword", "oldPassword", "repeatPassword", "rightActionEnabled", "rightActionResId", "title");
  }

  @Override
  public Set<String> dataSetPropertyNames() {
    // No list-style properties, so tryToCreateDataSetProperty always returns null.
    return u.a();
  }

  @Override
  public Set<org.robobinding.e.f> eventMethods() {
    // Only these three methods can be bound as view events; tryToCreateFunction must handle the
    // same set.
    return u.a(a("leftAction"), a("confirm"), a("rightAction"));
  }

  @Override
  public Map<String, Set<String>> propertyDependencies() {
    // An empty map means no property is refreshed because another changed; each setter announces
    // its own change.
    return m.a();
  }

  @Override
  public af tryToCreateProperty(String propertyName) {
    af propertyBinding = null;

    if(propertyName.equals("newPassword")) {
      // The two trailing flags mark the property readable and writable; writes go through
      // setNewPassword, which fires the change event.
      x propertyDescriptor = a(String.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
        @Override
        public void a(Object newValue){
          // The cast assumes the view pushes a String; any other type fails with
          // ClassCastException.
          setValue((String) newValue);
        }

        @Override
        public Object b(){
          return getValue();
        }

        public String getValue() {
          return viewModel.getNewPassword();
        }

        public void setValue(String newValue) {
          viewModel.setNewPassword(newValue);
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("rightActionEnabled")) {
      x propertyDescriptor = a(Boolean.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
        @Override
        public void a(Object newValue){
          setValue((Boolean) newValue);
        }

        @Override
        public Object b(){
          return getValue();
        }

        public Boolean getValue() {
          return viewModel.getRightActionEnabled();
        }

        // Passing null here would throw on unboxing if the base setter takes a primitive boolean.
        public void setValue(Boolean newValue) {
          viewModel.setRightActionEnabled(newValue);
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("oldPassword")) {
      x propertyDescriptor = a(String.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
        @Override
        public void a(Object newValue){
          setValue((String) newValue);
        }

        @Override
        public Object b(){
          return getValue();
        }

        public String getValue() {
          return viewModel.getOldPassword();
        }

        public void setValue(String newValue) {
          viewModel.setOldPassword(newValue);
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("leftActionEnabled")) {
      x propertyDescriptor = a(Boolean.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
        @Override
        public void a(Object newValue){
          setValue((Boolean) newValue);
        }

        @Override
        public Object b(){
          return getValue();
        }

        public Boolean getValue() {
          return viewModel.getLeftActionEnabled();
        }

        public void setValue(Boolean newValue) {
          viewModel.setLeftActionEnabled(newValue);
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("rightActionResId")) {
      x propertyDescriptor = a(Integer.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
        @Override
        public void a(Object newValue){
          setValue((Integer) newValue);
        }

        @Override
        public Object b(){
          return getValue();
        }

        public Integer getValue() {
          return viewModel.getRightActionResId();
        }

        public void setValue(Integer newValue) {
          viewModel.setRightActionResId(newValue);
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("title")) {
      x propertyDescriptor = a(String.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
        @Override
        public void a(Object newValue){
          setValue((String) newValue);
        }

        @Override
        public Object b(){
          return getValue();
        }

        public String getValue() {
          return viewModel.getTitle();
        }

        public void setValue(String newValue) {
          viewModel.setTitle(newValue);
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("loading")) {
      x propertyDescriptor = a(Boolean.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
        @Override
        public void a(Object newValue){
          setValue((Boolean) newValue);
        }

        @Override
        public Object b(){
          return getValue();
        }

        public Boolean getValue() {
          return viewModel.isLoading();
        }

        public void setValue(Boolean newValue) {
          viewModel.setLoading(newValue);
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("leftActionResId")) {
      x propertyDescriptor = a(Integer.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
        @Override
        public void a(Object newValue){
          setValue((Integer) newValue);
        }

        @Override
        public Object b(){
          return getValue();
        }

        public Integer getValue() {
          return viewModel.getLeftActionResId();
        }

        public void setValue(Integer newValue) {
          viewModel.setLeftActionResId(newValue);
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("login")) {
      // Read-only property: no setter is exposed.
      x propertyDescriptor = a(Boolean.class, propertyName, true, false);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {

        @Override
        public Object b(){
          return getValue();
        }

        public Boolean getValue() {
          // The value comes from isLogin, a getter inherited by EditPasswordVM.
          return viewModel.isLogin();
        }

      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    }

    else if(propertyName.equals("repeatPassword")) {
      x propertyDescriptor = a(String.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
        @Override
        public void a(Object newValue){
          setValue((String) newValue);
        }

        @Override
        public Object b(){
          return getValue();
        }

        public String getValue() {
          return viewModel.getRepeatPassword();
        }

        public void setValue(String newValue) {
          viewModel.setRepeatPassword(newValue);
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    }


    return propertyBinding;
  }

  @Override
  public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
    return null;
  }

  @Override
  public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f eventMethod) {
    org.robobinding.e.a_2 pf = null;
    if(eventMethod.equals(a("leftAction"))) {
      pf = new org.robobinding.e.a_2() {
        @Override
        public Object a(Object... params) {
          viewModel.leftAction();
          // Bound event handlers return nothing, so null is returned after calling the view model.
          return null;
        }
      };
    }

    else if(eventMethod.equals(a("confirm"))) {
      pf = new org.robobinding.e.a_2() {
        @Override
        public Object a(Object... params) {
          viewModel.confirm();
          return null;
        }
      };
    }

    else if(eventMethod.equals(a("rightAction"))) {
      pf = new org.robobinding.e.a_2() {
        @Override
        public Object a(Object... params) {
          viewModel.rightAction();
          return null;
        }
      };
    }

    return pf;
  }
}
