package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;

/**
 * Binding descriptor for SignUpVM: lists its properties and events and maps each name to the
 * matching getter, setter or method.
 */
public class SignUpVM$$PM
  extends org.robobinding.presentationmodel.a_2
{
  final SignUpVM viewModel;
  
  public SignUpVM$$PM(final SignUpVM viewModel)
  {
    super(viewModel);
    this.viewModel = viewModel;
  }
  
  @Override
  public Set<String> dataSetPropertyNames()
  {
    // No data-set properties, so tryToCreateDataSetProperty always returns null.
    return u.a();
  }
  
  @Override
  public Set<org.robobinding.e.f> eventMethods()
  {
    // Includes rightAction, which SignUpVM inherits from BaseViewModel.
    return u.a(new org.robobinding.e.f[] { a("rightAction"), a("leftAction"), a("nextStep"), a("nextStepMobile") });
  }
  
  @Override
  public Map<String, Set<String>> propertyDependencies()
  {
    // No property depends on another, so changing one never refreshes another through this map.
    return m.a();
  }
  
  @Override
  public Set<String> propertyNames()
  {
    // Each name here needs a matching branch in tryToCreateProperty, or creating that property
    // returns null.
    return u.a(new String[] { "leftActionEnabled", "leftActionResId", "loading", "login", "password", "rightActionEnabled", "rightActionResId", "title", "username" });
  }
  
  /**
   * Returns a property whose value model delegates to the view model; unknown names fall through
   * to null.
   */
  @Override
  public af tryToCreateProperty(String propertyName)
  {
    if (propertyName.equals("rightActionResId"))
    {
      // The last two flags are true for read-write properties; compare login, which passes false
      // and has no setter.
      final x descriptor = a(Integer.class, propertyName, true, true);
      org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor)
      {
        @Override
        public void a(Object value)
        {
          // The cast assumes the binding always supplies an Integer here.
          setValue((Integer)value);
        }
        
        @Override
        public Object b()
        {
          return getValue();
        }
        
        public Integer getValue()
        {
          return SignUpVM$$PM.this.viewModel.getRightActionResId();
        }
        
        public void setValue(Integer value)
        {
          SignUpVM$$PM.this.viewModel.setRightActionResId(value);
        }
      };
      return new af(this, descriptor, valueModel);
    }
    if (propertyName.equals("leftActionEnabled"))
    {
      final x descriptor = a(Boolean.class, propertyName, true, true);
      org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor)
      {
        @Override
        public void a(Object value)
        {
          setValue((Boolean)value);
        }
        
        @Override
        public Object b()
        {
          return getValue();
        }
        
        public Boolean getValue()
        {
          return SignUpVM$$PM.this.viewModel.getLeftActionEnabled();
        }
        
        public void setValue(Boolean value)
        {
          SignUpVM$$PM.this.viewModel.setLeftActionEnabled(value);
        }
      };
      return new af(this, descriptor, valueModel);
    }
    if (propertyName.equals("leftActionResId"))
    {
      final x descriptor = a(Integer.class, propertyName, true, true);
      org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor)
      {
        @Override
        public void a(Object value)
        {
          setValue((Integer)value);
        }
        
        @Override
        public Object b()
        {
          return getValue();
        }
        
        public Integer getValue()
        {
          return SignUpVM$$PM.this.viewModel.getLeftActionResId();
        }
        
        public void setValue(Integer value)
        {
          SignUpVM$$PM.this.viewModel.setLeftActionResId(value);
        }
      };
      return new af(this, descriptor, valueModel);
    }
    if (propertyName.equals("password"))
    {
      final x descriptor = a(String.class, propertyName, true, true);
      org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor)
      {
        @Override
        public void a(Object value)
        {
          setValue((String)value);
        }
        
        @Override
        public Object b()
        {
          return getValue();
        }
        
        public String getValue()
        {
          return SignUpVM$$PM.this.viewModel.getPassword();
        }
        
        public void setValue(String value)
        {
          SignUpVM$$PM.this.viewModel.setPassword(value);
        }
      };
      return new af(this, descriptor, valueModel);
    }
    if (propertyName.equals("title"))
    {
      final x descriptor = a(String.class, propertyName, true, true);
      org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor)
      {
        @Override
        public void a(Object value)
        {
          setValue((String)value);
        }
        
        @Override
        public Object b()
        {
          return getValue();
        }
        
        public String getValue()
        {
          return SignUpVM$$PM.this.viewModel.getTitle();
        }
        
        public void setValue(String value)
        {
          SignUpVM$$PM.this.viewModel.setTitle(value);
        }
      };
      return new af(this, descriptor, valueModel);
    }
    if (propertyName.equals("loading"))
    {
      final x descriptor = a(Boolean.class, propertyName, true, true);
      org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor)
      {
        @Override
        public void a(Object value)
        {
          setValue((Boolean)value);
        }
        
        @Override
        public Object b()
        {
          return getValue();
        }
        
        public Boolean getValue()
        {
          return SignUpVM$$PM.this.viewModel.isLoading();
        }
        
        public void setValue(Boolean value)
        {
          SignUpVM$$PM.this.viewModel.setLoading(value);
        }
      };
      return new af(this, descriptor, valueModel);
    }
    if (propertyName.equals("rightActionEnabled"))
    {
      final x descriptor = a(Boolean.class, propertyName, true, true);
      org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor)
      {
        @Override
        public void a(Object value)
        {
          setValue((Boolean)value);
        }
        
        @Override
        public Object b()
        {
          return getValue();
        }
        
        public Boolean getValue()
        {
          return SignUpVM$$PM.this.viewModel.getRightActionEnabled();
        }
        
        public void setValue(Boolean value)
        {
          SignUpVM$$PM.this.viewModel.setRightActionEnabled(value);
        }
      };
      return new af(this, descriptor, valueModel);
    }
    // login is read-only: its value model overrides only the getter, so the view can read it but
    // not write it.
    if (propertyName.equals("login"))
    {
      x descriptor = a(Boolean.class, propertyName, true, false);
      org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor)
      {
        @Override
        public Object b()
        {
          return getValue();
        }
        
        public Boolean getValue()
        {
          return SignUpVM$$PM.this.viewModel.isLogin();
        }
      };
      return new af(this, descriptor, valueModel);
    }
    // Setting username from the view goes through SignUpVM.setUsername, which fires the change
    // notice.
    if (propertyName.equals("username"))
    {
      x descriptor = a(String.class, propertyName, true, true);
      org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor)
      {
        @Override
        public void a(Object value)
        {
          setValue((String)value);
        }
        
        @Override
        public Object b()
        {
          return getValue();
        }
        
        public String getValue()
        {
          return SignUpVM$$PM.this.viewModel.getUsername();
        }
        
        public void setValue(String value)
        {
          SignUpVM$$PM.this.viewModel.setUsername(value);
        }
      };
      return new af(this, descriptor, valueModel);
    }
    // Null means this model does not know the name.
    return null;
  }
  
  @Override
  public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName)
  {
    return null;
  }
  
  /**
   * Maps each event name from eventMethods to a function calling the view-model method with the
   * same name; none of them return a value.
   */
  @Override
  public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f method)
  {
    if (method.equals(a("rightAction"))) {
      return new org.robobinding.e.a_2()
      {
        @Override
        public Object a(Object... args)
        {
          SignUpVM$$PM.this.viewModel.rightAction();
          return null;
        }
      };
    }
    if (method.equals(a("leftAction"))) {
      return new org.robobinding.e.a_2()
      {
        @Override
        public Object a(Object... args)
        {
          SignUpVM$$PM.this.viewModel.leftAction();
          return null;
        }
      };
    }
    if (method.equals(a("nextStep"))) {
      return new org.robobinding.e.a_2()
      {
        @Override
        public Object a(Object... args)
        {
          SignUpVM$$PM.this.viewModel.nextStep();
          return null;
        }
      };
    }
    if (method.equals(a("nextStepMobile"))) {
      return new org.robobinding.e.a_2()
      {
        @Override
        public Object a(Object... args)
        {
          SignUpVM$$PM.this.viewModel.nextStepMobile();
          return null;
        }
      };
    }
    // Unknown methods return null.
    return null;
  }
}
