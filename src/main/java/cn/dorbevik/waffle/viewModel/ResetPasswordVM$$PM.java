/*
 * Adapts ResetPasswordVM to RoboBinding's presentation-model interface so the reset-password
 * layout can bind to it by name. The binder reads the name sets first: eight properties, three
 * event methods and no data sets. It then asks tryToCreateProperty or tryToCreateFunction for each
 * name it needs, and gets back an anonymous accessor or function that forwards through the shared
 * viewModel field to the matching getter, setter or action. The string lists and the if/else
 * chains have to name the same members, because a listed name that no branch matches gets null
 * back from the factory.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

public class ResetPasswordVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
    /**
     * The wrapped view model. Every accessor and function below reaches it through this field, so
     * all bindings act on the one instance passed to the constructor.
     */
    final ResetPasswordVM viewModel;

    /**
     * Hands the same object to the superclass and keeps it here with its concrete type, so the
     * typed getters, setters and actions can be called directly.
     */
    public ResetPasswordVM$$PM(ResetPasswordVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Eight names, one for each branch of tryToCreateProperty. Adding a bindable property
        // means adding it both here and there.
        return Sets.newHashSet(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "rightActionEnabled", "rightActionResId", "title", "username"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // Empty because the view model exposes no list-style property, which is also why
        // tryToCreateDataSetProperty returns null.
        return Sets.newHashSet();
    }

    @Override
    public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
        // Descriptors are built from the name alone and matched later by equals in
        // tryToCreateFunction. These three names mirror its three branches.
        return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{this.createMethodDescriptor("rightAction"), this.createMethodDescriptor("leftAction"), this.createMethodDescriptor("nextStep")});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // No dependencies are declared, so a change to one property, such as username, announces
        // only that property and no other.
        return Maps.newHashMap();
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        // Picks the branch by exact, case-sensitive comparison. Each branch builds a descriptor
        // from the value's type plus readable and writable flags, then wraps viewModel's getter
        // and setter in an AbstractGetSet.
        PropertyDescriptor descriptor;
        final org.robobinding.property.AbstractGetSet getSet;
        if(propertyName.equals("leftActionResId")) {
            // Both flags are true, so this property can be read and written; compare login below,
            // where the writable flag is false.
            descriptor = this.createPropertyDescriptor(Integer.class, propertyName, true, true);
            getSet = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object value) {
                    // The binder calls this Object overload. The cast routes the value to the
                    // Integer overload below, and a value of another type fails here with
                    // ClassCastException.
                    this.setValue((Integer)value);
                }


                // Reads the resource id from the view model on every call, so this accessor caches
                // nothing.
                public Integer getValue() {
                    return viewModel.getLeftActionResId();
                }

                public void setValue(Integer value) {
                    viewModel.setLeftActionResId(value);
                }
            };
            // Pairs the descriptor with its accessor under this presentation model; every branch
            // ends the same way.
            return new SimpleProperty(this, descriptor, getSet);
        } else if(propertyName.equals("rightActionEnabled")) {
            descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
            getSet = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object value) {
                    this.setValue((Boolean)value);
                }


                public Boolean getValue() {
                    return viewModel.getRightActionEnabled();
                }

                public void setValue(Boolean value) {
                    viewModel.setRightActionEnabled(value);
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if(propertyName.equals("rightActionResId")) {
            descriptor = this.createPropertyDescriptor(Integer.class, propertyName, true, true);
            getSet = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object value) {
                    this.setValue((Integer)value);
                }


                public Integer getValue() {
                    return viewModel.getRightActionResId();
                }

                public void setValue(Integer value) {
                    viewModel.setRightActionResId(value);
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if(propertyName.equals("login")) {
            // Readable but not writable: the last flag is false and the accessor defines only
            // getValue, so a view can show the login state but never change it.
            descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, false);
            getSet = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Boolean getValue() {
                    return viewModel.isLogin();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if(propertyName.equals("username")) {
            // username is the value nextStep validates and sends. Binding it two-way lets the view
            // feed input straight into setUsername, which raises the change notice.
            descriptor = this.createPropertyDescriptor(String.class, propertyName, true, true);
            getSet = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object value) {
                    this.setValue((String)value);
                }


                public String getValue() {
                    return viewModel.getUsername();
                }

                public void setValue(String value) {
                    viewModel.setUsername(value);
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if(propertyName.equals("loading")) {
            // The view model itself also calls setLoading around each request; this setter
            // additionally lets a binding change the flag.
            descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
            getSet = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object value) {
                    this.setValue((Boolean)value);
                }


                public Boolean getValue() {
                    return viewModel.isLoading();
                }

                public void setValue(Boolean value) {
                    viewModel.setLoading(value);
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if(propertyName.equals("title")) {
            descriptor = this.createPropertyDescriptor(String.class, propertyName, true, true);
            getSet = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object value) {
                    this.setValue((String)value);
                }


                public String getValue() {
                    return viewModel.getTitle();
                }

                public void setValue(String value) {
                    viewModel.setTitle(value);
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if(propertyName.equals("leftActionEnabled")) {
            descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
            getSet = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object value) {
                    this.setValue((Boolean)value);
                }


                public Boolean getValue() {
                    return viewModel.getLeftActionEnabled();
                }

                public void setValue(Boolean value) {
                    viewModel.setLeftActionEnabled(value);
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else {
            // Any name outside the eight falls through to null instead of throwing.
            return null;
        }
    }

    @Override
    public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        // Always null, which matches the empty dataSetPropertyNames set.
        return null;
    }

    @Override
    public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor method) {
        // A chain of conditional operators compares the requested descriptor with freshly built
        // ones for the three event names. A match returns a Function that runs the action, ignores
        // any arguments and returns null; an unmatched descriptor gets null.
        return method.equals(this.createMethodDescriptor("rightAction"))?new org.robobinding.function.Function() {
            @Override
            public Object call(Object... args) {
                // rightAction is not declared in ResetPasswordVM, so this call runs the inherited
                // version.
                viewModel.rightAction();
                return null;
            }
        }:(method.equals(this.createMethodDescriptor("leftAction"))?new org.robobinding.function.Function() {
            @Override
            public Object call(Object... args) {
                viewModel.leftAction();
                return null;
            }
        }:(method.equals(this.createMethodDescriptor("nextStep"))?new org.robobinding.function.Function() {
            @Override
            public Object call(Object... args) {
                // nextStep does the validation and starts the request. The Function passes on
                // nothing of the outcome and always returns null.
                viewModel.nextStep();
                return null;
            }
        }:null));
    }
}
