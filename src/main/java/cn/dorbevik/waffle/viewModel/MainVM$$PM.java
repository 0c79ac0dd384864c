/*
 * Adapts MainVM to the binding framework, which looks members up by name: one read-write Integer
 * property, currentPage, and five event methods without parameters, each forwarded to the
 * view-model method of the same name. There are no list properties or dependencies, so those sets
 * are empty and the list lookup returns null. Any name outside the declared sets gets null.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.function.MethodDescriptor;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

/**
 * Binding class for MainVM: the current tab and the entry events.
 */
public class MainVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
    final MainVM viewModel;

    public MainVM$$PM(MainVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Each name here needs a matching branch in tryToCreateProperty.
        return Sets.newHashSet("currentPage");
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet();
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        // These descriptors carry no parameter types; tryToCreateFunction builds its descriptors
        // the same way to compare.
        return Sets.newHashSet(createMethodDescriptor("toDiscover"), createMethodDescriptor("toFollow"), createMethodDescriptor("openProfile"), createMethodDescriptor("openMessage"), createMethodDescriptor("openSetting"));
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        return Maps.newHashMap();
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        if (propertyName.equals("currentPage")) {
            // The two true flags make the property readable and writable, so a bound view can both
            // show and change the tab.
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
            return new SimpleProperty(this, descriptor, new AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object value) {
                    // Goes through setCurrentPage, which notifies only on a real change, so the
                    // view writing back the current page triggers no update loop; a null value
                    // fails when unboxed.
                    viewModel.setCurrentPage((Integer) value);
                }

                @Override
                public Object getValue() {
                    // The int page is boxed into an Integer to match the descriptor's type.
                    return viewModel.getCurrentPage();
                }
            });
        }
        return null;
    }

    @Override
    public org.robobinding.function.Function tryToCreateFunction(MethodDescriptor eventMethod) {
        if (eventMethod.equals(createMethodDescriptor("toDiscover"))) {
            return new org.robobinding.function.Function() {
                // parameterValues is ignored, because none of these methods takes arguments.
                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.toDiscover();
                    // The view-model methods are void, so each Function returns null.
                    return null;
                }
            };
        }
        if (eventMethod.equals(createMethodDescriptor("toFollow"))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.toFollow();
                    return null;
                }
            };
        }
        if (eventMethod.equals(createMethodDescriptor("openProfile"))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.openProfile();
                    return null;
                }
            };
        }
        if (eventMethod.equals(createMethodDescriptor("openMessage"))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.openMessage();
                    return null;
                }
            };
        }
        if (eventMethod.equals(createMethodDescriptor("openSetting"))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object[] parameterValues) {
                    viewModel.openSetting();
                    return null;
                }
            };
        }
        return null;
    }
}
