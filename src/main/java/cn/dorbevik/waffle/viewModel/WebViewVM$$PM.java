package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import cn.dorbevik.waffle.model.IntHolder;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;

/**
 * Binding table for WebViewVM; it has no list properties, so the list lookups are empty and always
 * return null.
 */
public class WebViewVM$$PM extends org.robobinding.presentationmodel.a_2 {
    final WebViewVM viewModel;

    public WebViewVM$$PM(WebViewVM bindingObject) {
        super(bindingObject);
        viewModel = bindingObject;
    }

    public Set<String> propertyNames() {
        return u.a(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "rightActionEnabled", "rightActionResId", "title"});
    }

    public Set<String> dataSetPropertyNames() {
        return u.a();
    }

    public Set<org.robobinding.e.f> eventMethods() {
        // destroy and onWePayEvent can also be bound as view events, so the view may unregister
        // the model from the bus.
        return u.a(new org.robobinding.e.f[]{a("rightAction"), a("leftAction"), a("destroy"), a("onWePayEvent", IntHolder.class)});
    }

    public Map<String, Set<String>> propertyDependencies() {
        // No property here depends on another, so a change notifies only the property itself.
        return m.a();
    }

    public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    public af tryToCreateProperty(String propertyName) {
        if (propertyName.equals("loading")) {
            // Read and write, so the view can set loading as well as show it.
            x descriptor = a(Boolean.class, propertyName, true, true);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public void a(Object value) {
                    setValue((Boolean) value);
                }

                public Object b() {
                    return getValue();
                }

                public Boolean getValue() {
                    return viewModel.isLoading();
                }

                public void setValue(Boolean value) {
                    viewModel.setLoading(value);
                }
            });
        } else if (propertyName.equals("title")) {
            x descriptor = a(String.class, propertyName, true, true);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public void a(Object value) {
                    setValue((String) value);
                }

                public Object b() {
                    return getValue();
                }

                public String getValue() {
                    return viewModel.getTitle();
                }

                public void setValue(String value) {
                    viewModel.setTitle(value);
                }
            });
        } else if (propertyName.equals("login")) {
            // Read only, like login in the other models.
            x descriptor = a(Boolean.class, propertyName, true, false);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public Object b() {
                    return getValue();
                }

                public Boolean getValue() {
                    return viewModel.isLogin();
                }
            });
        } else if (propertyName.equals("rightActionResId")) {
            x descriptor = a(Integer.class, propertyName, true, true);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public void a(Object value) {
                    setValue((Integer) value);
                }

                public Object b() {
                    return getValue();
                }

                public Integer getValue() {
                    return viewModel.getRightActionResId();
                }

                public void setValue(Integer value) {
                    viewModel.setRightActionResId(value);
                }
            });
        } else if (propertyName.equals("rightActionEnabled")) {
            x descriptor = a(Boolean.class, propertyName, true, true);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public void a(Object value) {
                    setValue((Boolean) value);
                }

                public Object b() {
                    return getValue();
                }

                public Boolean getValue() {
                    return viewModel.getRightActionEnabled();
                }

                public void setValue(Boolean value) {
                    viewModel.setRightActionEnabled(value);
                }
            });
        } else if (propertyName.equals("leftActionResId")) {
            x descriptor = a(Integer.class, propertyName, true, true);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public void a(Object value) {
                    setValue((Integer) value);
                }

                public Object b() {
                    return getValue();
                }

                public Integer getValue() {
                    return viewModel.getLeftActionResId();
                }

                public void setValue(Integer value) {
                    viewModel.setLeftActionResId(value);
                }
            });
        } else if (propertyName.equals("leftActionEnabled")) {
            x descriptor = a(Boolean.class, propertyName, true, true);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public void a(Object value) {
                    setValue((Boolean) value);
                }

                public Object b() {
                    return getValue();
                }

                public Boolean getValue() {
                    return viewModel.getLeftActionEnabled();
                }

                public void setValue(Boolean value) {
                    viewModel.setLeftActionEnabled(value);
                }
            });
        } else {
            // Null means the name is not a property of this model.
            return null;
        }
    }

    @Override
    public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f eventMethod) {
        if (eventMethod.equals(a("rightAction"))) {
            return new org.robobinding.e.a_2() {
                public Object a(Object... arguments) {
                    viewModel.rightAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("leftAction"))) {
            return new org.robobinding.e.a_2() {
                public Object a(Object... arguments) {
                    viewModel.leftAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("destroy"))) {
            return new org.robobinding.e.a_2() {
                public Object a(Object... arguments) {
                    viewModel.destroy();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("onWePayEvent", IntHolder.class))) {
            return new org.robobinding.e.a_2() {
                public Object a(Object... arguments) {
                    // The argument is cast with no check; it must be an IntHolder.
                    viewModel.onWePayEvent((IntHolder) arguments[0]);
                    return null;
                }
            };
        } else {
            // Null means no event of that name and parameter types.
            return null;
        }
    }
}
