package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;

/**
 * Binding class for CropImageVM; it has no data sets or dependencies, only plain properties and
 * four events.
 */
public class CropImageVM$$PM extends org.robobinding.presentationmodel.a_2 {
    final CropImageVM viewModel;

    public CropImageVM$$PM(CropImageVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Each name here needs a matching branch in tryToCreateProperty, or its binding comes back
        // null.
        return u.a(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "rightActionEnabled", "rightActionResId", "sourceEnabled", "title"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // Empty, which matches tryToCreateDataSetProperty always returning null.
        return u.a();
    }

    @Override
    public Set<org.robobinding.e.f> eventMethods() {
        return u.a(new org.robobinding.e.f[]{a("rightAction"), a("useSource"), a("saveImage"), a("leftAction")});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // No property depends on another, so each change notifies only itself.
        return m.a();
    }

    @Override
    public af tryToCreateProperty(String propertyName) {
        af binding = null;
        if (propertyName.equals("leftActionResId")) {
            x descriptor = this.a(Integer.class, propertyName, true, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object newValue) {
                    set((Integer) newValue);
                }

                @Override
                public Object b() {
                    return get();
                }

                public Integer get() {
                    return viewModel.getLeftActionResId();
                }

                public void set(Integer newValue) {
                    viewModel.setLeftActionResId(newValue);
                }
            };
            binding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("sourceEnabled")) {
            // sourceEnabled is readable and writable, and setSourceEnabled sends the change notice
            // for it.
            x descriptor = this.a(Boolean.class, propertyName, true, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object newValue) {
                    set((Boolean) newValue);
                }

                @Override
                public Object b() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.isSourceEnabled();
                }

                public void set(Boolean newValue) {
                    viewModel.setSourceEnabled(newValue);
                }
            };
            binding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("loading")) {
            x descriptor = this.a(Boolean.class, propertyName, true, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object newValue) {
                    set((Boolean) newValue);
                }

                @Override
                public Object b() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.isLoading();
                }

                public void set(Boolean newValue) {
                    viewModel.setLoading(newValue);
                }
            };
            binding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("rightActionResId")) {
            x descriptor = this.a(Integer.class, propertyName, true, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object newValue) {
                    set((Integer) newValue);
                }

                @Override
                public Object b() {
                    return get();
                }

                public Integer get() {
                    return viewModel.getRightActionResId();
                }

                public void set(Integer newValue) {
                    viewModel.setRightActionResId(newValue);
                }
            };
            binding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("rightActionEnabled")) {
            x descriptor = this.a(Boolean.class, propertyName, true, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object newValue) {
                    set((Boolean) newValue);
                }

                @Override
                public Object b() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.getRightActionEnabled();
                }

                public void set(Boolean newValue) {
                    viewModel.setRightActionEnabled(newValue);
                }
            };
            binding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("login")) {
            // login is read-only here; the view can show it but not set it.
            x descriptor = this.a(Boolean.class, propertyName, true, false);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                @Override
                public Object b() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.isLogin();
                }
            };
            binding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("leftActionEnabled")) {
            x descriptor = this.a(Boolean.class, propertyName, true, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object newValue) {
                    set((Boolean) newValue);
                }

                @Override
                public Object b() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.getLeftActionEnabled();
                }

                public void set(Boolean newValue) {
                    viewModel.setLeftActionEnabled(newValue);
                }
            };
            binding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("title")) {
            x descriptor = this.a(String.class, propertyName, true, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(Object newValue) {
                    set((String) newValue);
                }

                @Override
                public Object b() {
                    return get();
                }

                public String get() {
                    return viewModel.getTitle();
                }

                public void set(String newValue) {
                    viewModel.setTitle(newValue);
                }
            };
            binding = new af(this, descriptor, valueModel);
        }
        return binding;
    }

    @Override
    public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
        // Always null, since this model declares no data-set properties.
        return null;
    }

    /**
     * Maps each declared event to a no-argument call on the view model; none of these events read
     * the argument array.
     */
    @Override
    public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f eventMethod) {
        org.robobinding.e.a_2 function = null;
        if (eventMethod.equals(a("rightAction"))) {
            function = new org.robobinding.e.a_2() {
                public Object a(Object[] args) {
                    viewModel.rightAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("useSource"))) {
            function = new org.robobinding.e.a_2() {
                public Object a(Object[] args) {
                    viewModel.useSource();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("saveImage"))) {
            function = new org.robobinding.e.a_2() {
                public Object a(Object[] args) {
                    viewModel.saveImage();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("leftAction"))) {
            function = new org.robobinding.e.a_2() {
                public Object a(Object[] args) {
                    viewModel.leftAction();
                    return null;
                }
            };
        }
        return function;
    }
}
