package cn.dorbevik.waffle.viewModel.itemVMs;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.Set;

import org.robobinding.e.a_2;
import org.robobinding.e.f;
import org.robobinding.g.af;
import org.robobinding.g.b_2;
import org.robobinding.g.e_2;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.presentationmodel.AbstractItemPresentationModelObject;

public class FilterItemVM$$IPM extends AbstractItemPresentationModelObject {
  final FilterItemVM itemVM;
  
  /**
   * Wraps one FilterItemVM; every binding created here reads from or calls that instance.
   */
  public FilterItemVM$$IPM(FilterItemVM itemVM) {
    super(itemVM);
    this.itemVM = itemVM;
  }
  
  @Override
  public Set<String> propertyNames() {
    // Only these two names can be bound as properties; any other name makes tryToCreateProperty
    // return null.
    return u.a("image", "title");
  }
  
  @Override
  public Set<String> dataSetPropertyNames() {
    return u.a();
  }
  
  @Override
  public Set<f> eventMethods() {
    // "apply" takes no arguments, so a layout must bind it as a parameterless event.
    return u.a(a("apply"));
  }
  
  @Override
  public Map<String, Set<String>> propertyDependencies() {
    return m.a();
  }
  
  /**
   * Returns null for an unknown name; both properties are read-only, since the last flag passed to
   * a is false.
   */
  @Override
  public af tryToCreateProperty(String propertyName) {
    af propertyBinding = null;
    if (propertyName.equals("image")) {
      x propertyDescriptor;
      propertyDescriptor = a(Bitmap.class, propertyName, true, false);
      // Reads the bitmap on each request rather than caching it, so a rebound item shows the new
      // filter.
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public Bitmap getImageValue() {
          return itemVM.getImage();
        }
        
        @Override
        public java.lang.Object b() {
          return getImageValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("title")) {
      x propertyDescriptor;
      propertyDescriptor = a(String.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public String getTitleValue() {
          return itemVM.getTitle();
        }
        
        @Override
        public java.lang.Object b() {
          return getTitleValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    }
    return propertyBinding;
  }
  
  @Override
  public e_2 tryToCreateDataSetProperty(String propertyName) {
      return null;
  }
  
  @Override
  public a_2 tryToCreateFunction(f eventMethod) {
    // Only the no-argument "apply" signature matches; any other event method gets null.
    if (eventMethod.equals(a("apply")))
      return new a_2() {
        
        @Override
        public java.lang.Object a(java.lang.Object... args) {
          // The function always returns null, because apply has no result.
          itemVM.apply();
          return null;
        }
      };
    return null;
  }
}
