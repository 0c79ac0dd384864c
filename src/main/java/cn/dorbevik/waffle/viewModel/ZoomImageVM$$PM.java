/*
 * Binds a ZoomImageVM through just two properties, a writable title and a read-only login flag,
 * and declares no list properties, dependencies or event methods. tryToCreateProperty builds the
 * two accessors, and every other lookup returns null or an empty collection.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

public class ZoomImageVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
    /**
     * Target of both accessors, set once in the constructor.
     */
    final ZoomImageVM viewModel;


    public ZoomImageVM$$PM(ZoomImageVM bindingObject) {
        super(bindingObject);
        viewModel = bindingObject;
    }

    public Set<String> propertyNames() {
        // ZoomImageVM declares neither getTitle nor isLogin itself, so both come from BaseVM.
        return Sets.newHashSet(new String[]{"login", "title"});
    }

    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet();
    }

    public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
        return Sets.newHashSet();
    }

    public Map<String, Set<String>> propertyDependencies() {
        return Maps.newHashMap();
    }

    public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    public SimpleProperty tryToCreateProperty(String propertyName) {
        if (propertyName.equals("title")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public void setValue(Object value) {
                    // Casts the value to String and calls the typed setter; a value of any other
                    // type throws ClassCastException.
                    setValue((String) value);
                }

                public String getValue() {
                    return viewModel.getTitle();
                }

                public void setValue(String value) {
                    viewModel.setTitle(value);
                }
            });
        } else if (propertyName.equals("login")) {
            // Readable but not writable, matching the getter-only accessor below.
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public Boolean getValue() {
                    return viewModel.isLogin();
                }
            });
        } else {
            return null;
        }
    }

    public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor eventMethod) {
        // Always null, since eventMethods is empty and there is no Function to build.
        return null;
    }
}
