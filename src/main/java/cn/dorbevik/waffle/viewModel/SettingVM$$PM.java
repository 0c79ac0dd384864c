package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;

/**
 * Maps binding names used by views onto SettingVM getters, setters and actions. Every name in
 * propertyNames needs a branch in tryToCreateProperty, and every name in eventMethods needs a
 * branch in tryToCreateFunction, or the binding resolves to null.
 */
public class SettingVM$$PM extends org.robobinding.presentationmodel.a_2 {
    final SettingVM viewModel;

    public SettingVM$$PM(SettingVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Includes the properties inherited from ActionBarVM as well as cacheSize and
        // pushNotification. Adding a property to SettingVM needs an entry here too.
        return u.a(new String[]{"cacheSize", "leftActionEnabled", "leftActionResId", "loading", "login", "pushNotification", "rightActionEnabled", "rightActionResId", "title"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // This screen binds no list-style properties, so this set is empty and
        // tryToCreateDataSetProperty always returns null.
        return u.a();
    }

    @Override
    public Set<org.robobinding.e.f> eventMethods() {
        // The ten actions views may bind as handlers. The order differs from the property list but
        // must name exactly the methods handled in tryToCreateFunction.
        return u.a(new org.robobinding.e.f[]{this.a("leftAction"), this.a("openFeedback"), this.a("rightAction"), this.a("openAbout"), this.a("logout"), this.a("switchPushNotification"), this.a("clearCache"), this.a("checkUpdate"), this.a("openAccount"), this.a("openAgreement")});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // No property depends on another, so changing cacheSize or pushNotification notifies only
        // that name.
        return m.a();
    }

    /**
     * Each branch pairs a typed descriptor with a getter and setter that call straight through to
     * the view model. An unknown name returns null.
     */
    @Override
    public af tryToCreateProperty(String propertyName) {
        x descriptor;
        final org.robobinding.g.b_2 getSet;
        if(propertyName.equals("leftActionResId")) {
            // The two boolean flags mark the property as readable and writable; "login" passes
            // false for the second and defines no setter.
            descriptor = this.a(Integer.class, propertyName, true, true);
            getSet = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object value) {
                    // The cast assumes the view supplies an Integer; any other type throws
                    // ClassCastException.
                    this.a((Integer)value);
                }

                @Override
                public Object b() {
                    return this.a();
                }


                public Integer a() {
                    return SettingVM$$PM.this.viewModel.getLeftActionResId();
                }

                public void a(Integer value) {
                    SettingVM$$PM.this.viewModel.setLeftActionResId(value);
                }
            };
            return new af(this, descriptor, getSet);
        } else if(propertyName.equals("rightActionResId")) {
            descriptor = this.a(Integer.class, propertyName, true, true);
            getSet = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object value) {
                    this.a((Integer)value);
                }

                @Override
                public Object b() {
                    return this.a();
                }


                public Integer a() {
                    return SettingVM$$PM.this.viewModel.getRightActionResId();
                }

                public void a(Integer value) {
                    SettingVM$$PM.this.viewModel.setRightActionResId(value);
                }
            };
            return new af(this, descriptor, getSet);
        } else if(propertyName.equals("leftActionEnabled")) {
            descriptor = this.a(Boolean.class, propertyName, true, true);
            getSet = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object value) {
                    this.a((Boolean)value);
                }

                @Override
                public Object b() {
                    return this.a();
                }


                public Boolean a() {
                    return SettingVM$$PM.this.viewModel.getLeftActionEnabled();
                }

                public void a(Boolean value) {
                    SettingVM$$PM.this.viewModel.setLeftActionEnabled(value);
                }
            };
            return new af(this, descriptor, getSet);
        } else if(propertyName.equals("login")) {
            // Read-only: backed by isLogin with no setter, so views can show the login state but
            // never change it from here.
            descriptor = this.a(Boolean.class, propertyName, true, false);
            getSet = new org.robobinding.g.b_2(descriptor) {
                @Override
                public Object b() {
                    return this.a();
                }


                public Boolean a() {
                    return SettingVM$$PM.this.viewModel.isLogin();
                }
            };
            return new af(this, descriptor, getSet);
        } else if(propertyName.equals("loading")) {
            descriptor = this.a(Boolean.class, propertyName, true, true);
            getSet = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object value) {
                    this.a((Boolean)value);
                }

                @Override
                public Object b() {
                    return this.a();
                }


                public Boolean a() {
                    return SettingVM$$PM.this.viewModel.isLoading();
                }

                public void a(Boolean value) {
                    SettingVM$$PM.this.viewModel.setLoading(value);
                }
            };
            return new af(this, descriptor, getSet);
        } else if(propertyName.equals("pushNotification")) {
            // A Boolean from the view is unboxed into setPushNotification; a null value would
            // throw NullPointerException there.
            descriptor = this.a(Boolean.class, propertyName, true, true);
            getSet = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object value) {
                    this.a((Boolean)value);
                }

                @Override
                public Object b() {
                    return this.a();
                }


                public Boolean a() {
                    return SettingVM$$PM.this.viewModel.getPushNotification();
                }

                public void a(Boolean value) {
                    // Writing from a bound switch uses the same setter as switchPushNotification,
                    // so both paths notify "pushNotification".
                    SettingVM$$PM.this.viewModel.setPushNotification(value);
                }
            };
            return new af(this, descriptor, getSet);
        } else if(propertyName.equals("cacheSize")) {
            // Writable from the view, though the displayed size normally comes from setCacheSize
            // calls on the view model.
            descriptor = this.a(String.class, propertyName, true, true);
            getSet = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object value) {
                    this.a((String)value);
                }

                @Override
                public Object b() {
                    return this.a();
                }


                public String a() {
                    return SettingVM$$PM.this.viewModel.getCacheSize();
                }

                public void a(String value) {
                    SettingVM$$PM.this.viewModel.setCacheSize(value);
                }
            };
            return new af(this, descriptor, getSet);
        } else if(propertyName.equals("rightActionEnabled")) {
            descriptor = this.a(Boolean.class, propertyName, true, true);
            getSet = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object value) {
                    this.a((Boolean)value);
                }

                @Override
                public Object b() {
                    return this.a();
                }


                public Boolean a() {
                    return SettingVM$$PM.this.viewModel.getRightActionEnabled();
                }

                public void a(Boolean value) {
                    SettingVM$$PM.this.viewModel.setRightActionEnabled(value);
                }
            };
            return new af(this, descriptor, getSet);
        } else if(propertyName.equals("title")) {
            descriptor = this.a(String.class, propertyName, true, true);
            getSet = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object value) {
                    this.a((String)value);
                }

                @Override
                public Object b() {
                    return this.a();
                }


                public String a() {
                    return SettingVM$$PM.this.viewModel.getTitle();
                }

                public void a(String value) {
                    SettingVM$$PM.this.viewModel.setTitle(value);
                }
            };
            return new af(this, descriptor, getSet);
        } else {
            return null;
        }
    }

    /**
     * Always null, matching the empty set returned by dataSetPropertyNames.
     */
    @Override
    public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    /**
     * A chain of equality checks against the names in eventMethods. Each handler ignores its
     * arguments and returns null, and an unmatched method gets null.
     */
    @Override
    public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f method) {
        return method.equals(this.a("leftAction"))?new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... args) {
                SettingVM$$PM.this.viewModel.leftAction();
                return null;
            }
        }:(method.equals(this.a("openFeedback"))?new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... args) {
                SettingVM$$PM.this.viewModel.openFeedback();
                return null;
            }
        }:(method.equals(this.a("rightAction"))?new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... args) {
                SettingVM$$PM.this.viewModel.rightAction();
                return null;
            }
        }:(method.equals(this.a("openAbout"))?new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... args) {
                SettingVM$$PM.this.viewModel.openAbout();
                return null;
            }
        }:(method.equals(this.a("logout"))?new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... args) {
                // The handler only forwards to logout; the session clearing, toast and close all
                // happen in the view model.
                SettingVM$$PM.this.viewModel.logout();
                return null;
            }
        }:(method.equals(this.a("switchPushNotification"))?new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... args) {
                SettingVM$$PM.this.viewModel.switchPushNotification();
                return null;
            }
        }:(method.equals(this.a("clearCache"))?new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... args) {
                SettingVM$$PM.this.viewModel.clearCache();
                return null;
            }
        }:(method.equals(this.a("checkUpdate"))?new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... args) {
                // The call returns as soon as the request is queued; the outcome reaches the
                // navigator later through the callback.
                SettingVM$$PM.this.viewModel.checkUpdate();
                return null;
            }
        }:(method.equals(this.a("openAccount"))?new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... args) {
                SettingVM$$PM.this.viewModel.openAccount();
                return null;
            }
        }:(method.equals(this.a("openAgreement"))?new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... args) {
                SettingVM$$PM.this.viewModel.openAgreement();
                return null;
            }
        }:null)))))))));
    }
}
