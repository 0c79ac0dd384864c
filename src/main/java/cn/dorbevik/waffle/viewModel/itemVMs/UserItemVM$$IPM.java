/*
 * Makes a UserItemVM bindable as a list-item presentation model with three read-only String
 * properties and no events. The framework looks each property up by name. Each getter reads the
 * item at call time, and unknown property names or any function descriptor yield null.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import java.util.Map;
import java.util.Set;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.presentationmodel.AbstractItemPresentationModelObject;

public class UserItemVM$$IPM extends AbstractItemPresentationModelObject {
  /**
   * Target of all three property getters.
   */
  final UserItemVM item;

  public UserItemVM$$IPM(UserItemVM item) {
    super(item);
    this.item = item;
  }

  @Override
  public Set<String> propertyNames() {
    // Must match the three branches of tryToCreateProperty.
    return Sets.newHashSet("avatar", "description", "nickname");
  }

  @Override
  public Set<String> dataSetPropertyNames() {
    return Sets.newHashSet();
  }

  @Override
  public Set<MethodDescriptor> eventMethods() {
    // Empty, consistent with tryToCreateFunction returning null for every descriptor.
    return Sets.newHashSet();
  }

  @Override
  public Map<String, Set<String>> propertyDependencies() {
    // No property refreshes another.
    Map<String, Set<String>> properties = Maps.newHashMap();
    return properties;
  }

  @Override
  public SimpleProperty tryToCreateProperty(final String name) {
    // Order of the branches is irrelevant; names are matched exactly with equals.
    if (name.equals("nickname")) {
      final PropertyDescriptor pd = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<String> pvm = new AbstractGetSet<String>(pd)  {
        @Override
        public String getValue() {
          return item.getNickname();
        }
      };
      return new SimpleProperty(this, pd, pvm);
    } else if (name.equals("description")) {
      final PropertyDescriptor pd = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<String> pvm = new AbstractGetSet<String>(pd)  {
        @Override
        public String getValue() {
          return item.getDescription();
        }
      };
      return new SimpleProperty(this, pd, pvm);
    } else if (name.equals("avatar")) {
      final PropertyDescriptor pd = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<String> pvm = new AbstractGetSet<String>(pd)  {
        @Override
        public String getValue() {
          return item.getAvatar();
        }
      };
      return new SimpleProperty(this, pd, pvm);
    } else {
      return null;
    }
  }

  @Override
  public DataSetProperty tryToCreateDataSetProperty(String name)
  {
    return null;
  }

  @Override
  public Function tryToCreateFunction(MethodDescriptor method) {
    // No events exist, so no descriptor resolves to a function.
    return null;
  }
}
