/*
 * Exposes a WebViewVM to RoboBinding with seven simple properties, no list properties and four
 * event methods. Each property name maps to an AbstractGetSet that calls the view model's getters
 * and setters. Each event descriptor maps to a Function that calls the matching method. The
 * onWePayEvent descriptor carries an IntHolder parameter, so its Function passes the first
 * argument through as the event.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import cn.dorbevik.waffle.model.IntHolder;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

public class WebViewVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
    /**
     * The one view model that every accessor and Function calls into, fixed in the constructor.
     */
    final WebViewVM viewModel;

    public WebViewVM$$PM(WebViewVM bindingObject) {
        super(bindingObject);
        viewModel = bindingObject;
    }

    public Set<String> propertyNames() {
        // Seven names, each with a branch in tryToCreateProperty.
        return Sets.newHashSet(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "rightActionEnabled", "rightActionResId", "title"});
    }

    public Set<String> dataSetPropertyNames() {
        // Empty because there is nothing list-valued to bind, which matches
        // tryToCreateDataSetProperty returning null.
        return Sets.newHashSet();
    }

    public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
        // destroy is bindable, so a view event can unregister the view model from the event bus.
        // onWePayEvent can be reached both through this binding and through the bus subscription.
        return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{createMethodDescriptor("rightAction"), createMethodDescriptor("leftAction"), createMethodDescriptor("destroy"), createMethodDescriptor("onWePayEvent", IntHolder.class)});
    }

    public Map<String, Set<String>> propertyDependencies() {
        // No derived properties, so a change notice refreshes only the property it names.
        return Maps.newHashMap();
    }

    public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        // Always null, since no list properties are declared.
        return null;
    }

    /**
     * Returns a SimpleProperty for a known name and null otherwise. Branches whose descriptor ends
     * with true, true supply a setter; the login branch, with true, false, has only a getter.
     */
    public SimpleProperty tryToCreateProperty(String propertyName) {
        if (propertyName.equals("loading")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public void setValue(Object value) {
                    // Casts the value and calls the typed overload; a value that is not a Boolean
                    // throws ClassCastException.
                    setValue((Boolean) value);
                }

                public Boolean getValue() {
                    return viewModel.isLoading();
                }

                public void setValue(Boolean value) {
                    viewModel.setLoading(value);
                }
            });
        } else if (propertyName.equals("title")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public void setValue(Object value) {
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
            // Read-only, so no setter is overridden.
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public Boolean getValue() {
                    return viewModel.isLogin();
                }
            });
        } else if (propertyName.equals("rightActionResId")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public void setValue(Object value) {
                    // Resource ids arrive as Integer and are handed unchanged to
                    // setRightActionResId.
                    setValue((Integer) value);
                }

                public Integer getValue() {
                    return viewModel.getRightActionResId();
                }

                public void setValue(Integer value) {
                    viewModel.setRightActionResId(value);
                }
            });
        } else if (propertyName.equals("rightActionEnabled")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public void setValue(Object value) {
                    setValue((Boolean) value);
                }

                public Boolean getValue() {
                    return viewModel.getRightActionEnabled();
                }

                public void setValue(Boolean value) {
                    viewModel.setRightActionEnabled(value);
                }
            });
        } else if (propertyName.equals("leftActionResId")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public void setValue(Object value) {
                    setValue((Integer) value);
                }

                public Integer getValue() {
                    return viewModel.getLeftActionResId();
                }

                public void setValue(Integer value) {
                    viewModel.setLeftActionResId(value);
                }
            });
        } else if (propertyName.equals("leftActionEnabled")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public void setValue(Object value) {
                    setValue((Boolean) value);
                }

                public Boolean getValue() {
                    return viewModel.getLeftActionEnabled();
                }

                public void setValue(Boolean value) {
                    viewModel.setLeftActionEnabled(value);
                }
            });
        } else {
            return null;
        }
    }

    /**
     * Builds a fresh descriptor for each branch and compares it by equals. The first match returns
     * a Function that calls the view model and returns null; an unmatched descriptor returns null.
     */
    @Override
    public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor eventMethod) {
        if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
            return new org.robobinding.function.Function() {
                public Object call(Object... arguments) {
                    viewModel.rightAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
            return new org.robobinding.function.Function() {
                public Object call(Object... arguments) {
                    viewModel.leftAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("destroy"))) {
            return new org.robobinding.function.Function() {
                public Object call(Object... arguments) {
                    // Unregisters from the default EventBus; after this, IntHolder events posted
                    // to the bus no longer reach this instance.
                    viewModel.destroy();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("onWePayEvent", IntHolder.class))) {
            return new org.robobinding.function.Function() {
                public Object call(Object... arguments) {
                    // arguments[0] must be an IntHolder; its value decides in onWePayEvent between
                    // calling onPaySuccess and clearing loading.
                    viewModel.onWePayEvent((IntHolder) arguments[0]);
                    return null;
                }
            };
        } else {
            return null;
        }
    }
}
