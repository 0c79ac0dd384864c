/*
 * Adapts a CakeDetailVM to the RoboBinding presentation-model contract, so layouts can bind to its
 * action-bar state and buttons. propertyNames lists seven bindable values and eventMethods lists
 * the two action-bar handlers. The binding layer asks tryToCreateProperty and tryToCreateFunction
 * for each of them. Each property or function built there delegates straight to the wrapped view
 * model, so reads always show its current state and writes go through its setters. No data-set
 * properties or dependencies are declared.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

public class CakeDetailVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
	/**
	 * Shared by every accessor and function built below.
	 */
	final CakeDetailVM viewModel;
	
	public CakeDetailVM$$PM(CakeDetailVM viewModel) {
		super(viewModel);
		this.viewModel = viewModel;
	}
	
	@Override
	public Set<String> propertyNames() {
		// Each of these seven names has a matching branch in tryToCreateProperty. Adding a name
		// here without a branch would make that lookup return null.
		return Sets.newHashSet(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "rightActionEnabled",
				"rightActionResId", "title"});
	}
	
	@Override
	public Set<String> dataSetPropertyNames() {
		// Empty, consistent with tryToCreateDataSetProperty always returning null.
		return Sets.newHashSet();
	}
	
	@Override
	public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
		// Both descriptors are built from names alone. tryToCreateFunction rebuilds them the same
		// way and matches them by equals.
		return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{createMethodDescriptor("leftAction"), createMethodDescriptor("rightAction")});
	}
	
	@Override
	public Map<String, Set<String>> propertyDependencies() {
		// No property depends on another, so a change never cascades refreshes.
		return Maps.newHashMap();
	}
	
	@Override
	public SimpleProperty tryToCreateProperty(String propertyName) {
		// Remains null for any name not handled below, and that null is returned to the binder.
		SimpleProperty property = null;
		if(propertyName.equals("loading")) {
			// Both trailing flags are true here, so this property is bound two-way. login, further
			// down, is the read-only exception.
			PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName,
					true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
				// Untyped binder values are cast and routed to the typed overload below; a
				// mismatched type throws ClassCastException.
				@Override
				public void setValue(Object newValue) {
					setValue((Boolean) newValue);
				}
				public Boolean getValue() {
					return viewModel.isLoading();
				}
				public void setValue(Boolean newValue) {
					viewModel.setLoading(newValue);
				}
			};
			property = new SimpleProperty(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("leftActionResId")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName,
					true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
				@Override
				public void setValue(Object newValue) {
					setValue((Integer) newValue);
				}
				public Integer getValue() {
					return viewModel.getLeftActionResId();
				}
				public void setValue(Integer newValue) {
					viewModel.setLeftActionResId(newValue);
				}
			};
			property = new SimpleProperty(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("rightActionEnabled")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName,
					true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
				@Override
				public void setValue(Object newValue) {
					setValue((Boolean) newValue);
				}
				public Boolean getValue() {
					return viewModel.getRightActionEnabled();
				}
				public void setValue(Boolean newValue) {
					viewModel.setRightActionEnabled(newValue);
				}
			};
			property = new SimpleProperty(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("rightActionResId")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName,
					true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
				@Override
				public void setValue(Object newValue) {
					setValue((Integer) newValue);
				}
				public Integer getValue() {
					return viewModel.getRightActionResId();
				}
				public void setValue(Integer newValue) {
					viewModel.setRightActionResId(newValue);
				}
			};
			property = new SimpleProperty(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("title")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName,
					true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
				@Override
				public void setValue(Object newValue) {
					setValue((String) newValue);
				}
				public String getValue() {
					return viewModel.getTitle();
				}
				public void setValue(String newValue) {
					viewModel.setTitle(newValue);
				}
			};
			property = new SimpleProperty(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("login")) {
			// Only a getter is supplied and the last flag is false, so login cannot be written
			// through binding.
			PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName,
					true, false);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
				public Boolean getValue() {
					return viewModel.isLogin();
				}
			};
			property = new SimpleProperty(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("leftActionEnabled")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName,
					true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
				@Override
				public void setValue(Object newValue) {
					setValue((Boolean) newValue);
				}
				public Boolean getValue() {
					return viewModel.getLeftActionEnabled();
				}
				public void setValue(Boolean newValue) {
					viewModel.setLeftActionEnabled(newValue);
				}
			};
			property = new SimpleProperty(this, descriptor, propertyValueModel);
		}
		return property;
	}
	
	@Override
	public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
		// No collection-valued properties exist, so every name yields null.
		return null;
	}
	
	@Override
	public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor eventMethod) {
		org.robobinding.function.Function function = null;
		// A descriptor that matches neither name leaves function null. Both handlers ignore their
		// arguments and return null.
		if(eventMethod.equals(createMethodDescriptor("leftAction"))) {
			function = new org.robobinding.function.Function() {
				@Override
				public Object call(Object... args) {
					viewModel.leftAction();
					return null;
				}
			};
		} else if(eventMethod.equals(createMethodDescriptor("rightAction"))) {
			function = new org.robobinding.function.Function() {
				@Override
				public Object call(Object... args) {
					viewModel.rightAction();
					return null;
				}
			};
		}
		return function;
	}
}
