/*
 * Makes a RecommendUserItemVM bindable as a list-item presentation model, with seven properties
 * and two events. Only followed is writable: its setter goes back through the item, which fires a
 * change notification. The dependency map below then tells the framework to refresh followText and
 * followImage together with it. The other properties are getter-only, read from the item on
 * demand.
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

public class RecommendUserItemVM$$IPM extends AbstractItemPresentationModelObject {
  /**
   * Target of all property accessors and both event functions.
   */
  final RecommendUserItemVM item;

  public RecommendUserItemVM$$IPM(RecommendUserItemVM item) {
    super(item);
    this.item = item;
  }

  @Override
  public Set<String> propertyNames() {
    // Must match the seven branches of tryToCreateProperty; any other name returns null.
    return Sets.newHashSet("avatar", "description", "followImage", "followText", "followed", "nickname", "userId");
  }

  @Override
  public Set<String> dataSetPropertyNames() {
    return Sets.newHashSet();
  }

  @Override
  public Set<MethodDescriptor> eventMethods() {
    // Two no-argument events; tryToCreateFunction handles exactly these descriptors.
    return Sets.newHashSet(createMethodDescriptor("follow"), createMethodDescriptor("openProfile"));
  }

  @Override
  public Map<String, Set<String>> propertyDependencies() {
    Map<String, Set<String>> properties = Maps.newHashMap();
    // When followed changes, the framework also refreshes followText and followImage; this mirrors
    // the @DependsOnStateOf annotations on their getters.
    properties.put("followText", Sets.newHashSet("followed"));
    properties.put("followImage", Sets.newHashSet("followed"));
    return properties;
  }

  @Override
  public SimpleProperty tryToCreateProperty(final String name) {
    if (name.equals("description")) {
      final PropertyDescriptor pd = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<String> pvm = new AbstractGetSet<String>(pd)  {
        @Override
        public String getValue() {
          return item.getDescription();
        }
      };
      return new SimpleProperty(this, pd, pvm);
    } else if (name.equals("followText")) {
      final PropertyDescriptor pd = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<String> pvm = new AbstractGetSet<String>(pd)  {
        @Override
        public String getValue() {
          return item.getFollowText();
        }
      };
      return new SimpleProperty(this, pd, pvm);
    } else if (name.equals("nickname")) {
      final PropertyDescriptor pd = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<String> pvm = new AbstractGetSet<String>(pd)  {
        @Override
        public String getValue() {
          return item.getNickname();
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
    } else if (name.equals("followed")) {
      // Only property here with the second flag true, and the only accessor that overrides
      // setValue, so a two-way binding can write it.
      final PropertyDescriptor pd = createPropertyDescriptor(Boolean.class, name, true, true);
      AbstractGetSet<Boolean> pvm = new AbstractGetSet<Boolean>(pd)  {
        @Override
        public Boolean getValue() {
          return item.isFollowed();
        }

        @Override
        public void setValue(Boolean newValue) {
          // Goes through setFollowed, which updates the User and notifies followed; the dependency
          // map then carries the change to both dependents.
          item.setFollowed(newValue);
        }
      };
      return new SimpleProperty(this, pd, pvm);
    } else if (name.equals("followImage")) {
      // Integer because getFollowImage returns a drawable resource id.
      final PropertyDescriptor pd = createPropertyDescriptor(Integer.class, name, true, false);
      AbstractGetSet<Integer> pvm = new AbstractGetSet<Integer>(pd)  {
        @Override
        public Integer getValue() {
          return item.getFollowImage();
        }
      };
      return new SimpleProperty(this, pd, pvm);
    } else if (name.equals("userId")) {
      final PropertyDescriptor pd = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<String> pvm = new AbstractGetSet<String>(pd)  {
        @Override
        public String getValue() {
          return item.getUserId();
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
    // follow itself decides between following and unfollowing from the current state; call
    // parameters are ignored.
    if (method.equals(createMethodDescriptor("follow"))) {
      return new Function() {
        @Override
        public Object call(Object... parameters) {
          item.follow();
          return null;
        }
      };
    } else if (method.equals(createMethodDescriptor("openProfile"))) {
      // Same pattern: descriptor equality, parameters ignored, null returned.
      return new Function() {
        @Override
        public Object call(Object... parameters) {
          item.openProfile();
          return null;
        }
      };
    } else {
      return null;
    }
  }
}
