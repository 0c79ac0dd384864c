/*
 * Exposes a FilterItemVM to RoboBinding as an item presentation model with two read-only
 * properties, image and title, and one event, apply. The binder first asks propertyNames and
 * eventMethods what exists. It then calls tryToCreateProperty or tryToCreateFunction by name and
 * reads or invokes through the returned wrappers. Nothing is cached here, so every read asks
 * itemVM again and reflects the FilterItem it last received in updateData.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import android.graphics.Bitmap;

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

public class FilterItemVM$$IPM extends AbstractItemPresentationModelObject {
  /**
   * Held as the concrete type so the wrappers below can call its getters directly; the same object
   * is also passed to the superclass.
   */
  final FilterItemVM itemVM;
  
  public FilterItemVM$$IPM(FilterItemVM itemVM) {
    super(itemVM);
    this.itemVM = itemVM;
  }
  
  @Override
  public Set<String> propertyNames() {
    // These names must match the branches in tryToCreateProperty; a name listed here but not
    // handled there would yield a null property.
    return Sets.newHashSet("image", "title");
  }
  
  @Override
  public Set<String> dataSetPropertyNames() {
    return Sets.newHashSet();
  }
  
  @Override
  public Set<MethodDescriptor> eventMethods() {
    return Sets.newHashSet(createMethodDescriptor("apply"));
  }
  
  @Override
  public Map<String, Set<String>> propertyDependencies() {
    // Empty because neither property is derived from the other, so a change reported for one never
    // refreshes the other.
    return Maps.newHashMap();
  }
  
  @Override
  public SimpleProperty tryToCreateProperty(String propertyName) {
    SimpleProperty propertyBinding = null;
    if (propertyName.equals("image")) {
      PropertyDescriptor propertyDescriptor;
      // Readable but not writable, so the wrapper only overrides getValue and a write has no
      // setter to reach; title below is set up the same way.
      propertyDescriptor = createPropertyDescriptor(Bitmap.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public Bitmap getImageValue() {
          return itemVM.getImage();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getImageValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("title")) {
      PropertyDescriptor propertyDescriptor;
      propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public String getTitleValue() {
          return itemVM.getTitle();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getTitleValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    }
    // Null for any name other than image or title, which tells the caller this model has no such
    // property.
    return propertyBinding;
  }
  
  @Override
  public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
      return null;
  }
  
  @Override
  public Function tryToCreateFunction(MethodDescriptor eventMethod) {
    // The descriptor has no parameter types, so it only matches an apply event without arguments;
    // the args given to call are ignored.
    if (eventMethod.equals(createMethodDescriptor("apply")))
      return new Function() {
        
        @Override
        public java.lang.Object call(java.lang.Object... args) {
          itemVM.apply();
          return null;
        }
      };
    // Any other event descriptor gets null, meaning this model does not handle it.
    return null;
  }
}
