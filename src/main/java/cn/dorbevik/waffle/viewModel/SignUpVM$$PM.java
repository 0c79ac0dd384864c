/*
 * Adapts a SignUpVM to RoboBinding's presentation-model contract so that a layout can bind to it
 * by name. The binder first reads the name sets this class returns: nine bindable properties and
 * four no-argument event methods. It then asks tryToCreateProperty or tryToCreateFunction for each
 * name. Every object handed back reads, writes or calls through to the one wrapped viewModel. No
 * state is kept here beyond that reference, and there are no data-set properties or property
 * dependencies.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

public class SignUpVM$$PM
  extends org.robobinding.presentationmodel.AbstractPresentationModelObject
{
  /**
   * Every getter, setter and event call built below closes over this reference, so all of them act
   * on the same view-model instance that is also handed to the superclass constructor.
   */
  final SignUpVM viewModel;
  
  public SignUpVM$$PM(final SignUpVM viewModel)
  {
    super(viewModel);
    this.viewModel = viewModel;
  }
  
  @Override
  public Set<String> dataSetPropertyNames()
  {
    // No list-valued bindings exist, so this set is empty and tryToCreateDataSetProperty returns
    // null for any name.
    return Sets.newHashSet();
  }
  
  @Override
  public Set<org.robobinding.function.MethodDescriptor> eventMethods()
  {
    // Each descriptor is built from a method name with no parameter types, so each event binds
    // only to a no-argument method; tryToCreateFunction matches against descriptors built the same
    // way.
    return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[] { createMethodDescriptor("rightAction"), createMethodDescriptor("leftAction"), createMethodDescriptor("nextStep"), createMethodDescriptor("nextStepMobile") });
  }
  
  @Override
  public Map<String, Set<String>> propertyDependencies()
  {
    // An empty map means a change to one property never triggers a refresh of another; each
    // view-model setter announces only its own name.
    return Maps.newHashMap();
  }
  
  @Override
  public Set<String> propertyNames()
  {
    // Must name exactly the properties handled in tryToCreateProperty, and all nine have a branch
    // there. Names such as title or leftActionResId are served by getters SignUpVM inherits, not
    // by fields it declares.
    return Sets.newHashSet(new String[] { "leftActionEnabled", "leftActionResId", "loading", "login", "password", "rightActionEnabled", "rightActionResId", "title", "username" });
  }
  
  /**
   * Compares propertyName case-sensitively with each known name in turn, so the first exact match
   * wins. It returns null when none matches, which tells the binder there is no such property.
   * Because equals is called on the argument, propertyName must not be null.
   */
  @Override
  public SimpleProperty tryToCreateProperty(String propertyName)
  {
    if (propertyName.equals("rightActionResId"))
    {
      // Both flags are true here and in every branch except login, paired with a typed getter and
      // setter, so the view can read and write this value.
      final PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor)
      {
        @Override
        public void setValue(Object value)
        {
          // The binder passes values as Object; the cast routes the call to the typed overload, so
          // a value of any other type fails here with ClassCastException.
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
      // The property ties together this presentation model, the descriptor and the accessor pair;
      // every branch below returns the same three-part shape.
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
    if (propertyName.equals("leftActionResId"))
    {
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
          return viewModel.getLeftActionResId();
        }
        
        public void setValue(Integer value)
        {
          viewModel.setLeftActionResId(value);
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
    if (propertyName.equals("login"))
    {
      // Unlike the other branches, the last flag is false and only getValue is overridden, so the
      // binding can read isLogin but has no setter to call.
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
    if (propertyName.equals("username"))
    {
      PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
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
    // Reached for any name not listed in propertyNames, including a differently cased one.
    return null;
  }
  
  @Override
  public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName)
  {
    // Always null, consistent with the empty dataSetPropertyNames.
    return null;
  }
  
  /**
   * For each of the four event names, builds a fresh descriptor and compares it to the requested
   * one with equals. A match yields a Function that invokes that view-model method and returns
   * null; anything else falls through to null at the end.
   */
  @Override
  public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor method)
  {
    if (method.equals(createMethodDescriptor("rightAction"))) {
      return new org.robobinding.function.Function()
      {
        @Override
        public Object call(Object... args)
        {
          // Any arguments supplied by the binder are ignored, because the view-model method takes
          // none.
          viewModel.rightAction();
          return null;
        }
      };
    }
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
    if (method.equals(createMethodDescriptor("nextStep"))) {
      return new org.robobinding.function.Function()
      {
        @Override
        public Object call(Object... args)
        {
          viewModel.nextStep();
          return null;
        }
      };
    }
    if (method.equals(createMethodDescriptor("nextStepMobile"))) {
      return new org.robobinding.function.Function()
      {
        @Override
        public Object call(Object... args)
        {
          viewModel.nextStepMobile();
          return null;
        }
      };
    }
    return null;
  }
}
