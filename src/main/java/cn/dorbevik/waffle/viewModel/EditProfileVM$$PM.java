/*
 * Exposes EditProfileVM to RoboBinding by name. The framework reads the declared property and
 * event names, then asks tryToCreateProperty or tryToCreateFunction for each one and receives an
 * object whose calls are forwarded to the wrapped view model. Properties read through the view
 * model's getters and, where a setter exists, write through its setters. Events call the matching
 * view model method and return null. No data-set properties or dependencies are declared, so every
 * refresh relies on the view model's own notifyPropertyChanged calls.
 */
package cn.dorbevik.waffle.viewModel;

import android.graphics.Bitmap;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

import java.util.Map;
import java.util.Set;

public class EditProfileVM$$PM extends AbstractPresentationModelObject {
	/**
	 * The wrapped view model; it is also handed to the superclass, and every property and function
	 * built here closes over this same instance.
	 */
	final EditProfileVM viewModel;

	public EditProfileVM$$PM(EditProfileVM viewModel) {
		super(viewModel);
		this.viewModel = viewModel;
	}

	@Override
	public Set<String> propertyNames() {
		// Each of these sixteen names has a matching branch in tryToCreateProperty. Adding a
		// property means updating both places, because a listed name without a branch comes back
		// as null.
		return Sets.newHashSet("avatar", "avatarChanged", "birthday", "city", "description", "gender", "genderString", "leftActionEnabled", "leftActionResId", "loading", "login", "nickname", "profileColor", "rightActionEnabled", "rightActionResId", "title");
	}

	@Override
	public Set<String> dataSetPropertyNames() {
		// Empty, consistent with tryToCreateDataSetProperty always returning null.
		return Sets.newHashSet();
	}

	@Override
	public Set<MethodDescriptor> eventMethods() {
		// A descriptor pairs a method name with its parameter types, so uploadAvatar and
		// onImagePicked are registered with Bitmap. tryToCreateFunction must build equal
		// descriptors for its branches to match.
		return Sets.newHashSet(createMethodDescriptor("modifyBirthday"), createMethodDescriptor("confirm"), createMethodDescriptor("uploadAvatar", Bitmap.class), createMethodDescriptor("modifyAvatar"), createMethodDescriptor("rightAction"), createMethodDescriptor("modifyGender"), createMethodDescriptor("onImagePicked", Bitmap.class), createMethodDescriptor("leftAction"));
	}

	@Override
	public Map<String, Set<String>> propertyDependencies() {
		// No dependencies are declared, so a change to one property never refreshes another on its
		// own; setGender in the view model, for example, notifies genderString itself.
		return Maps.newHashMap();
	}

	@Override
	public SimpleProperty tryToCreateProperty(final String propertyName) {
		// Each branch builds a descriptor from the property's boxed type and two boolean flags.
		// The second flag is false exactly where the anonymous value model supplies no setValue,
		// as for avatarChanged, avatar, login and genderString.
		if (propertyName.equals("rightActionEnabled")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
			AbstractGetSet<?> valueModel = new AbstractGetSet<Boolean>(descriptor) {
				public Boolean getValue() {
					return viewModel.getRightActionEnabled();
				}

				public void setValue(Boolean newValue) {
					viewModel.setRightActionEnabled(newValue);
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		} else if (propertyName.equals("leftActionEnabled")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
			AbstractGetSet<?> valueModel = new AbstractGetSet<Boolean>(descriptor) {
				public Boolean getValue() {
					return viewModel.getLeftActionEnabled();
				}

				public void setValue(Boolean newValue) {
					viewModel.setLeftActionEnabled(newValue);
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		} else if (propertyName.equals("loading")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
			AbstractGetSet<?> valueModel = new AbstractGetSet<Boolean>(descriptor) {
				public Boolean getValue() {
					return viewModel.isLoading();
				}

				public void setValue(Boolean newValue) {
					viewModel.setLoading(newValue);
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		} else if (propertyName.equals("leftActionResId")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
			AbstractGetSet<?> valueModel = new AbstractGetSet<Integer>(descriptor) {
				public Integer getValue() {
					return viewModel.getLeftActionResId();
				}

				public void setValue(Integer newValue) {
					viewModel.setLeftActionResId(newValue);
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		} else if (propertyName.equals("description")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
			AbstractGetSet<?> valueModel = new AbstractGetSet<String>(descriptor) {
				public String getValue() {
					return viewModel.getDescription();
				}

				public void setValue(String newValue) {
					viewModel.setDescription(newValue);
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		} else if (propertyName.equals("avatarChanged")) {
			// Read-only, because the value is derived from whether a picked bitmap is pending.
			PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
			AbstractGetSet<?> valueModel = new AbstractGetSet<Boolean>(descriptor) {
				public Boolean getValue() {
					return viewModel.isAvatarChanged();
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		} else if (propertyName.equals("rightActionResId")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
			AbstractGetSet<?> valueModel = new AbstractGetSet<Integer>(descriptor) {
				public Integer getValue() {
					return viewModel.getRightActionResId();
				}

				public void setValue(Integer newValue) {
					viewModel.setRightActionResId(newValue);
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		} else if (propertyName.equals("city")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
			AbstractGetSet<?> valueModel = new AbstractGetSet<String>(descriptor) {
				public String getValue() {
					return viewModel.getCity();
				}

				public void setValue(String newValue) {
					viewModel.setCity(newValue);
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		} else if (propertyName.equals("avatar")) {
			// Read-only. The shown URL comes from the loaded profile, while a newly picked image
			// is kept separately until confirm.
			PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> valueModel = new AbstractGetSet<String>(descriptor) {
				public String getValue() {
					return viewModel.getAvatar();
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		} else if (propertyName.equals("nickname")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
			AbstractGetSet<?> valueModel = new AbstractGetSet<String>(descriptor) {
				public String getValue() {
					return viewModel.getNickname();
				}

				public void setValue(String newValue) {
					viewModel.setNickname(newValue);
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		} else if (propertyName.equals("profileColor")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
			AbstractGetSet<?> valueModel = new AbstractGetSet<String>(descriptor) {
				public String getValue() {
					return viewModel.getProfileColor();
				}

				public void setValue(String newValue) {
					viewModel.setProfileColor(newValue);
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		} else if (propertyName.equals("login")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
			AbstractGetSet<?> valueModel = new AbstractGetSet<Boolean>(descriptor) {
				public Boolean getValue() {
					return viewModel.isLogin();
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		} else if (propertyName.equals("birthday")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
			AbstractGetSet<?> valueModel = new AbstractGetSet<String>(descriptor) {
				public String getValue() {
					return viewModel.getBirthday();
				}

				public void setValue(String newValue) {
					viewModel.setBirthday(newValue);
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		} else if (propertyName.equals("gender")) {
			// The view model's getGender and setGender use an int, so a null Integer passed to
			// setValue throws NullPointerException on unboxing.
			PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
			AbstractGetSet<?> valueModel = new AbstractGetSet<Integer>(descriptor) {
				public Integer getValue() {
					return viewModel.getGender();
				}

				public void setValue(Integer newValue) {
					viewModel.setGender(newValue);
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		} else if (propertyName.equals("genderString")) {
			// Read-only text derived from the numeric gender; it refreshes only when setGender or
			// a profile load notifies it.
			PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> valueModel = new AbstractGetSet<String>(descriptor) {
				public String getValue() {
					return viewModel.getGenderString();
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		} else if (propertyName.equals("title")) {
			PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
			AbstractGetSet<?> valueModel = new AbstractGetSet<String>(descriptor) {
				public String getValue() {
					return viewModel.getTitle();
				}

				public void setValue(String newValue) {
					viewModel.setTitle(newValue);
				}
			};
			return new SimpleProperty(this, descriptor, valueModel);
		}
		// Unknown names yield null rather than throwing.
		return null;
	}

	@Override
	public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
		return null;
	}

	@Override
	public Function tryToCreateFunction(MethodDescriptor eventMethod) {
		// Matches by equality with freshly built descriptors, so the names and parameter types
		// here must agree with eventMethods.
		if (eventMethod.equals(createMethodDescriptor("modifyBirthday"))) {
			return new Function() {
				public Object call(Object... args) {
					viewModel.modifyBirthday();
					// Each function returns null because the view model methods return nothing.
					return null;
				}
			};
		} else if (eventMethod.equals(createMethodDescriptor("confirm"))) {
			return new Function() {
				public Object call(Object... args) {
					viewModel.confirm();
					return null;
				}
			};
		} else if (eventMethod.equals(createMethodDescriptor("uploadAvatar", Bitmap.class))) {
			return new Function() {
				public Object call(Object... args) {
					// Needs at least one argument whose first element is a Bitmap or null;
					// otherwise the index or the cast throws.
					viewModel.uploadAvatar((Bitmap) args[0]);
					return null;
				}
			};
		} else if (eventMethod.equals(createMethodDescriptor("modifyAvatar"))) {
			return new Function() {
				public Object call(Object... args) {
					viewModel.modifyAvatar();
					return null;
				}
			};
		} else if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
			return new Function() {
				public Object call(Object... args) {
					viewModel.rightAction();
					return null;
				}
			};
		} else if (eventMethod.equals(createMethodDescriptor("modifyGender"))) {
			return new Function() {
				public Object call(Object... args) {
					viewModel.modifyGender();
					return null;
				}
			};
		} else if (eventMethod.equals(createMethodDescriptor("onImagePicked", Bitmap.class))) {
			return new Function() {
				public Object call(Object... args) {
					// Same argument rule as uploadAvatar. Passing null clears the pending avatar
					// in the view model, so isAvatarChanged becomes false.
					viewModel.onImagePicked((Bitmap) args[0]);
					return null;
				}
			};
		} else if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
			return new Function() {
				public Object call(Object... args) {
					viewModel.leftAction();
					return null;
				}
			};
		}
		// Descriptors not listed in eventMethods yield null.
		return null;
	}
}
