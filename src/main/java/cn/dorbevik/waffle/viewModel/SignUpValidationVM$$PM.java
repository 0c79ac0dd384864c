/*
 * Exposes a SignUpValidationVM to RoboBinding by name: twelve bindable properties and four event
 * methods. One of those methods, keyClicked, receives the ClickEvent of the tapped view. The
 * binder reads the name sets, then requests each property or function. Every object returned here
 * forwards directly to the wrapped viewModel, whose setters raise change notifications where they
 * do. Nothing is cached here, and an unknown name produces null rather than an exception.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

public class SignUpValidationVM$$PM
  extends org.robobinding.presentationmodel.AbstractPresentationModelObject
{
  /**
   * The only state here; every accessor and function created below closes over it.
   */
  final SignUpValidationVM viewModel;
  
  public SignUpValidationVM$$PM(final SignUpValidationVM viewModel)
  {
    super(viewModel);
    this.viewModel = viewModel;
  }
  
  @Override
  public Set<String> dataSetPropertyNames()
  {
    // Empty because the screen binds no collections, matching the null from
    // tryToCreateDataSetProperty.
    return Sets.newHashSet();
  }
  
  @Override
  public Set<org.robobinding.function.MethodDescriptor> eventMethods()
  {
    // keyClicked is the one descriptor built with a parameter type, so the matching descriptor in
    // tryToCreateFunction must also include ClickEvent.class or equals fails and the event is not
    // found.
    return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[] { createMethodDescriptor("leftAction"), createMethodDescriptor("resend"), createMethodDescriptor("rightAction"), createMethodDescriptor("keyClicked", org.robobinding.widget.view.ClickEvent.class) });
  }
  
  @Override
  public Map<String, Set<String>> propertyDependencies()
  {
    // No derived properties: a change to verifyCode, for instance, notifies verifyCode alone.
    return Maps.newHashMap();
  }
  
  @Override
  public Set<String> propertyNames()
  {
    // Twelve names, one for each branch in tryToCreateProperty, so adding a bindable property
    // means editing both places. countdown, ticket, verifyCode, username and password are declared
    // by SignUpValidationVM itself, and the rest come from its superclass.
    return Sets.newHashSet(new String[] { "countdown", "leftActionEnabled", "leftActionResId", "loading", "login", "password", "rightActionEnabled", "rightActionResId", "ticket", "title", "username", "verifyCode" });
  }
  
  /**
   * Tests each name in turn and returns on the first exact match; the branch order carries no
   * meaning because the names are distinct. It returns null when nothing matches, and a null
   * propertyName throws because equals is called on it.
   */
  @Override
  public SimpleProperty tryToCreateProperty(String propertyName)
  {
    if (propertyName.equals("leftActionResId"))
    {
      final PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor)
      {
        @Override
        public void setValue(Object value)
        {
          // The cast sends the binder's untyped value to the Integer overload; a value of another
          // type throws ClassCastException.
          setValue((Integer)value);
        }
        
        public Integer getValue()
        {
          return viewModel.getLeftActionResId();
        }
        
        public void setValue(Integer value)
        {
          viewModel.setLeftActionResId(value);
        }
      };
      return new SimpleProperty(this, descriptor, valueModel);
    }
    if (propertyName.equals("countdown"))
    {
      // Bound as Integer while the view model stores an int: the getter's result is boxed, and the
      // Integer given to the setter is unboxed when passed on, so writing null here would throw
      // NullPointerException.
      final PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor)
      {
        @Override
        public void setValue(Object value)
        {
          setValue((Integer)value);
        }
        
        public Integer getValue()
        {
          return viewModel.getCountdown();
        }
        
        public void setValue(Integer value)
        {
          viewModel.setCountdown(value);
        }
      };
      return new SimpleProperty(this, descriptor, valueModel);
    }
    if (propertyName.equals("login"))
    {
      // Read-only: the descriptor's final flag is false and only getValue is supplied.
      PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
      org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor)
      {
        public Boolean getValue()
        {
          return viewModel.isLogin();
        }
      };
      return new SimpleProperty(this, descriptor, valueModel);
    }
    if (propertyName.equals("title"))
    {
      final PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor)
      {
        @Override
        public void setValue(Object value)
        {
          setValue((String)value);
        }
        
        public String getValue()
        {
          return viewModel.getTitle();
        }
        
        public void setValue(String value)
        {
          viewModel.setTitle(value);
        }
      };
      return new SimpleProperty(this, descriptor, valueModel);
    }
    if (propertyName.equals("ticket"))
    {
      // ticket is writable from the view as well as from the code-check callback inside the view
      // model.
      final PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor)
      {
        @Override
        public void setValue(Object value)
        {
          setValue((String)value);
        }
        
        public String getValue()
        {
          return viewModel.getTicket();
        }
        
        public void setValue(String value)
        {
          viewModel.setTicket(value);
        }
      };
      return new SimpleProperty(this, descriptor, valueModel);
    }
    if (propertyName.equals("leftActionEnabled"))
    {
      final PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor)
      {
        @Override
        public void setValue(Object value)
        {
          setValue((Boolean)value);
        }
        
        public Boolean getValue()
        {
          return viewModel.getLeftActionEnabled();
        }
        
        public void setValue(Boolean value)
        {
          viewModel.setLeftActionEnabled(value);
        }
      };
      return new SimpleProperty(this, descriptor, valueModel);
    }
    if (propertyName.equals("loading"))
    {
      final PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor)
      {
        @Override
        public void setValue(Object value)
        {
          setValue((Boolean)value);
        }
        
        public Boolean getValue()
        {
          return viewModel.isLoading();
        }
        
        public void setValue(Boolean value)
        {
          viewModel.setLoading(value);
        }
      };
      return new SimpleProperty(this, descriptor, valueModel);
    }
    if (propertyName.equals("username"))
    {
      final PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor)
      {
        @Override
        public void setValue(Object value)
        {
          setValue((String)value);
        }
        
        public String getValue()
        {
          return viewModel.getUsername();
        }
        
        public void setValue(String value)
        {
          viewModel.setUsername(value);
        }
      };
      return new SimpleProperty(this, descriptor, valueModel);
    }
    if (propertyName.equals("rightActionResId"))
    {
      PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor)
      {
        @Override
        public void setValue(Object value)
        {
          setValue((Integer)value);
        }
        
        public Integer getValue()
        {
          return viewModel.getRightActionResId();
        }
        
        public void setValue(Integer value)
        {
          viewModel.setRightActionResId(value);
        }
      };
      return new SimpleProperty(this, descriptor, valueModel);
    }
    if (propertyName.equals("password"))
    {
      final PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor)
      {
        @Override
        public void setValue(Object value)
        {
          setValue((String)value);
        }
        
        public String getValue()
        {
          return viewModel.getPassword();
        }
        
        public void setValue(String value)
        {
          viewModel.setPassword(value);
        }
      };
      return new SimpleProperty(this, descriptor, valueModel);
    }
    if (propertyName.equals("verifyCode"))
    {
      final PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor)
      {
        @Override
        public void setValue(Object value)
        {
          setValue((String)value);
        }
        
        public String getValue()
        {
          return viewModel.getVerifyCode();
        }
        
        public void setValue(String value)
        {
          // Writes go through setVerifyCode, which also refreshes the keypad, whereas keypad
          // presses edit the field directly.
          viewModel.setVerifyCode(value);
        }
      };
      return new SimpleProperty(this, descriptor, valueModel);
    }
    if (propertyName.equals("rightActionEnabled"))
    {
      final PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor)
      {
        @Override
        public void setValue(Object value)
        {
          setValue((Boolean)value);
        }
        
        public Boolean getValue()
        {
          return viewModel.getRightActionEnabled();
        }
        
        public void setValue(Boolean value)
        {
          viewModel.setRightActionEnabled(value);
        }
      };
      return new SimpleProperty(this, descriptor, valueModel);
    }
    // Any name outside propertyNames ends here.
    return null;
  }
  
  @Override
  public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName)
  {
    // No data-set properties exist, so this returns null for every name.
    return null;
  }
  
  @Override
  public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor method)
  {
    // Each event is found by building its descriptor again and comparing with equals; a mismatch
    // falls through to null at the end.
    if (method.equals(createMethodDescriptor("leftAction"))) {
      return new org.robobinding.function.Function()
      {
        @Override
        public Object call(Object... args)
        {
          viewModel.leftAction();
          return null;
        }
      };
    }
    if (method.equals(createMethodDescriptor("resend"))) {
      return new org.robobinding.function.Function()
      {
        @Override
        public Object call(Object... args)
        {
          // resend takes no arguments, so anything the binder passes is dropped.
          viewModel.resend();
          return null;
        }
      };
    }
    if (method.equals(createMethodDescriptor("rightAction"))) {
      return new org.robobinding.function.Function()
      {
        @Override
        public Object call(Object... args)
        {
          viewModel.rightAction();
          return null;
        }
      };
    }
    if (method.equals(createMethodDescriptor("keyClicked", org.robobinding.widget.view.ClickEvent.class))) {
      return new org.robobinding.function.Function()
      {
        @Override
        public Object call(Object... args)
        {
          // args[0] is the ClickEvent raised by the bound view. It is cast because Function
          // receives untyped arguments, and a call with no arguments would throw
          // ArrayIndexOutOfBoundsException.
          viewModel.keyClicked((org.robobinding.widget.view.ClickEvent)args[0]);
          return null;
        }
      };
    }
    return null;
  }
}
