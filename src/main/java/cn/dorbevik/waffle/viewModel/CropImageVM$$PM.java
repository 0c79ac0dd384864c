/*
 * Exposes CropImageVM to RoboBinding layouts. Eight simple properties and four event names are
 * each mapped to calls on the wrapped view model, with no data set and no derived properties. The
 * binder reads the name sets first, then calls tryToCreateProperty or tryToCreateFunction for each
 * name a layout uses. Every object built reads or writes through the one viewModel field. Writable
 * properties cast the Object they receive to the boxed type before calling the view model's
 * setter.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

public class CropImageVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
    /**
     * Shared by every property and function created below; it is final, so they all stay tied to
     * one view model.
     */
    final CropImageVM viewModel;

    public CropImageVM$$PM(CropImageVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Each name here has a matching branch in tryToCreateProperty. sourceEnabled is the only
        // one CropImageVM declares itself; the rest come from inherited accessors.
        return Sets.newHashSet(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "rightActionEnabled", "rightActionResId", "sourceEnabled", "title"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // Empty, matching tryToCreateDataSetProperty, which returns null for every name.
        return Sets.newHashSet();
    }

    @Override
    public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
        // All four descriptors are built with no parameter types, so each bound event method is
        // called without arguments.
        return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{createMethodDescriptor("rightAction"), createMethodDescriptor("useSource"), createMethodDescriptor("saveImage"), createMethodDescriptor("leftAction")});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // No property derives from another, so a change notification refreshes only the views
        // bound to that one name.
        return Maps.newHashMap();
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        // Returns null for any name without a branch. The two booleans given to
        // createPropertyDescriptor are readable and then writable; login is the only read-only
        // property here, so it alone has no setValue override.
        SimpleProperty binding = null;
        if (propertyName.equals("leftActionResId")) {
            PropertyDescriptor descriptor = this.createPropertyDescriptor(Integer.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                // The binder hands over an untyped Object, so it is cast to Integer; a value of
                // another type would throw ClassCastException.
                @Override
                public void setValue(Object newValue) {
                    set((Integer) newValue);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                public Integer get() {
                    return viewModel.getLeftActionResId();
                }

                public void set(Integer newValue) {
                    viewModel.setLeftActionResId(newValue);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("sourceEnabled")) {
            // Readable and writable, so a view can both show and change the flag; the view model
            // starts it at false.
            PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object newValue) {
                    set((Boolean) newValue);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.isSourceEnabled();
                }

                // setSourceEnabled takes a primitive boolean, so a null written by a view would
                // fail on unboxing. The setter then notifies sourceEnabled so that other bound
                // views update.
                public void set(Boolean newValue) {
                    viewModel.setSourceEnabled(newValue);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("loading")) {
            PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object newValue) {
                    set((Boolean) newValue);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.isLoading();
                }

                public void set(Boolean newValue) {
                    viewModel.setLoading(newValue);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("rightActionResId")) {
            PropertyDescriptor descriptor = this.createPropertyDescriptor(Integer.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object newValue) {
                    set((Integer) newValue);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                public Integer get() {
                    return viewModel.getRightActionResId();
                }

                public void set(Integer newValue) {
                    viewModel.setRightActionResId(newValue);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("rightActionEnabled")) {
            PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object newValue) {
                    set((Boolean) newValue);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.getRightActionEnabled();
                }

                public void set(Boolean newValue) {
                    viewModel.setRightActionEnabled(newValue);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("login")) {
            // Read only: only getValue is overridden, backed by isLogin.
            PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, false);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.isLogin();
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("leftActionEnabled")) {
            PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object newValue) {
                    set((Boolean) newValue);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.getLeftActionEnabled();
                }

                public void set(Boolean newValue) {
                    viewModel.setLeftActionEnabled(newValue);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("title")) {
            // Reads and writes go to getTitle and setTitle; the CropImageVM constructor sets the
            // initial title, so a bound view shows it on its first read.
            PropertyDescriptor descriptor = this.createPropertyDescriptor(String.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object newValue) {
                    set((String) newValue);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                public String get() {
                    return viewModel.getTitle();
                }

                public void set(String newValue) {
                    viewModel.setTitle(newValue);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        }
        return binding;
    }

    @Override
    public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        // No list-valued property exists, so every name yields null.
        return null;
    }

    @Override
    public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor eventMethod) {
        // Returns null for an event not listed. Each descriptor is compared by equals, which
        // checks both the name and the empty parameter list.
        org.robobinding.function.Function function = null;
        if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
            function = new org.robobinding.function.Function() {
                // args is ignored because none of the view model's actions take parameters, and
                // null is returned since they all return void.
                public Object call(Object[] args) {
                    viewModel.rightAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("useSource"))) {
            function = new org.robobinding.function.Function() {
                public Object call(Object[] args) {
                    // useSource passes the request straight to the navigator's onUseSource.
                    viewModel.useSource();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("saveImage"))) {
            function = new org.robobinding.function.Function() {
                public Object call(Object[] args) {
                    // saveImage asks the navigator to save; the view model itself holds no image.
                    viewModel.saveImage();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
            function = new org.robobinding.function.Function() {
                public Object call(Object[] args) {
                    viewModel.leftAction();
                    return null;
                }
            };
        }
        return function;
    }
}
