/*
 * Makes a StickerItemVM bindable as a list-item presentation model, with three read-only String
 * properties (name, thumbnail, image) and an insert event. The framework builds each property or
 * function from the names returned here. Each accessor reads the item when called, so the values
 * reflect the sticker from the most recent updateData.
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

public class StickerItemVM$$IPM extends AbstractItemPresentationModelObject {
  /**
   * Target of every getter and of the insert function.
   */
  final StickerItemVM item;

  public StickerItemVM$$IPM(StickerItemVM item) {
    super(item);
    this.item = item;
  }

  @Override
  public Set<String> propertyNames() {
    // Must match the three branches of tryToCreateProperty; other names give null.
    return Sets.newHashSet("image", "name", "thumbnail");
  }

  @Override
  public Set<String> dataSetPropertyNames() {
    return Sets.newHashSet();
  }

  @Override
  public Set<MethodDescriptor> eventMethods() {
    // insert is the only event recognised by tryToCreateFunction.
    return Sets.newHashSet(createMethodDescriptor("insert"));
  }

  @Override
  public Map<String, Set<String>> propertyDependencies() {
    // No dependencies: none of these properties is refreshed by another's change.
    Map<String, Set<String>> properties = Maps.newHashMap();
    return properties;
  }

  @Override
  public SimpleProperty tryToCreateProperty(final String name) {
    if (name.equals("name")) {
      final PropertyDescriptor pd = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<String> pvm = new AbstractGetSet<String>(pd)  {
        @Override
        public String getValue() {
          return item.getName();
        }
      };
      return new SimpleProperty(this, pd, pvm);
    } else if (name.equals("thumbnail")) {
      final PropertyDescriptor pd = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<String> pvm = new AbstractGetSet<String>(pd)  {
        @Override
        public String getValue() {
          return item.getThumbnail();
        }
      };
      return new SimpleProperty(this, pd, pvm);
    } else if (name.equals("image")) {
      // image carries the SVG URL, not a resized bitmap URL like thumbnail.
      final PropertyDescriptor pd = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<String> pvm = new AbstractGetSet<String>(pd)  {
        @Override
        public String getValue() {
          return item.getImage();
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
    // Compares against a freshly built no-argument descriptor; parameters are ignored and call
    // returns null.
    if (method.equals(createMethodDescriptor("insert"))) {
      return new Function() {
        @Override
        public Object call(Object... parameters) {
          item.insert();
          return null;
        }
      };
    } else {
      return null;
    }
  }
}
