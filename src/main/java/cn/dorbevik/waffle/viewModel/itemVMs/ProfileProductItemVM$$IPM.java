/*
 * Makes a ProfileProductItemVM bindable by name as a list-item presentation model, with three
 * read-only String properties and one event. The binding framework reads the name sets first. It
 * then asks tryToCreateProperty or tryToCreateFunction for each name it needs. Every property
 * wraps a getter that reads the wrapped item when called, so the values follow whichever product
 * updateData last stored.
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

public class ProfileProductItemVM$$IPM extends AbstractItemPresentationModelObject {
  /**
   * Same object handed to super; the getters and the event function delegate to it and cache
   * nothing.
   */
  final ProfileProductItemVM item;

  public ProfileProductItemVM$$IPM(ProfileProductItemVM item) {
    super(item);
    this.item = item;
  }

  @Override
  public Set<String> propertyNames() {
    // These names must match the branches of tryToCreateProperty, which returns null for any other
    // name.
    return Sets.newHashSet("cover", "priceText", "title");
  }

  @Override
  public Set<String> dataSetPropertyNames() {
    return Sets.newHashSet();
  }

  @Override
  public Set<MethodDescriptor> eventMethods() {
    return Sets.newHashSet(createMethodDescriptor("openProduct"));
  }

  @Override
  public Map<String, Set<String>> propertyDependencies() {
    // Empty map: no property here declares another property whose change should refresh it.
    Map<String, Set<String>> properties = Maps.newHashMap();
    return properties;
  }

  @Override
  public SimpleProperty tryToCreateProperty(final String name) {
    if (name.equals("cover")) {
      // Only getValue is overridden below, matching the false second flag; followed in
      // RecommendUserItemVM$$IPM has both flags true and also overrides setValue.
      final PropertyDescriptor pd = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<String> pvm = new AbstractGetSet<String>(pd)  {
        @Override
        public String getValue() {
          return item.getCover();
        }
      };
      return new SimpleProperty(this, pd, pvm);
    } else if (name.equals("title")) {
      final PropertyDescriptor pd = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<String> pvm = new AbstractGetSet<String>(pd)  {
        @Override
        public String getValue() {
          return item.getTitle();
        }
      };
      return new SimpleProperty(this, pd, pvm);
    } else if (name.equals("priceText")) {
      final PropertyDescriptor pd = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<String> pvm = new AbstractGetSet<String>(pd)  {
        @Override
        public String getValue() {
          return item.getPriceText();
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
    // Matches by equality against a freshly built descriptor for openProduct with no argument
    // types; any parameters passed to call are ignored, and call always returns null.
    if (method.equals(createMethodDescriptor("openProduct"))) {
      return new Function() {
        @Override
        public Object call(Object... parameters) {
          item.openProduct();
          return null;
        }
      };
    } else {
      return null;
    }
  }
}
