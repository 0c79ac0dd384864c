/*
 * Adapts a ResetPasswordEmailVM to RoboBinding's AbstractPresentationModelObject so layouts can
 * bind to it by name. A binding first asks for the declared names: seven simple properties, three
 * event methods, no data-set properties and no dependencies. It then calls tryToCreateProperty or
 * tryToCreateFunction once per name. Each returned object holds the same viewModel and forwards
 * reads, writes and calls to it. A name or descriptor that matches no branch yields null, so the
 * sets in propertyNames and eventMethods must stay in step with the branch chains below.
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

public class ResetPasswordEmailVM$$PM extends AbstractPresentationModelObject {
	/**
	 * The wrapped view model. Every getter, setter and event built below reads or calls this one
	 * instance, so property state lives in the view model and not in this object.
	 */
	final ResetPasswordEmailVM viewModel;

	public ResetPasswordEmailVM$$PM(final ResetPasswordEmailVM viewModel) {
		super(viewModel);
		this.viewModel = viewModel;
	}

	@Override
	public Set<String> propertyNames() {
		// Each name here must match a string branch in tryToCreateProperty exactly; a name listed
		// here but missing there would make property creation return null.
		return Sets.newHashSet("leftActionEnabled", "leftActionResId", "loading", "login", "rightActionEnabled", "rightActionResId", "title");
	}

	@Override
	public Set<String> dataSetPropertyNames() {
		// Empty because the screen binds no list-style data, which matches
		// tryToCreateDataSetProperty always returning null.
		return Sets.newHashSet();
	}

	@Override
	public Set<MethodDescriptor> eventMethods() {
		// ResetPasswordEmailVM does not declare rightAction, yet the call in tryToCreateFunction
		// compiles, so it is inherited. Descriptors are built by name here and compared with
		// equals in tryToCreateFunction.
		return Sets.newHashSet(createMethodDescriptor("rightAction"), createMethodDescriptor("leftAction"), createMethodDescriptor("confirm"));
	}

	@Override
	public Map<String, Set<String>> propertyDependencies() {
		// An empty map, so no property is tied to another property's change.
		return Maps.newHashMap();
	}

	@Override
	public SimpleProperty tryToCreateProperty(final String propertyName) {
		// Each branch pairs a PropertyDescriptor (type, name and two access flags) with an
		// anonymous AbstractGetSet whose getValue and setValue forward to the view model's
		// accessors. Primitive returns are boxed to Boolean or Integer.
		if (propertyName.equals("loading")) {
			final PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
			final AbstractGetSet<?> valueModel = new AbstractGetSet<Boolean>(descriptor) {
				@Override
				public Boolean getValue() { return viewModel.isLoading(); }
				@Override
				public void setValue(Boolean value) { viewModel.setLoading(value); }
			};
			return new SimpleProperty(this, descriptor, valueModel);
		}
		else if (propertyName.equals("rightActionEnabled")) {
			final PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
			final AbstractGetSet<?> valueModel = new AbstractGetSet<Boolean>(descriptor) {
				@Override
				public Boolean getValue() { return viewModel.getRightActionEnabled(); }
				@Override
				public void setValue(Boolean value) { viewModel.setRightActionEnabled(value); }
			};
			return new SimpleProperty(this, descriptor, valueModel);
		}
		else if (propertyName.equals("login")) {
			// login is the only property here with the final descriptor flag false and no setValue
			// override, so bindings can read it but not write it.
			final PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
			final AbstractGetSet<?> valueModel = new AbstractGetSet<Boolean>(descriptor) {
				@Override
				public Boolean getValue() { return viewModel.isLogin(); }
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
		// Any name outside the seven handled above lands here.
		return null;
	}

	@Override
	public DataSetProperty tryToCreateDataSetProperty(final String propertyName) {
		return null;
	}

	@Override
	public Function tryToCreateFunction(final MethodDescriptor eventMethod) {
		// A fresh descriptor is built for each comparison and matched with equals. Each returned
		// Function ignores its arguments and returns null, acting only through the view model.
		if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
			return new Function() {
				@Override
				public Object call(Object... args) {
					viewModel.rightAction();
					return null;
				}
			};
		}
		else if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
			return new Function() {
				@Override
				public Object call(Object... args) {
					viewModel.leftAction();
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
