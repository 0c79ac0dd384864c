/*
 * Exposes a ResetPasswordMobileVM to RoboBinding by name: twelve simple properties, four event
 * methods, and no data-set properties or dependencies. A binding asks for those names, then calls
 * tryToCreateProperty or tryToCreateFunction once per name. The returned objects keep a reference
 * to the one viewModel and forward every read, write and call to it. Text fields such as username,
 * password and verifyCode are writable String properties, so user input lands in the view-model
 * fields that confirm and resend later read. Names and descriptors that match no branch give null,
 * so the name sets and the branch chains must change together.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

public class ResetPasswordMobileVM$$PM extends AbstractPresentationModelObject {
	/**
	 * Shared by every property and function below. Values are stored in the view model; this
	 * object keeps none of its own.
	 */
	final ResetPasswordMobileVM viewModel;

	public ResetPasswordMobileVM$$PM(final ResetPasswordMobileVM viewModel) {
		super(viewModel);
		this.viewModel = viewModel;
	}

	@Override
	public Set<String> propertyNames() {
		// Must list exactly the names handled in tryToCreateProperty. The accessors for countdown,
		// password, ticket, username and verifyCode are declared in ResetPasswordMobileVM itself;
		// the rest are inherited.
		return Sets.newHashSet("countdown", "leftActionEnabled", "leftActionResId", "loading", "login", "password", "rightActionEnabled", "rightActionResId", "ticket", "title", "username", "verifyCode");
	}

	@Override
	public Set<String> dataSetPropertyNames() {
		// Nothing is bound as a list, which matches the null from tryToCreateDataSetProperty.
		return Sets.newHashSet();
	}

	@Override
	public Set<MethodDescriptor> eventMethods() {
		// resend and confirm are declared in ResetPasswordMobileVM, leftAction is overridden
		// there, and rightAction is inherited.
		return Sets.newHashSet(createMethodDescriptor("leftAction"), createMethodDescriptor("resend"), createMethodDescriptor("rightAction"), createMethodDescriptor("confirm"));
	}

	@Override
	public Map<String, Set<String>> propertyDependencies() {
		// An empty map, so no property is tied to another property's change.
		return Maps.newHashMap();
	}

	@Override
	public SimpleProperty tryToCreateProperty(final String propertyName) {
		// Names are compared with equals and each appears in only one branch, so branch order does
		// not matter. Every branch builds a descriptor from type, name and read/write flags, then
		// an AbstractGetSet that forwards to the view model's accessor.
		if (propertyName.equals("rightActionEnabled")) {
			final PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
			final AbstractGetSet<?> valueModel = new AbstractGetSet<Boolean>(descriptor) {
				@Override
				public Boolean getValue() { return viewModel.getRightActionEnabled(); }
				@Override
				public void setValue(Boolean value) { viewModel.setRightActionEnabled(value); }
			};
			return new SimpleProperty(this, descriptor, valueModel);
		}
		else if (propertyName.equals("title")) {
			final PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
			final AbstractGetSet<?> valueModel = new AbstractGetSet<String>(descriptor) {
				@Override
				public String getValue() { return viewModel.getTitle(); }
				@Override
				public void setValue(String value) { viewModel.setTitle(value); }
			};
			return new SimpleProperty(this, descriptor, valueModel);
		}
		else if (propertyName.equals("username")) {
			// Writable so typed input is copied into the view model, where confirm and resend read
			// it when they build their requests.
			final PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
			final AbstractGetSet<?> valueModel = new AbstractGetSet<String>(descriptor) {
				@Override
				public String getValue() { return viewModel.getUsername(); }
				@Override
				public void setValue(String value) { viewModel.setUsername(value); }
			};
			return new SimpleProperty(this, descriptor, valueModel);
		}
		else if (propertyName.equals("loading")) {
			final PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
			final AbstractGetSet<?> valueModel = new AbstractGetSet<Boolean>(descriptor) {
				@Override
				public Boolean getValue() { return viewModel.isLoading(); }
				@Override
				public void setValue(Boolean value) { viewModel.setLoading(value); }
			};
			return new SimpleProperty(this, descriptor, valueModel);
		}
		else if (propertyName.equals("password")) {
			// confirm reads this when it builds the reset request after the code check succeeds.
			final PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
			final AbstractGetSet<?> valueModel = new AbstractGetSet<String>(descriptor) {
				@Override
				public String getValue() { return viewModel.getPassword(); }
				@Override
				public void setValue(String value) { viewModel.setPassword(value); }
			};
			return new SimpleProperty(this, descriptor, valueModel);
		}
		else if (propertyName.equals("leftActionEnabled")) {
			final PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
			final AbstractGetSet<?> valueModel = new AbstractGetSet<Boolean>(descriptor) {
				@Override
				public Boolean getValue() { return viewModel.getLeftActionEnabled(); }
				@Override
				public void setValue(Boolean value) { viewModel.setLeftActionEnabled(value); }
			};
			return new SimpleProperty(this, descriptor, valueModel);
		}
		else if (propertyName.equals("login")) {
			// The only entry with the final flag false and no setValue, so it can be read but not
			// written through the binding.
			final PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
			final AbstractGetSet<?> valueModel = new AbstractGetSet<Boolean>(descriptor) {
				@Override
				public Boolean getValue() { return viewModel.isLogin(); }
			};
			return new SimpleProperty(this, descriptor, valueModel);
		}
		else if (propertyName.equals("rightActionResId")) {
			final PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
			final AbstractGetSet<?> valueModel = new AbstractGetSet<Integer>(descriptor) {
				@Override
				public Integer getValue() { return viewModel.getRightActionResId(); }
				@Override
				public void setValue(Integer value) { viewModel.setRightActionResId(value); }
			};
			return new SimpleProperty(this, descriptor, valueModel);
		}
		else if (propertyName.equals("countdown")) {
			// setCountdown takes an int, so the Integer passed to setValue is unboxed, and a null
			// value would throw NullPointerException. resend only sends a request while this value
			// is 0.
			final PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
			final AbstractGetSet<?> valueModel = new AbstractGetSet<Integer>(descriptor) {
				@Override
				public Integer getValue() { return viewModel.getCountdown(); }
				@Override
				public void setValue(Integer value) { viewModel.setCountdown(value); }
			};
			return new SimpleProperty(this, descriptor, valueModel);
		}
		else if (propertyName.equals("leftActionResId")) {
			final PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
			final AbstractGetSet<?> valueModel = new AbstractGetSet<Integer>(descriptor) {
				@Override
				public Integer getValue() { return viewModel.getLeftActionResId(); }
				@Override
				public void setValue(Integer value) { viewModel.setLeftActionResId(value); }
			};
			return new SimpleProperty(this, descriptor, valueModel);
		}
		else if (propertyName.equals("verifyCode")) {
			// confirm sends this to checkValidateCode together with username.
			final PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
			final AbstractGetSet<?> valueModel = new AbstractGetSet<String>(descriptor) {
				@Override
				public String getValue() { return viewModel.getVerifyCode(); }
				@Override
				public void setValue(String value) { viewModel.setVerifyCode(value); }
			};
			return new SimpleProperty(this, descriptor, valueModel);
		}
		else if (propertyName.equals("ticket")) {
			// confirm sets this from the code-check response and reads it straight back for the
			// reset request.
			final PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
			final AbstractGetSet<?> valueModel = new AbstractGetSet<String>(descriptor) {
				@Override
				public String getValue() { return viewModel.getTicket(); }
				@Override
				public void setValue(String value) { viewModel.setTicket(value); }
			};
			return new SimpleProperty(this, descriptor, valueModel);
		}
		// Reached for any name outside the twelve handled above.
		return null;
	}

	@Override
	public DataSetProperty tryToCreateDataSetProperty(final String propertyName) {
		return null;
	}

	@Override
	public Function tryToCreateFunction(final MethodDescriptor eventMethod) {
		// Each Function discards its arguments and returns null. A call to resend may do nothing,
		// because its effect depends on the view model's countdown.
		if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
			return new Function() {
				@Override
				public Object call(Object... args) {
					viewModel.leftAction();
					return null;
				}
			};
		}
		else if (eventMethod.equals(createMethodDescriptor("resend"))) {
			return new Function() {
				@Override
				public Object call(Object... args) {
					viewModel.resend();
					return null;
				}
			};
		}
		else if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
			return new Function() {
				@Override
				public Object call(Object... args) {
					viewModel.rightAction();
					return null;
				}
			};
		}
		else if (eventMethod.equals(createMethodDescriptor("confirm"))) {
			return new Function() {
				@Override
				public Object call(Object... args) {
					viewModel.confirm();
					return null;
				}
			};
		}
		return null;
	}
}
