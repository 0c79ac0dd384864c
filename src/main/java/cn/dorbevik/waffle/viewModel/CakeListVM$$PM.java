package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.viewModel.itemVMs.CakeRankItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.q;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.l.c.p;

/**
 * Binding class that exposes CakeListVM's properties, its cakerList data set and its event methods
 * by name to the binding layer.
 */
public class CakeListVM$$PM extends org.robobinding.presentationmodel.a_2 {
    final CakeListVM viewModel;

    public CakeListVM$$PM(CakeListVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // These names must match the branches in tryToCreateProperty; a name listed here with no
        // branch yields a null binding.
        return u.a(new String[]{"cakerCount", "cakerCountString", "leftActionEnabled", "leftActionResId", "loading", "login", "refreshing", "rightActionEnabled", "rightActionResId", "title", "type", "viewModel"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        return u.a(new String[]{"cakerList"});
    }

    @Override
    public Set<org.robobinding.e.f> eventMethods() {
        // openCaker is the only event that takes an argument, and it must be looked up with the
        // same parameter class when functions are created.
        return u.a(new org.robobinding.e.f[]{a("rightAction"), a("refresh"), a("leftAction"), a("openCaker", p.class)});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // Only cakerCountString has a dependency; it is re-read each time cakerCount is notified
        // as changed.
        Map map = m.a();
        map.put("cakerCountString", u.a(new String[]{"cakerCount"}));
        return map;
    }

    @Override
    public af tryToCreateProperty(String propertyName) {
        af binding = null;
        if (propertyName.equals("title")) {
            // The two flags after the name mark the property as readable and writable; title
            // allows both.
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
        } else if (propertyName.equals("cakerCount")) {
            // cakerCount is read-only here, so the view cannot write it back; it changes only
            // through updateCakerCount.
            x descriptor = this.a(Integer.class, propertyName, true, false);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                @Override
                public Object b() {
                    return get();
                }

                public Integer get() {
                    return viewModel.getCakerCount();
                }
            };
            binding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("viewModel")) {
            // Exposes the view model itself as a read-only property, so the layout can reach its
            // members.
            x descriptor = this.a(CakeListVM.class, propertyName, true, false);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                @Override
                public Object b() {
                    return get();
                }

                public CakeListVM get() {
                    return viewModel.getViewModel();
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
        } else if (propertyName.equals("refreshing")) {
            // Refreshing is writable, so a bound view can clear the flag as well as show it.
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
                    return viewModel.isRefreshing();
                }

                public void set(Boolean newValue) {
                    viewModel.setRefreshing(newValue);
                }
            };
            binding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("login")) {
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
        } else if (propertyName.equals("leftActionResId")) {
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
        } else if (propertyName.equals("type")) {
            // type is write-only: setting it from the layout calls setType(String), which switches
            // to the name mode and starts a refresh.
            x descriptor = this.a(String.class, propertyName, false, true);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2<String>(descriptor) {
                @Override
                public void a(String newValue) {
                    viewModel.setType(newValue);
                }
            };
            binding = new af(this, descriptor, valueModel);
        } else if (propertyName.equals("cakerCountString")) {
            x descriptor = this.a(String.class, propertyName, true, false);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                @Override
                public Object b() {
                    return get();
                }

                public String get() {
                    return viewModel.getCakerCountString();
                }
            };
            binding = new af(this, descriptor, valueModel);
        }
        return binding;
    }

    @Override
    public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
        org.robobinding.g.e_2 dataSetProperty = null;
        if (propertyName.equals("cakerList")) {
            x descriptor = this.a(org.robobinding.itempresentationmodel.f.class, propertyName);
            org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                @Override
                public Object b() {
                    return get();
                }

                public org.robobinding.itempresentationmodel.f get() {
                    return viewModel.getCakerList();
                }
            };
            // Each row gets a new item model from createCakeRankItemVM, so every row carries the
            // list mode in effect when that row is built; the position is ignored.
            org.robobinding.itempresentationmodel.h itemFactory = new org.robobinding.itempresentationmodel.h() {
                @Override
                public RefreshableItemPresentationModel a(int position) {
                    return new CakeRankItemVM$$IPM(viewModel.createCakeRankItemVM());
                }
            };
            // The data set is built from the item factory and the list getter together, with the
            // final option set to YES.
            dataSetProperty = new org.robobinding.g.e_2(this, descriptor, new q(itemFactory, valueModel), org.robobinding.a.c_2.YES);
        }
        return dataSetProperty;
    }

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
        } else if (eventMethod.equals(a("refresh"))) {
            function = new org.robobinding.e.a_2() {
                public Object a(Object[] args) {
                    viewModel.refresh();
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
        } else if (eventMethod.equals(a("openCaker", p.class))) {
            function = new org.robobinding.e.a_2() {
                public Object a(Object[] args) {
                    // The single argument is cast to the position type; a call with any other
                    // argument type fails here.
                    viewModel.openCaker((p) args[0]);
                    return null;
                }
            };
        }
        return function;
    }
}
