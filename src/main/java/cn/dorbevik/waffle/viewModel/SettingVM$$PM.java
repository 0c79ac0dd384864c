/*
 * Adapts SettingVM to RoboBinding's presentation-model interface, so the settings layout can bind
 * nine properties and ten click actions by name. The binder reads the name sets first and then
 * requests each accessor or function by that name. Every accessor and function is an anonymous
 * class that calls through the shared viewModel field into the matching SettingVM member. The
 * lists in propertyNames and eventMethods must stay in step with the branches of the two factory
 * methods, because a listed name that no branch matches gets null back.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

public class SettingVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
    /**
     * Every anonymous accessor and function below reads this field, so all bindings drive the
     * single instance given to the constructor.
     */
    final SettingVM viewModel;

    /**
     * The superclass receives the same object; this copy keeps its concrete type so members can be
     * called directly.
     */
    public SettingVM$$PM(SettingVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Nine names, matching the nine branches of tryToCreateProperty one for one. SettingVM
        // declares cacheSize and pushNotification itself; the others come from its superclass.
        return Sets.newHashSet(new String[]{"cacheSize", "leftActionEnabled", "leftActionResId", "loading", "login", "pushNotification", "rightActionEnabled", "rightActionResId", "title"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // No list-valued properties, which matches the null returned by
        // tryToCreateDataSetProperty.
        return Sets.newHashSet();
    }

    @Override
    public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
        // Ten no-argument actions. Their order here does not matter, because lookups go through
        // equals on descriptors built from these same names.
        return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{this.createMethodDescriptor("leftAction"), this.createMethodDescriptor("openFeedback"), this.createMethodDescriptor("rightAction"), this.createMethodDescriptor("openAbout"), this.createMethodDescriptor("logout"), this.createMethodDescriptor("switchPushNotification"), this.createMethodDescriptor("clearCache"), this.createMethodDescriptor("checkUpdate"), this.createMethodDescriptor("openAccount"), this.createMethodDescriptor("openAgreement")});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // Empty, so no property is tied to another. Toggling pushNotification, for example,
        // announces only pushNotification.
        return Maps.newHashMap();
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        // An exact string comparison picks the branch. Each branch describes the value's type with
        // readable and writable flags and wraps viewModel's getter and setter in an
        // AbstractGetSet.
        PropertyDescriptor descriptor;
        final org.robobinding.property.AbstractGetSet getSet;
        if(propertyName.equals("leftActionResId")) {
            descriptor = this.createPropertyDescriptor(Integer.class, propertyName, true, true);
            getSet = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object value) {
                    // The entry point the binder uses. The cast sends the value to the typed
                    // overload, so a value that is not an Integer fails here with
                    // ClassCastException.
                    this.setValue((Integer)value);
                }


                public Integer getValue() {
                    // Read from the view model on every call and never cached here.
                    return viewModel.getLeftActionResId();
                }

                public void setValue(Integer value) {
                    viewModel.setLeftActionResId(value);
                }
            };
            // Binds the descriptor and its accessor to this presentation model.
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
        } else if(propertyName.equals("login")) {
            // login is read-only: the writable flag is false and only getValue is defined, so no
            // binding can set it.
            descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, false);
            getSet = new org.robobinding.property.AbstractGetSet(descriptor) {

                public Boolean getValue() {
                    return viewModel.isLogin();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if(propertyName.equals("loading")) {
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
        } else if(propertyName.equals("pushNotification")) {
            // pushNotification is bound here and also flipped by the switchPushNotification
            // action. Both paths end in setPushNotification, which raises the change notice.
            descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
            getSet = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object value) {
                    this.setValue((Boolean)value);
                }


                public Boolean getValue() {
                    return viewModel.getPushNotification();
                }

                public void setValue(Boolean value) {
                    viewModel.setPushNotification(value);
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if(propertyName.equals("cacheSize")) {
            // cacheSize is a display string, not a number, and a view binding can write it as well
            // as read it.
            descriptor = this.createPropertyDescriptor(String.class, propertyName, true, true);
            getSet = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object value) {
                    this.setValue((String)value);
                }


                public String getValue() {
                    return viewModel.getCacheSize();
                }

                public void setValue(String value) {
                    viewModel.setCacheSize(value);
                }
            };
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
        } else {
            // Names outside the nine return null instead of throwing.
            return null;
        }
    }

    @Override
    public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        // Always null, since there are no data-set properties to build.
        return null;
    }

    @Override
    public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor method) {
        // Nested conditional operators compare the requested descriptor with each of the ten names
        // in turn. The first match returns a Function that calls that action, ignores the passed
        // arguments and returns null; no match gives null.
        return method.equals(this.createMethodDescriptor("leftAction"))?new org.robobinding.function.Function() {
            @Override
            public Object call(Object... args) {
                // SettingVM overrides leftAction to finish the screen.
                viewModel.leftAction();
                return null;
            }
        }:(method.equals(this.createMethodDescriptor("openFeedback"))?new org.robobinding.function.Function() {
            @Override
            public Object call(Object... args) {
                viewModel.openFeedback();
                return null;
            }
        }:(method.equals(this.createMethodDescriptor("rightAction"))?new org.robobinding.function.Function() {
            @Override
            public Object call(Object... args) {
                // rightAction is not declared in SettingVM, so this call runs the inherited
                // version.
                viewModel.rightAction();
                return null;
            }
        }:(method.equals(this.createMethodDescriptor("openAbout"))?new org.robobinding.function.Function() {
            @Override
            public Object call(Object... args) {
                viewModel.openAbout();
                return null;
            }
        }:(method.equals(this.createMethodDescriptor("logout"))?new org.robobinding.function.Function() {
            @Override
            public Object call(Object... args) {
                // logout clears the stored session, shows a toast and closes the screen.
                viewModel.logout();
                return null;
            }
        }:(method.equals(this.createMethodDescriptor("switchPushNotification"))?new org.robobinding.function.Function() {
            @Override
            public Object call(Object... args) {
                // Toggles the flag instead of setting it from an argument, so each click flips the
                // current value.
                viewModel.switchPushNotification();
                return null;
            }
        }:(method.equals(this.createMethodDescriptor("clearCache"))?new org.robobinding.function.Function() {
            @Override
            public Object call(Object... args) {
                // Only asks the navigator to clear the cache. The cacheSize text changes only if
                // something later calls setCacheSize.
                viewModel.clearCache();
                return null;
            }
        }:(method.equals(this.createMethodDescriptor("checkUpdate"))?new org.robobinding.function.Function() {
            @Override
            public Object call(Object... args) {
                // Starts the version request; SettingVM raises and clears the loading flag itself,
                // not this Function.
                viewModel.checkUpdate();
                return null;
            }
        }:(method.equals(this.createMethodDescriptor("openAccount"))?new org.robobinding.function.Function() {
            @Override
            public Object call(Object... args) {
                viewModel.openAccount();
                return null;
            }
        }:(method.equals(this.createMethodDescriptor("openAgreement"))?new org.robobinding.function.Function() {
            @Override
            public Object call(Object... args) {
                viewModel.openAgreement();
                return null;
            }
        }:null)))))))));
    }
}
