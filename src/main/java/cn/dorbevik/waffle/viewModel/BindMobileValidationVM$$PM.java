/*
 * Adapts a BindMobileValidationVM to the RoboBinding presentation-model contract, so layouts can
 * bind to its state and trigger its actions by name. propertyNames and eventMethods list what can
 * be bound. The binding layer then asks tryToCreateProperty and tryToCreateFunction for each
 * listed name. Every property or function returned reads, writes or calls straight through to the
 * wrapped view model. Nothing is cached here, so each read shows the view model's current field
 * and each write goes through its setter, which raises the change notification where that setter
 * does. No data-set properties or property dependencies are declared.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

public class BindMobileValidationVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
	/**
	 * The one wrapped view model; every accessor and function created below closes over it, so
	 * they all share its state.
	 */
	final BindMobileValidationVM viewModel;
	
	public BindMobileValidationVM$$PM(BindMobileValidationVM viewModel) {
		super(viewModel);
		this.viewModel = viewModel;
	}
	
	@Override
	public Set<String> propertyNames() {
		// These twelve names must match the branches of tryToCreateProperty one for one. A name
		// listed here without a branch would get null back when the binder asks for it.
		return Sets.newHashSet(new String[]{"countdown", "leftActionEnabled", "leftActionResId", "loading", "login", "password",
				"rightActionEnabled", "rightActionResId", "ticket", "title", "username", "verifyCode"});
	}
	
	@Override
	public Set<String> dataSetPropertyNames() {
		// Empty, which agrees with tryToCreateDataSetProperty always returning null.
		return Sets.newHashSet();
	}
	
	@Override
	public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
		// Each descriptor is built from a name alone, with no parameter types. tryToCreateFunction
		// recreates them the same way and compares with equals, so the four names here must match
		// its branches.
		return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{createMethodDescriptor("rightAction"), createMethodDescriptor("resend"), createMethodDescriptor("confirm"), createMethodDescriptor("leftAction")});
	}
	
	@Override
	public Map<String, Set<String>> propertyDependencies() {
		// No dependencies, so a change to one property never causes another property to be
		// refreshed.
		return Maps.newHashMap();
	}
	
	@Override
	public SimpleProperty tryToCreateProperty(String propertyName) {
		// Stays null when the name matches no branch, and that null is what the caller gets back
		// for an unknown property.
		SimpleProperty property = null;
		if(propertyName.equals("loading")) {
			// The two trailing flags are both true here, as for every property except login, so
			// the binding may both read and write it.
			PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName,
					true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
				// The binder passes values untyped. This cast sends them to the typed overload,
				// and a value of the wrong type fails with a ClassCastException before the view
				// model sees it.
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
		} else if(propertyName.equals("password")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName,
					true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
				@Override
				public void setValue(Object newValue) {
					setValue((String) newValue);
				}
				public String getValue() {
					return viewModel.getPassword();
				}
				public void setValue(String newValue) {
					viewModel.setPassword(newValue);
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
		} else if(propertyName.equals("username")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName,
					true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
				@Override
				public void setValue(Object newValue) {
					setValue((String) newValue);
				}
				public String getValue() {
					return viewModel.getUsername();
				}
				public void setValue(String newValue) {
					viewModel.setUsername(newValue);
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
		} else if(propertyName.equals("verifyCode")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName,
					true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
				@Override
				public void setValue(Object newValue) {
					setValue((String) newValue);
				}
				public String getValue() {
					return viewModel.getVerifyCode();
				}
				public void setValue(String newValue) {
					viewModel.setVerifyCode(newValue);
				}
			};
			property = new SimpleProperty(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("countdown")) {
			// The view model stores countdown as an int, so a null Integer passed to the setter
			// below would fail when unboxed.
			PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName,
					true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
				@Override
				public void setValue(Object newValue) {
					setValue((Integer) newValue);
				}
				public Integer getValue() {
					return viewModel.getCountdown();
				}
				public void setValue(Integer newValue) {
					viewModel.setCountdown(newValue);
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
		} else if(propertyName.equals("ticket")) {
			// The view model's setTicket does not call notifyPropertyChanged, so a bound view is
			// not told when ticket changes.
			PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName,
					true, true);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
				@Override
				public void setValue(Object newValue) {
					setValue((String) newValue);
				}
				public String getValue() {
					return viewModel.getTicket();
				}
				public void setValue(String newValue) {
					viewModel.setTicket(newValue);
				}
			};
			property = new SimpleProperty(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("login")) {
			// The last flag is false and no setter is overridden, so login can only be read
			// through this binding.
			PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName,
					true, false);
			org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
				public Boolean getValue() {
					return viewModel.isLogin();
				}
			};
			property = new SimpleProperty(this, descriptor, propertyValueModel);
		}
		return property;
	}
	
	@Override
	public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
		// The view model exposes no collection-valued properties, so every name gets null.
		return null;
	}
	
	@Override
	public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor eventMethod) {
		org.robobinding.function.Function function = null;
		// Each comparison builds a fresh descriptor, so matching relies on equals and not on
		// identity. A descriptor matching none of the four leaves function null.
		if(eventMethod.equals(createMethodDescriptor("rightAction"))) {
			function = new org.robobinding.function.Function() {
				@Override
				public Object call(Object... args) {
					viewModel.rightAction();
					// The handler's arguments are ignored, and every action returns null because
					// the view model methods return nothing.
					return null;
				}
			};
		} else if(eventMethod.equals(createMethodDescriptor("resend"))) {
			function = new org.robobinding.function.Function() {
				@Override
				public Object call(Object... args) {
					viewModel.resend();
					return null;
				}
			};
		} else if(eventMethod.equals(createMethodDescriptor("confirm"))) {
			function = new org.robobinding.function.Function() {
				@Override
				public Object call(Object... args) {
					viewModel.confirm();
					return null;
				}
			};
		} else if(eventMethod.equals(createMethodDescriptor("leftAction"))) {
			function = new org.robobinding.function.Function() {
				@Override
				public Object call(Object... args) {
					viewModel.leftAction();
					return null;
				}
			};
		}
		return function;
	}
}
