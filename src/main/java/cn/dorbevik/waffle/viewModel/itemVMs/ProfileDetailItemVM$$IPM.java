package cn.dorbevik.waffle.viewModel.itemVMs;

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

public class ProfileDetailItemVM$$IPM extends AbstractItemPresentationModelObject {
  final ProfileDetailItemVM itemVM;
  
  public ProfileDetailItemVM$$IPM(ProfileDetailItemVM itemVM) {
    super(itemVM);
    this.itemVM = itemVM;
  }
  
  @Override
  public Set<String> propertyNames() {
    // "nickname" is the single bindable property, and it must match the branch in
    // tryToCreateProperty.
    return u.a("nickname");
  }
  
  @Override
  public Set<String> dataSetPropertyNames() {
    return u.a();
  }
  
  @Override
  public Set<f> eventMethods() {
    return u.a();
  }
  
  @Override
  public Map<String, Set<String>> propertyDependencies() {
    return m.a();
  }
  
  @Override
  public af tryToCreateProperty(String propertyName) {
    af propertyBinding = null;
    if (propertyName.equals("nickname")) {
      x propertyDescriptor;
      // Read-only String property, because the last flag is false; any other name yields null.
      propertyDescriptor = a(String.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public String getNicknameValue() {
          return itemVM.getNickname();
        }
        
        @Override
        public java.lang.Object b() {
          return getNicknameValue();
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
    // No events are exposed, so every lookup returns null.
    return null;
  }
}
