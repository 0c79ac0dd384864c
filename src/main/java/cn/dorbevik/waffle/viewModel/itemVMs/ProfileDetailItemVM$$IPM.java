/*
 * Exposes a ProfileDetailItemVM to RoboBinding with one read-only String property, nickname, and
 * no events or dependencies. tryToCreateProperty returns a wrapper whose getValue calls
 * itemVM.getNickname on every read. It returns null for any other name.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import java.util.Map;
import java.util.Set;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.presentationmodel.AbstractItemPresentationModelObject;

public class ProfileDetailItemVM$$IPM extends AbstractItemPresentationModelObject {
  final ProfileDetailItemVM itemVM;
  
  public ProfileDetailItemVM$$IPM(ProfileDetailItemVM itemVM) {
    super(itemVM);
    this.itemVM = itemVM;
  }
  
  @Override
  public Set<String> propertyNames() {
    // Must stay in step with the single branch in tryToCreateProperty.
    return Sets.newHashSet("nickname");
  }
  
  @Override
  public Set<String> dataSetPropertyNames() {
    return Sets.newHashSet();
  }
  
  @Override
  public Set<MethodDescriptor> eventMethods() {
    return Sets.newHashSet();
  }
  
  @Override
  public Map<String, Set<String>> propertyDependencies() {
    return Maps.newHashMap();
  }
  
  @Override
  public SimpleProperty tryToCreateProperty(String propertyName) {
    SimpleProperty propertyBinding = null;
    if (propertyName.equals("nickname")) {
      PropertyDescriptor propertyDescriptor;
      // Readable true, writable false, so only getValue is overridden and a write has no setter to
      // reach.
      propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public String getNicknameValue() {
          return itemVM.getNickname();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getNicknameValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    }
    // Null unless the name was nickname.
    return propertyBinding;
  }
  
  @Override
  public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
      return null;
  }
  
  @Override
  public Function tryToCreateFunction(MethodDescriptor eventMethod) {
    // Always null because eventMethods is empty.
    return null;
  }
}
