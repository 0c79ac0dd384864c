package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;

/**
 * Maps the binding names used by views onto ResetPasswordVM getters, setters and actions. Every
 * name in propertyNames must have a matching branch in tryToCreateProperty, and every name in
 * eventMethods a matching branch in tryToCreateFunction.
 */
public class ResetPasswordVM$$PM extends org.robobinding.presentationmodel.a_2 {
    final ResetPasswordVM viewModel;

    public ResetPasswordVM$$PM(ResetPasswordVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // The full set of bindable properties. It includes the ones ResetPasswordVM inherits, such
        // as title, loading and the action-bar fields, not just username.
        return u.a(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "rightActionEnabled", "rightActionResId", "title", "username"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // This screen binds no list-style properties, so this set is empty and
        // tryToCreateDataSetProperty always returns null.
        return u.a();
    }

    @Override
    public Set<org.robobinding.e.f> eventMethods() {
        // Only rightAction, leftAction and nextStep may be bound as click handlers. Adding a new
        // action needs an entry here and a branch in tryToCreateFunction.
        return u.a(new org.robobinding.e.f[]{this.a("rightAction"), this.a("leftAction"), this.a("nextStep")});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // No property is declared to depend on another, so a change notifies only the name that
        // was passed to notifyPropertyChanged.
        return m.a();
    }

    /**
     * Returns null for any name not listed in propertyNames, so a misspelt binding name gets no
     * property from here.
     */
    @Override
    public af tryToCreateProperty(String propertyName) {
        x descriptor;
        final org.robobinding.g.b_2 getSet;
        if(propertyName.equals("leftActionResId")) {
            // The two boolean flags mark the property as readable and writable; the "login" branch
            // passes false for the second and has no setter.
            descriptor = this.a(Integer.class, propertyName, true, true);
            getSet = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object value) {
                    // The cast assumes the view supplies an Integer; a value of another type
                    // throws ClassCastException here.
                    this.a((Integer)value);
                }

                @Override
                public Object b() {
                    return this.a();
                }


                public Integer a() {
                    return ResetPasswordVM$$PM.this.viewModel.getLeftActionResId();
                }

                public void a(Integer value) {
                    ResetPasswordVM$$PM.this.viewModel.setLeftActionResId(value);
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
                    return ResetPasswordVM$$PM.this.viewModel.getRightActionEnabled();
                }

                public void a(Boolean value) {
                    ResetPasswordVM$$PM.this.viewModel.setRightActionEnabled(value);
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
                    return ResetPasswordVM$$PM.this.viewModel.getRightActionResId();
                }

                public void a(Integer value) {
                    ResetPasswordVM$$PM.this.viewModel.setRightActionResId(value);
                }
            };
            return new af(this, descriptor, getSet);
        } else if(propertyName.equals("login")) {
            // Read-only: it is backed by isLogin with no setter, so views may display this value
            // but cannot write it.
            descriptor = this.a(Boolean.class, propertyName, true, false);
            getSet = new org.robobinding.g.b_2(descriptor) {
                @Override
                public Object b() {
                    return this.a();
                }


                public Boolean a() {
                    return ResetPasswordVM$$PM.this.viewModel.isLogin();
                }
            };
            return new af(this, descriptor, getSet);
        } else if(propertyName.equals("username")) {
            // Writes from an input view go through setUsername, which fires the change
            // notification that keeps the two sides in sync.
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
                    return ResetPasswordVM$$PM.this.viewModel.getUsername();
                }

                public void a(String value) {
                    ResetPasswordVM$$PM.this.viewModel.setUsername(value);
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
                    return ResetPasswordVM$$PM.this.viewModel.isLoading();
                }

                public void a(Boolean value) {
                    // Writing loading from the view calls the same setter the request callbacks
                    // use, so the two can overwrite each other.
                    ResetPasswordVM$$PM.this.viewModel.setLoading(value);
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
                    return ResetPasswordVM$$PM.this.viewModel.getTitle();
                }

                public void a(String value) {
                    ResetPasswordVM$$PM.this.viewModel.setTitle(value);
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
                    return ResetPasswordVM$$PM.this.viewModel.getLeftActionEnabled();
                }

                public void a(Boolean value) {
                    ResetPasswordVM$$PM.this.viewModel.setLeftActionEnabled(value);
                }
            };
            return new af(this, descriptor, getSet);
        } else {
            return null;
        }
    }

    @Override
    public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    @Override
    public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f method) {
        // Each handler ignores its arguments and returns null. A name not in eventMethods falls
        // through to null.
        return method.equals(this.a("rightAction"))?new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... args) {
                ResetPasswordVM$$PM.this.viewModel.rightAction();
                return null;
            }
        }:(method.equals(this.a("leftAction"))?new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... args) {
                ResetPasswordVM$$PM.this.viewModel.leftAction();
                return null;
            }
        }:(method.equals(this.a("nextStep"))?new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... args) {
                ResetPasswordVM$$PM.this.viewModel.nextStep();
                return null;
            }
        }:null));
    }
}
