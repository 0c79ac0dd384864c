/*
 * Adapts a FansListVM to the RoboBinding presentation-model contract so views can bind to it by
 * name. The binding first asks for the declared simple properties, data-set properties and event
 * methods, then calls the matching tryToCreate method for each name. Each created property or
 * function holds no value of its own and reads, writes or invokes the wrapped view model at the
 * moment the binding uses it. The one data set, fansList, exposes the view model's observable fan
 * list and builds a FansItemVM-backed item model for each row.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.viewModel.itemVMs.FansItemVM;
import cn.dorbevik.waffle.viewModel.itemVMs.FansItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.ObservableDataSet;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.widget.adapterview.ItemClickEvent;

public class FansListVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
	/**
	 * Every getter, setter and function below goes through this single instance, so the view
	 * always sees the view model's current state.
	 */
	final FansListVM viewModel;

	public FansListVM$$PM(FansListVM viewModel) {
		super(viewModel);
		this.viewModel = viewModel;
	}

	@Override
	public Set<String> propertyNames() {
		// These names must match the branches in tryToCreateProperty; a name listed here with no
		// branch there would yield null when the binding asks for it.
		return Sets.newHashSet(
			"fansCount",
			"fansCountString",
			"leftActionEnabled",
			"leftActionResId",
			"loading",
			"login",
			"refreshing",
			"rightActionEnabled",
			"rightActionResId",
			"title"
		);
	}

	@Override
	public Set<String> dataSetPropertyNames() {
		// Matched by tryToCreateDataSetProperty, the only place fansList is turned into a bindable
		// list.
		return Sets.newHashSet(
			"fansList"
		);
	}

	@Override
	public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
		// openFans is the only event with a parameter, so its descriptor carries
		// ItemClickEvent.class, and tryToCreateFunction must compare against a descriptor with the
		// same name and parameter types.
		return Sets.newHashSet(
			createMethodDescriptor("leftAction"),
			createMethodDescriptor("getFans"),
			createMethodDescriptor("refresh"),
			createMethodDescriptor("rightAction"),
			createMethodDescriptor("openFans", ItemClickEvent.class)
		);
	}

	@Override
	public Map<String, Set<String>> propertyDependencies() {
		// No dependencies are declared, so no property is re-read when another changes;
		// FansListVM.setFansCount notifies fansCountString itself for this reason.
		return Maps.newHashMap(
		);
	}

	@Override
	public SimpleProperty tryToCreateProperty(String propertyName) {
		if (propertyName.equals("rightActionResId")) {
			// The two flags mark the property readable and writable, so a view can both show and
			// set the right action's resource id.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
				@Override
				public void setValue(Object obj) {
					// The raw setValue(Object) casts and forwards to the typed overload; a value
					// of any other type throws ClassCastException.
					setValue((Integer) obj);
				}
				public Integer getValue() {
					return viewModel.getRightActionResId();
				}
				public void setValue(Integer newValue) {
					viewModel.setRightActionResId(newValue);
				}
			};
			return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("loading")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
				@Override
				public void setValue(Object obj) {
					setValue((Boolean) obj);
				}
				public Boolean getValue() {
					return viewModel.isLoading();
				}
				public void setValue(Boolean newValue) {
					viewModel.setLoading(newValue);
				}
			};
			return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("leftActionResId")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
				@Override
				public void setValue(Object obj) {
					setValue((Integer) obj);
				}
				public Integer getValue() {
					return viewModel.getLeftActionResId();
				}
				public void setValue(Integer newValue) {
					viewModel.setLeftActionResId(newValue);
				}
			};
			return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("rightActionEnabled")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
				@Override
				public void setValue(Object obj) {
					setValue((Boolean) obj);
				}
				public Boolean getValue() {
					return viewModel.getRightActionEnabled();
				}
				public void setValue(Boolean newValue) {
					viewModel.setRightActionEnabled(newValue);
				}
			};
			return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("refreshing")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
				@Override
				public void setValue(Object obj) {
					setValue((Boolean) obj);
				}
				public Boolean getValue() {
					return viewModel.isRefreshing();
				}
				public void setValue(Boolean newValue) {
					viewModel.setRefreshing(newValue);
				}
			};
			return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("fansCountString")) {
			// Readable only: the text is derived from fansCount in the view model, so only a
			// getter is supplied.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
				public String getValue() {
					return viewModel.getFansCountString();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("fansCount")) {
			// The flags are the reverse of fansCountString: writable only, and only setValue is
			// overridden; views show the count through fansCountString instead.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, false, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet<Integer>(propertyDescriptor) {
				@Override
				public void setValue(Integer newValue) {
					viewModel.setFansCount(newValue);
				}
			};
			return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("title")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
				@Override
				public void setValue(Object obj) {
					setValue((String) obj);
				}
				public String getValue() {
					return viewModel.getTitle();
				}
				public void setValue(String newValue) {
					viewModel.setTitle(newValue);
				}
			};
			return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("login")) {
			// Readable only; the login state comes from the view model's isLogin and cannot be set
			// through the binding.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
				public Boolean getValue() {
					return viewModel.isLogin();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("leftActionEnabled")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
				@Override
				public void setValue(Object obj) {
					setValue((Boolean) obj);
				}
				public Boolean getValue() {
					return viewModel.getLeftActionEnabled();
				}
				public void setValue(Boolean newValue) {
					viewModel.setLeftActionEnabled(newValue);
				}
			};
			return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
		}
		// Any name not matched above falls through to null.
		return null;
	}

	@Override
	public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
		if (propertyName.equals("fansList")) {
			// The data set is typed as ListObservable, the type FansListVM.getFansList returns.
			PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, propertyName);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
				public org.robobinding.itempresentationmodel.ListObservable getValue() {
					return viewModel.getFansList();
				}
			};
			org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory itemPresentationModelFactory = new org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory() {
				@Override
				public RefreshableItemPresentationModel create(int i) {
					// The index argument is not used, so every row gets its own new FansItemVM
					// wrapped in its item presentation model, identical when created.
					return new FansItemVM$$IPM(new FansItemVM());
				}
			};
			// The observable data set pairs the item factory with the getter above, and views are
			// created with the pre-initializing option set to YES.
			return new org.robobinding.property.DataSetProperty(this, propertyDescriptor, new ObservableDataSet(itemPresentationModelFactory, propertyValueModel), org.robobinding.annotation.PreInitializingViews.YES);
		}
		return null;
	}

	@Override
	public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor eventMethod) {
		// A fresh descriptor is built for each comparison; equality depends on the method name and
		// parameter types listed in eventMethods.
		if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
			return new org.robobinding.function.Function() {
				@Override
				public Object call(Object... args) {
					// The wrapped actions return nothing, so every function here returns null to
					// the binding.
					viewModel.leftAction();
					return null;
				}
			};
		}
		if (eventMethod.equals(createMethodDescriptor("getFans"))) {
			return new org.robobinding.function.Function() {
				@Override
				public Object call(Object... args) {
					viewModel.getFans();
					return null;
				}
			};
		}
		if (eventMethod.equals(createMethodDescriptor("refresh"))) {
			return new org.robobinding.function.Function() {
				@Override
				public Object call(Object... args) {
					viewModel.refresh();
					return null;
				}
			};
		}
		if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
			return new org.robobinding.function.Function() {
				@Override
				public Object call(Object... args) {
					viewModel.rightAction();
					return null;
				}
			};
		}
		if (eventMethod.equals(createMethodDescriptor("openFans", ItemClickEvent.class))) {
			return new org.robobinding.function.Function() {
				@Override
				public Object call(Object... args) {
					// Assumes the binding passes exactly one argument and that it is an
					// ItemClickEvent; anything else throws on the cast or the array access.
					viewModel.openFans((ItemClickEvent) args[0]);
					return null;
				}
			};
		}
		// Unmatched event descriptors fall through to null.
		return null;
	}
}
