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

public class FollowItemVM$$IPM extends AbstractItemPresentationModelObject {
  final FollowItemVM itemVM;
  
  public FollowItemVM$$IPM(FollowItemVM itemVM) {
    super(itemVM);
    this.itemVM = itemVM;
  }
  
  @Override
  public Set<String> propertyNames() {
    // Lists every property the layout may bind. Each name must match a branch in
    // tryToCreateProperty, or that binding gets null.
    return u.a("avatar", "description", "nickname", "unreadCount", "unreadCountText");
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
    // No property depends on another here, so changing the unread count does not refresh
    // unreadCountText by itself.
    return m.a();
  }
  
  /**
   * All five properties are read-only, since the last flag is false. The branches are matched by
   * exact name.
   */
  @Override
  public af tryToCreateProperty(String propertyName) {
    af propertyBinding = null;
    if (propertyName.equals("description")) {
      x propertyDescriptor;
      propertyDescriptor = a(String.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public String getDescriptionValue() {
          return itemVM.getDescription();
        }
        
        @Override
        public java.lang.Object b() {
          return getDescriptionValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("nickname")) {
      x propertyDescriptor;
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
    } else if (propertyName.equals("unreadCount")) {
      x propertyDescriptor;
      // The int getter is boxed into Integer, the declared property type, when the value is
      // returned.
      propertyDescriptor = a(Integer.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public Integer getUnreadCountValue() {
          return itemVM.getUnreadCount();
        }
        
        @Override
        public java.lang.Object b() {
          return getUnreadCountValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("avatar")) {
      x propertyDescriptor;
      propertyDescriptor = a(String.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public String getAvatarValue() {
          return itemVM.getAvatar();
        }
        
        @Override
        public java.lang.Object b() {
          return getAvatarValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("unreadCountText")) {
      x propertyDescriptor;
      propertyDescriptor = a(String.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public String getUnreadCountTextValue() {
          return itemVM.getUnreadCountText();
        }
        
        @Override
        public java.lang.Object b() {
          return getUnreadCountTextValue();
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
    // This item exposes no events, so every event lookup returns null.
    return null;
  }
}
