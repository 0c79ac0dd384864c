package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;

/**
 * Binding descriptor for SignUpValidationVM, generated in the same shape as SignUpVM$$PM.
 */
public class SignUpValidationVM$$PM
  extends org.robobinding.presentationmodel.a_2
{
  final SignUpValidationVM viewModel;
  
  public SignUpValidationVM$$PM(final SignUpValidationVM viewModel)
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
    // keyClicked is registered with its event parameter type; lookups must give the same type to
    // match.
    return u.a(new org.robobinding.e.f[] { a("leftAction"), a("resend"), a("rightAction"), a("keyClicked", org.robobinding.l.n.d_2.class) });
  }
  
  @Override
  public Map<String, Set<String>> propertyDependencies()
  {
    // No property dependencies, so no change here refreshes another property.
    return m.a();
  }
  
  @Override
  public Set<String> propertyNames()
  {
    // Every name here needs a branch in tryToCreateProperty, or creating it returns null.
    return u.a(new String[] { "countdown", "leftActionEnabled", "leftActionResId", "loading", "login", "password", "rightActionEnabled", "rightActionResId", "ticket", "title", "username", "verifyCode" });
  }
  
  /**
   * Builds a value model that delegates reads and writes to the view model; unknown names return
   * null.
   */
  @Override
  public af tryToCreateProperty(String propertyName)
  {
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
          return SignUpValidationVM$$PM.this.viewModel.getLeftActionResId();
        }
        
        public void setValue(Integer value)
        {
          SignUpValidationVM$$PM.this.viewModel.setLeftActionResId(value);
        }
      };
      return new af(this, descriptor, valueModel);
    }
    // Writes from the view go to setCountdown, which sends no change notice.
    if (propertyName.equals("countdown"))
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
          return SignUpValidationVM$$PM.this.viewModel.getCountdown();
        }
        
        public void setValue(Integer value)
        {
          SignUpValidationVM$$PM.this.viewModel.setCountdown(value);
        }
      };
      return new af(this, descriptor, valueModel);
    }
    // Read-only: the flag is false and no setter is overridden.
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
          return SignUpValidationVM$$PM.this.viewModel.isLogin();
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
          return SignUpValidationVM$$PM.this.viewModel.getTitle();
        }
        
        public void setValue(String value)
        {
          SignUpValidationVM$$PM.this.viewModel.setTitle(value);
        }
      };
      return new af(this, descriptor, valueModel);
    }
    if (propertyName.equals("ticket"))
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
          return SignUpValidationVM$$PM.this.viewModel.getTicket();
        }
        
        public void setValue(String value)
        {
          SignUpValidationVM$$PM.this.viewModel.setTicket(value);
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
          return SignUpValidationVM$$PM.this.viewModel.getLeftActionEnabled();
        }
        
        public void setValue(Boolean value)
        {
          SignUpValidationVM$$PM.this.viewModel.setLeftActionEnabled(value);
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
          return SignUpValidationVM$$PM.this.viewModel.isLoading();
        }
        
        public void setValue(Boolean value)
        {
          SignUpValidationVM$$PM.this.viewModel.setLoading(value);
        }
      };
      return new af(this, descriptor, valueModel);
    }
    if (propertyName.equals("username"))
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
          return SignUpValidationVM$$PM.this.viewModel.getUsername();
        }
        
        public void setValue(String value)
        {
          SignUpValidationVM$$PM.this.viewModel.setUsername(value);
        }
      };
      return new af(this, descriptor, valueModel);
    }
    if (propertyName.equals("rightActionResId"))
    {
      x descriptor = a(Integer.class, propertyName, true, true);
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
          return SignUpValidationVM$$PM.this.viewModel.getRightActionResId();
        }
        
        public void setValue(Integer value)
        {
          SignUpValidationVM$$PM.this.viewModel.setRightActionResId(value);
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
          return SignUpValidationVM$$PM.this.viewModel.getPassword();
        }
        
        public void setValue(String value)
        {
          SignUpValidationVM$$PM.this.viewModel.setPassword(value);
        }
      };
      return new af(this, descriptor, valueModel);
    }
    // Writing verifyCode from the binding also redraws the keypad through setVerifyCode.
    if (propertyName.equals("verifyCode"))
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
          return SignUpValidationVM$$PM.this.viewModel.getVerifyCode();
        }
        
        public void setValue(String value)
        {
          SignUpValidationVM$$PM.this.viewModel.setVerifyCode(value);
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
          return SignUpValidationVM$$PM.this.viewModel.getRightActionEnabled();
        }
        
        public void setValue(Boolean value)
        {
          SignUpValidationVM$$PM.this.viewModel.setRightActionEnabled(value);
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
   * Maps event names to the view model's methods; each function returns null.
   */
  @Override
  public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f method)
  {
    if (method.equals(a("leftAction"))) {
      return new org.robobinding.e.a_2()
      {
        @Override
        public Object a(Object... args)
        {
          SignUpValidationVM$$PM.this.viewModel.leftAction();
          return null;
        }
      };
    }
    if (method.equals(a("resend"))) {
      return new org.robobinding.e.a_2()
      {
        @Override
        public Object a(Object... args)
        {
          SignUpValidationVM$$PM.this.viewModel.resend();
          return null;
        }
      };
    }
    if (method.equals(a("rightAction"))) {
      return new org.robobinding.e.a_2()
      {
        @Override
        public Object a(Object... args)
        {
          SignUpValidationVM$$PM.this.viewModel.rightAction();
          return null;
        }
      };
    }
    if (method.equals(a("keyClicked", org.robobinding.l.n.d_2.class))) {
      return new org.robobinding.e.a_2()
      {
        @Override
        public Object a(Object... args)
        {
          // args[0] is expected to be the click event; any other argument type makes this cast
          // fail.
          SignUpValidationVM$$PM.this.viewModel.keyClicked((org.robobinding.l.n.d_2)args[0]);
          return null;
        }
      };
    }
    return null;
  }
}
