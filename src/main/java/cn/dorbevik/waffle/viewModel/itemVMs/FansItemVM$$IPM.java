/*
 * Exposes a FansItemVM to RoboBinding as an item presentation model with three read-only
 * properties: artist, avatar and nickname. It has no data-set properties, events or dependencies.
 * propertyNames advertises the names, and tryToCreateProperty builds a SimpleProperty for a
 * matching name, or returns null for any other. Each property's getValue reads the wrapped view
 * model on every call and nothing is cached, so the values follow whatever user
 * FansItemVM.updateData last stored.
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

/**
 * FansItemVM$$IPM for Robobinding
 */
public class FansItemVM$$IPM
    extends AbstractItemPresentationModelObject {

    /**
     * Typed reference to the wrapped view model that each getValue closure below reads.
     */
    final FansItemVM viewModel;

    public FansItemVM$$IPM(FansItemVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    public Set<String> propertyNames() {
        return Sets.newHashSet(new String[] {
                "artist",
                "avatar",
                "nickname"
            }
        );
    }

    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet();
    }

    public Set<MethodDescriptor> eventMethods() {
        return Sets.newHashSet();
    }

    /**
     * Empty because no property is derived from another, so a change to one never triggers a
     * reread of the others.
     */
    public Map<String, Set<String>> propertyDependencies() {
        return Maps.newHashMap();
    }

    public SimpleProperty tryToCreateProperty(final String propertyName) {
        // The name is matched with String.equals on propertyName, so a null name throws. The
        // descriptor's last flag is false and no setValue override is given, so all three
        // properties can only be read.
        if (propertyName.equals("avatar")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public String getValue() {
                    // getAvatar builds a URL from the user's avatar on each read, so the URL is
                    // never stored here.
                    return viewModel.getAvatar();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("nickname")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public String getValue() {
                    return viewModel.getNickname();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("artist")) {
            // Declared as Boolean because the getter returns a primitive boolean, which getValue
            // boxes on the way out.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true,
                false);

            final AbstractGetSet valueModel = new AbstractGetSet(propertyDescriptor) {
                public Boolean getValue() {
                    return viewModel.isArtist();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, valueModel);
        }
        return null;
    }

    /**
     * Returns null, in line with the empty dataSetPropertyNames.
     */
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    /**
     * Returns null, in line with the empty eventMethods.
     */
    public Function tryToCreateFunction(MethodDescriptor eventMethod) {
        return null;
    }
}
