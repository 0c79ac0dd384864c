/*
 * Adapts a FeedbackVM to the RoboBinding presentation-model contract so a feedback form can bind
 * to it by name. The binding lists the nine simple properties and three events, then asks
 * tryToCreateProperty or tryToCreateFunction for each one. Each property forwards reads and writes
 * to the wrapped view model when the binding uses it, and each function calls the matching view
 * model action. No data sets are exposed.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

public class FeedbackVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
	/**
	 * Single view model behind every property and function, read and written at the moment the
	 * binding uses it.
	 */
	final FeedbackVM viewModel;

	public FeedbackVM$$PM(FeedbackVM viewModel) {
		super(viewModel);
		this.viewModel = viewModel;
	}

	@Override
	public Set<String> propertyNames() {
		// Each name here must have a matching branch in tryToCreateProperty, or the binding
		// receives null for it.
		return Sets.newHashSet(
			"contact",
			"leftActionEnabled",
			"leftActionResId",
			"loading",
			"login",
			"rightActionEnabled",
			"rightActionResId",
			"text",
			"title"
		);
	}

	@Override
	public Set<String> dataSetPropertyNames() {
		// No list bindings are declared, matching tryToCreateDataSetProperty, which returns null
		// for every name.
		return Sets.newHashSet(
		);
	}

	@Override
	public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
		// None of the three events takes a parameter, so each descriptor is matched by name alone.
		return Sets.newHashSet(
			createMethodDescriptor("submit"),
			createMethodDescriptor("rightAction"),
			createMethodDescriptor("leftAction")
		);
	}

	@Override
	public Map<String, Set<String>> propertyDependencies() {
		// No property depends on another, so each one is redrawn only when the view model notifies
		// its own name.
		return Maps.newHashMap(
		);
	}

	@Override
	public SimpleProperty tryToCreateProperty(String propertyName) {
		if (propertyName.equals("title")) {
			// Readable and writable; the title is set in the FeedbackVM constructor and shown in
			// the action bar.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
				@Override
				public void setValue(Object obj) {
					// The raw setValue(Object) casts and forwards to the typed overload; a value
					// of another type throws ClassCastException.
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
		if (propertyName.equals("rightActionResId")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
				@Override
				public void setValue(Object obj) {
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
		if (propertyName.equals("contact")) {
			// Two-way: typing writes through setContact, which notifies contact so the field and
			// the view model stay in step.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
				@Override
				public void setValue(Object obj) {
					setValue((String) obj);
				}
				public String getValue() {
					return viewModel.getContact();
				}
				public void setValue(String newValue) {
					viewModel.setContact(newValue);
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
		if (propertyName.equals("login")) {
			// Readable only; there is no setter, so views can show the login state but never
			// change it.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
				public Boolean getValue() {
					return viewModel.isLogin();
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
		if (propertyName.equals("text")) {
			// Two-way binding for the feedback body, which submit later checks and sends.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
				@Override
				public void setValue(Object obj) {
					setValue((String) obj);
				}
				public String getValue() {
					return viewModel.getText();
				}
				public void setValue(String newValue) {
					viewModel.setText(newValue);
				}
			};
			return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
		}
		// Names not matched above fall through to null.
		return null;
	}

	@Override
	public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
		// Always null, since this model declares no data sets.
		return null;
	}

	@Override
	public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor eventMethod) {
		// Only delegates; the empty check and the debug address switch happen inside
		// FeedbackVM.submit.
		if (eventMethod.equals(createMethodDescriptor("submit"))) {
			return new org.robobinding.function.Function() {
				@Override
				public Object call(Object... args) {
					viewModel.submit();
					return null;
				}
			};
		}
		if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
			return new org.robobinding.function.Function() {
				@Override
				public Object call(Object... args) {
					// Each wrapped action is void, so the function returns null.
					viewModel.rightAction();
					return null;
				}
			};
		}
		if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
			return new org.robobinding.function.Function() {
				@Override
				public Object call(Object... args) {
					viewModel.leftAction();
					return null;
				}
			};
		}
		// Unmatched event descriptors fall through to null.
		return null;
	}
}
