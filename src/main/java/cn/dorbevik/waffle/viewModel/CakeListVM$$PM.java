/*
 * Exposes CakeListVM to RoboBinding layouts by mapping each bindable name to calls on the wrapped
 * view model. The binder first reads the name sets, then asks tryToCreateProperty,
 * tryToCreateDataSetProperty or tryToCreateFunction for each name a layout uses. Every object
 * built there reads or writes through the single viewModel field, so all of them share the view
 * model's state. Values travel as boxed types: reads box the view model's primitives, and writes
 * cast the incoming Object before calling its setter. The cakerList data set builds one item model
 * per row through the view model's factory method, and four event names forward UI events to its
 * action methods.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.viewModel.itemVMs.CakeRankItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.ObservableDataSet;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.widget.adapterview.ItemClickEvent;

public class CakeListVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
    /**
     * The one object that every property, data set and function below reads or calls; it is final,
     * so this presentation model stays tied to the view model it was built with.
     */
    final CakeListVM viewModel;

    public CakeListVM$$PM(CakeListVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Each name here must match a branch in tryToCreateProperty exactly, since that method
        // returns null for a name it has no branch for; each of the twelve names listed has one.
        return Sets.newHashSet(new String[]{"cakerCount", "cakerCountString", "leftActionEnabled", "leftActionResId", "loading", "login", "refreshing", "rightActionEnabled", "rightActionResId", "title", "type", "viewModel"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // cakerList is listed apart from the simple properties because tryToCreateDataSetProperty
        // serves it as a list of row item models rather than as a single value.
        return Sets.newHashSet(new String[]{"cakerList"});
    }

    @Override
    public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
        // Each descriptor pairs a method name with its parameter types; openCaker is the only one
        // that takes an argument, so its descriptor carries ItemClickEvent.class and
        // tryToCreateFunction must build an equal descriptor to match it.
        return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{createMethodDescriptor("rightAction"), createMethodDescriptor("refresh"), createMethodDescriptor("leftAction"), createMethodDescriptor("openCaker", ItemClickEvent.class)});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // Declares that cakerCountString is derived from cakerCount, mirroring the
        // @DependsOnStateOf on getCakerCountString. When the view model notifies a cakerCount
        // change, views bound to cakerCountString are refreshed too, so a new count of 3 updates
        // both the number and its formatted text.
        Map map = Maps.newHashMap();
        map.put("cakerCountString", Sets.newHashSet(new String[]{"cakerCount"}));
        return map;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        // Returns null for any name without a branch. The two booleans given to
        // createPropertyDescriptor are readable and then writable, and in each branch they decide
        // which of getValue and setValue the value model overrides.
        SimpleProperty binding = null;
        if (propertyName.equals("title")) {
            // Readable and writable, so a bound view can both show the title and push a new one
            // through setTitle.
            PropertyDescriptor descriptor = this.createPropertyDescriptor(String.class, propertyName, true, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                // The binder passes an untyped Object, so it is cast to String before delegating;
                // a value of any other type would throw ClassCastException here.
                @Override
                public void setValue(Object newValue) {
                    set((String) newValue);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                // get is a typed helper used only by getValue; the binder itself calls only
                // getValue and setValue.
                public String get() {
                    return viewModel.getTitle();
                }

                public void set(String newValue) {
                    viewModel.setTitle(newValue);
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
        } else if (propertyName.equals("cakerCount")) {
            // Read only (writable false), so no setValue is overridden; the count changes only
            // when a load reply arrives, and the int from getCakerCount is boxed to Integer on
            // return.
            PropertyDescriptor descriptor = this.createPropertyDescriptor(Integer.class, propertyName, true, false);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return get();
                }

                public Integer get() {
                    return viewModel.getCakerCount();
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("viewModel")) {
            // Read only, and it yields the view model itself because getViewModel returns this,
            // which lets a layout bind to the whole object.
            PropertyDescriptor descriptor = this.createPropertyDescriptor(CakeListVM.class, propertyName, true, false);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return get();
                }

                public CakeListVM get() {
                    return viewModel.getViewModel();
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
        } else if (propertyName.equals("refreshing")) {
            // Writable, so a bound view can set the flag as well as show it; refresh sets it to
            // true and each load callback sets it back to false.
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
                    return viewModel.isRefreshing();
                }

                // setRefreshing takes a primitive boolean, so a null Boolean written by a view
                // would fail when it is unboxed here.
                public void set(Boolean newValue) {
                    viewModel.setRefreshing(newValue);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("login")) {
            // Read only: only isLogin is bound, and no setValue is overridden.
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
        } else if (propertyName.equals("leftActionResId")) {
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
                    return viewModel.getLeftActionResId();
                }

                public void set(Integer newValue) {
                    viewModel.setLeftActionResId(newValue);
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
        } else if (propertyName.equals("type")) {
            // This is the only write-only property (readable false), so there is no getter to
            // bind, and because AbstractGetSet is typed to String, setValue takes the string
            // directly. A write selects setType(String), the name-based overload, which also sets
            // the title and reloads the list.
            PropertyDescriptor descriptor = this.createPropertyDescriptor(String.class, propertyName, false, true);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet<String>(descriptor) {
                @Override
                public void setValue(String newValue) {
                    viewModel.setType(newValue);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("cakerCountString")) {
            // Read only. Its text is rebuilt from cakerCount on every read, and
            // propertyDependencies is what makes views read it again when cakerCount changes.
            PropertyDescriptor descriptor = this.createPropertyDescriptor(String.class, propertyName, true, false);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return get();
                }

                public String get() {
                    return viewModel.getCakerCountString();
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        }
        return binding;
    }

    @Override
    public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        // Returns null for any name other than cakerList.
        org.robobinding.property.DataSetProperty dataSetProperty = null;
        if (propertyName.equals("cakerList")) {
            // The descriptor fixes the data set type to ListObservable, the observable list the
            // view model returns, so its clear and addAll calls reach the bound adapter view.
            PropertyDescriptor descriptor = this.createDataSetPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, propertyName);
            org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return get();
                }

                public org.robobinding.itempresentationmodel.ListObservable get() {
                    return viewModel.getCakerList();
                }
            };
            // Called for each row position but ignores the position. Each call asks the view model
            // for a fresh CakeRankItemVM and wraps it in its item presentation model, so a row's
            // mode follows useStringType as it stands when that row is created.
            org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory itemFactory = new org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory() {
                @Override
                public RefreshableItemPresentationModel create(int position) {
                    return new CakeRankItemVM$$IPM(viewModel.createCakeRankItemVM());
                }
            };
            // The ObservableDataSet joins the item factory with the list getter, so the adapter
            // reads its rows from getCakerList and builds one item model per row.
            dataSetProperty = new org.robobinding.property.DataSetProperty(this, descriptor, new ObservableDataSet(itemFactory, valueModel), org.robobinding.annotation.PreInitializingViews.YES);
        }
        return dataSetProperty;
    }

    @Override
    public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor eventMethod) {
        // Returns null for an event method not listed. Descriptors are compared by equals, so both
        // the name and the parameter types must match those built in eventMethods.
        org.robobinding.function.Function function = null;
        if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
            function = new org.robobinding.function.Function() {
                // args is ignored because rightAction takes no parameters, and null is returned
                // because the view model's action methods return void.
                public Object call(Object[] args) {
                    viewModel.rightAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("refresh"))) {
            function = new org.robobinding.function.Function() {
                public Object call(Object[] args) {
                    viewModel.refresh();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
            function = new org.robobinding.function.Function() {
                public Object call(Object[] args) {
                    // CakeListVM overrides leftAction to call navigator.onFinished, so this is the
                    // back action.
                    viewModel.leftAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("openCaker", ItemClickEvent.class))) {
            function = new org.robobinding.function.Function() {
                // The single argument is the click event from the bound list view. It is cast
                // without a check, which holds only because the descriptor matched ItemClickEvent
                // as the parameter type.
                public Object call(Object[] args) {
                    viewModel.openCaker((ItemClickEvent) args[0]);
                    return null;
                }
            };
        }
        return function;
    }
}
