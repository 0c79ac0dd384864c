/*
 * Makes a PublishImageItemVM bindable as a list-item presentation model: an image value of type
 * Object, a Boolean deletable flag and a deleteImage event. The framework looks up each property
 * or function by the names returned here, and every accessor reads the item on demand. Because of
 * this, both values always describe the same current ImageUpload.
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

public class PublishImageItemVM$$IPM extends AbstractItemPresentationModelObject {
  /**
   * Target of all property reads and of the deleteImage function.
   */
  final PublishImageItemVM item;

  public PublishImageItemVM$$IPM(PublishImageItemVM item) {
    super(item);
    this.item = item;
  }

  @Override
  public Set<String> propertyNames() {
    // Must stay in step with the two branches of tryToCreateProperty; unknown names yield null.
    return Sets.newHashSet("deletable", "image");
  }

  @Override
  public Set<String> dataSetPropertyNames() {
    return Sets.newHashSet();
  }

  @Override
  public Set<MethodDescriptor> eventMethods() {
    // The only event; tryToCreateFunction recognises no other descriptor.
    return Sets.newHashSet(createMethodDescriptor("deleteImage"));
  }

  @Override
  public Map<String, Set<String>> propertyDependencies() {
    Map<String, Set<String>> properties = Maps.newHashMap();
    return properties;
  }

  @Override
  public SimpleProperty tryToCreateProperty(final String name) {
    if (name.equals("image")) {
      // Typed Object because getImage returns either a drawable resource id or a URI, and the
      // bound view receives whichever it is.
      final PropertyDescriptor pd = createPropertyDescriptor(Object.class, name, true, false);
      AbstractGetSet<Object> pvm = new AbstractGetSet<Object>(pd)  {
        @Override
        public Object getValue() {
          return item.getImage();
        }
      };
      return new SimpleProperty(this, pd, pvm);
    } else if (name.equals("deletable")) {
      final PropertyDescriptor pd = createPropertyDescriptor(Boolean.class, name, true, false);
      AbstractGetSet<Boolean> pvm = new AbstractGetSet<Boolean>(pd)  {
        @Override
        public Boolean getValue() {
          // isDeletable returns a primitive boolean, autoboxed to Boolean here.
          return item.isDeletable();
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
    // Builds the descriptor again and compares by equality; parameters are ignored and the result
    // is always null.
    if (method.equals(createMethodDescriptor("deleteImage"))) {
      return new Function() {
        @Override
        public Object call(Object... parameters) {
          item.deleteImage();
          return null;
        }
      };
    } else {
      return null;
    }
  }
}
