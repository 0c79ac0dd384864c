/*
 * Adapts a FollowItemVM for RoboBinding list rows with five read-only properties and no events.
 * The binder checks propertyNames, then calls tryToCreateProperty once per name. Each returned
 * wrapper's getValue reads the item again on every call. No dependencies are declared, so a change
 * reported for unreadCount is not passed on to unreadCountText, even though both come from the
 * same count.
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

public class FollowItemVM$$IPM extends AbstractItemPresentationModelObject {
  /**
   * Every getValue below reads through this reference, so values follow whatever UnreadInfo the
   * item last received.
   */
  final FollowItemVM itemVM;
  
  public FollowItemVM$$IPM(FollowItemVM itemVM) {
    super(itemVM);
    this.itemVM = itemVM;
  }
  
  @Override
  public Set<String> propertyNames() {
    // The same five names as the branches in tryToCreateProperty; their order here is irrelevant
    // because they go into a set.
    return Sets.newHashSet("avatar", "description", "nickname", "unreadCount", "unreadCountText");
  }
  
  @Override
  public Set<String> dataSetPropertyNames() {
    return Sets.newHashSet();
  }
  
  @Override
  public Set<MethodDescriptor> eventMethods() {
    // Empty, so this model supplies no event handlers to the rows bound to it.
    return Sets.newHashSet();
  }
  
  @Override
  public Map<String, Set<String>> propertyDependencies() {
    return Maps.newHashMap();
  }
  
  @Override
  public SimpleProperty tryToCreateProperty(String propertyName) {
    SimpleProperty propertyBinding = null;
    if (propertyName.equals("description")) {
      PropertyDescriptor propertyDescriptor;
      // Each branch builds a descriptor that is readable but not writable, so the wrapper
      // overrides only getValue.
      propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public String getDescriptionValue() {
          return itemVM.getDescription();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getDescriptionValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("nickname")) {
      PropertyDescriptor propertyDescriptor;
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
    } else if (propertyName.equals("unreadCount")) {
      PropertyDescriptor propertyDescriptor;
      // Declared as Integer while FollowItemVM.getUnreadCount returns int, so each read autoboxes
      // the value, e.g. 3 becomes Integer 3.
      propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public Integer getUnreadCountValue() {
          return itemVM.getUnreadCount();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getUnreadCountValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("avatar")) {
      PropertyDescriptor propertyDescriptor;
      // Typed String because the item returns a URL built by ImageLoader rather than image data.
      propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public String getAvatarValue() {
          return itemVM.getAvatar();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getAvatarValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("unreadCountText")) {
      PropertyDescriptor propertyDescriptor;
      propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public String getUnreadCountTextValue() {
          return itemVM.getUnreadCountText();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getUnreadCountTextValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    }
    // Null for names outside the five listed.
    return propertyBinding;
  }
  
  @Override
  public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
      return null;
  }
  
  @Override
  public Function tryToCreateFunction(MethodDescriptor eventMethod) {
    // Always null, matching the empty eventMethods set.
    return null;
  }
}
