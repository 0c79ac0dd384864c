/*
 * Adapts EditProfileArtistVM to the RoboBinding presentation-model contract so that layouts can
 * bind to it by name. propertyNames and eventMethods list what the binder may ask for.
 * tryToCreateProperty and tryToCreateFunction then turn one of those names or descriptors into an
 * object whose getValue, setValue or call delegates straight to the single wrapped view model. No
 * state is kept here apart from that reference. Change notifications come from the view model
 * itself, since no property dependencies are declared.
 */
package cn.dorbevik.waffle.viewModel;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

/**
 * Every property and function built below closes over the viewModel field, so all reads, writes
 * and calls reach the same instance that the constructor received.
 */
public class EditProfileArtistVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
  final EditProfileArtistVM viewModel;
  
  /**
   * The same instance goes to the superclass and to the field, so the base class and the
   * delegating closures work on one object.
   */
  public EditProfileArtistVM$$PM(EditProfileArtistVM viewModel) {
    super(viewModel);
    this.viewModel = viewModel;
  }
  
  @Override
  public Set<String> propertyNames() {
    // These twelve names must match the twelve branches in tryToCreateProperty one for one; a name
    // listed here without a branch would make that method return null for it.
    return Sets.newHashSet(new String[]{"avatar", "avatarChanged", "description", "leftActionEnabled", "leftActionResId", "loading", "login", "nickname", "profileColor", "rightActionEnabled", "rightActionResId", "title"});
  }
  
  @Override
  public SimpleProperty tryToCreateProperty(String propertyName) {
    // Only the last branch assigns this variable; every earlier branch returns directly.
    SimpleProperty propertyBinding;
    // Branches are tried in sequence by exact, case-sensitive string equality, so
    // "LeftActionResId" matches none of them and falls through to the null result at the end.
    if (propertyName.equals("leftActionResId")) {
      // Both flags are true, and the value model below overrides setValue as well as getValue, so
      // this property is read from and written to the view model.
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
          @Override
          public void setValue(Object value) {
            // The untyped setter casts to the typed overload, so a binder that passes a value of
            // another type gets a ClassCastException here instead of a call on the view model.
            setValue((Integer) value);
          }

          public Integer getValue() {
            return viewModel.getLeftActionResId();
          }

          public void setValue(Integer value) {
            viewModel.setLeftActionResId(value);
          }
        };
      // The property holds this presentation model, the descriptor and the delegating value model,
      // so each call to getValue asks the view model afresh.
      return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("profileColor")) {
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
          @Override
          public void setValue(Object value) {
            setValue((String) value);
          }

          public String getValue() {
            return viewModel.getProfileColor();
          }

          public void setValue(String value) {
            viewModel.setProfileColor(value);
          }
        };
      return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("rightActionEnabled")) {
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
          @Override
          public void setValue(Object value) {
            setValue((Boolean) value);
          }

          public Boolean getValue() {
            return viewModel.getRightActionEnabled();
          }

          public void setValue(Boolean value) {
            viewModel.setRightActionEnabled(value);
          }
        };
      return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("avatarChanged")) {
      // The last flag is false, and the value model overrides only getValue, so avatarChanged is
      // read-only and is driven by the view model's avatarBitmap field.
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
          public Boolean getValue() {
            return viewModel.isAvatarChanged();
          }
        };
      return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("leftActionEnabled")) {
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
          @Override
          public void setValue(Object value) {
            setValue((Boolean) value);
          }

          public Boolean getValue() {
            return viewModel.getLeftActionEnabled();
          }

          public void setValue(Boolean value) {
            viewModel.setLeftActionEnabled(value);
          }
        };
      return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("title")) {
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
          @Override
          public void setValue(Object value) {
            setValue((String) value);
          }

          public String getValue() {
            return viewModel.getTitle();
          }

          public void setValue(String value) {
            viewModel.setTitle(value);
          }
        };
      return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("avatar")) {
      // This is read-only like avatarChanged: a view can show the avatar URL but cannot set it
      // through binding.
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
          public String getValue() {
            return viewModel.getAvatar();
          }
        };
      return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("description")) {
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
          @Override
          public void setValue(Object value) {
            setValue((String) value);
          }

          public String getValue() {
            return viewModel.getDescription();
          }

          public void setValue(String value) {
            viewModel.setDescription(value);
          }
        };
      return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("rightActionResId")) {
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
          @Override
          public void setValue(Object value) {
            setValue((Integer) value);
          }

          public Integer getValue() {
            return viewModel.getRightActionResId();
          }

          public void setValue(Integer value) {
            viewModel.setRightActionResId(value);
          }
        };
      return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("login")) {
      // This is read-only and backed by isLogin, which is declared outside the shown view model
      // code.
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
          public Boolean getValue() {
            return viewModel.isLogin();
          }
        };
      return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("loading")) {
      // This is writable by binding, and the view model also flips it around each network request,
      // so a view bound to it sees both kinds of change.
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
          @Override
          public void setValue(Object value) {
            setValue((Boolean) value);
          }

          public Boolean getValue() {
            return viewModel.isLoading();
          }

          public void setValue(Boolean value) {
            viewModel.setLoading(value);
          }
        };
      return new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("nickname")) {
      PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
      org.robobinding.property.AbstractGetSet propertyValueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
          @Override
          public void setValue(Object value) {
            setValue((String) value);
          }

          public String getValue() {
            return viewModel.getNickname();
          }

          public void setValue(String value) {
            viewModel.setNickname(value);
          }
        };
      // The last branch keeps the same delegation pattern but stores its result so that the else
      // branch can share the single return statement.
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else {
      // Any name outside the twelve handled above ends here, and the caller receives null rather
      // than an exception.
      propertyBinding = null;
    } 
    return propertyBinding;
  }
  
  @Override
  public Set<String> dataSetPropertyNames() {
    // This view model has no list-backed properties, so the set is empty and matches
    // tryToCreateDataSetProperty always returning null.
    return Sets.newHashSet();
  }
  
  @Override
  public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
    return null;
  }
  
  @Override
  public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
    // Seven descriptors are listed here, and each has a matching branch in tryToCreateFunction;
    // uploadAvatar and onImagePicked carry a Bitmap parameter type as part of their descriptor.
    return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{createMethodDescriptor("rightAction"), createMethodDescriptor("confirm"), createMethodDescriptor("uploadAvatar", Bitmap.class), createMethodDescriptor("leftAction"), createMethodDescriptor("createCharacter"), createMethodDescriptor("onImagePicked", Bitmap.class), createMethodDescriptor("modifyAvatar")});
  }
  
  @Override
  public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor method) {
    // Each candidate descriptor is rebuilt and compared for equality, so the parameter types take
    // part in the match: a request for onImagePicked with no parameters matches none of the
    // branches and yields null.
    return method.equals(createMethodDescriptor("rightAction"))? new org.robobinding.function.Function() {
        @Override
        public Object call(Object... args) {
          viewModel.rightAction();
          return null;
        }
      } : (method.equals(createMethodDescriptor("confirm"))? new org.robobinding.function.Function() {
          @Override
          public Object call(Object... args) {
            viewModel.confirm();
            return null;
          }
        } : (method.equals(createMethodDescriptor("uploadAvatar", Bitmap.class))? new org.robobinding.function.Function() {
          @Override
          public Object call(Object... args) {
            // The first argument is cast to Bitmap; the descriptor promises one Bitmap parameter,
            // and any further arguments are ignored.
            viewModel.uploadAvatar((Bitmap)args[0]);
            return null;
          }
        } : (method.equals(createMethodDescriptor("leftAction"))? new org.robobinding.function.Function() {
          @Override
          public Object call(Object... args) {
            viewModel.leftAction();
            return null;
          }
        } : (method.equals(createMethodDescriptor("createCharacter"))? new org.robobinding.function.Function() {
          @Override
          public Object call(Object... args) {
            viewModel.createCharacter();
            return null;
          }
        } : (method.equals(createMethodDescriptor("onImagePicked", Bitmap.class))? new org.robobinding.function.Function() {
          @Override
          public Object call(Object... args) {
            // The picked image goes straight to the view model, which stores it and raises
            // avatarChanged itself.
            viewModel.onImagePicked((Bitmap)args[0]);
            return null;
          }
        } : (method.equals(createMethodDescriptor("modifyAvatar"))? new org.robobinding.function.Function() {
          @Override
          public Object call(Object... args) {
            viewModel.modifyAvatar();
            return null;
          }
        } : null))))));
  }
  
  @Override
  public Map<String, Set<String>> propertyDependencies() {
    // No dependencies are declared, so a change to one property never refreshes another
    // automatically; the view model has to call notifyPropertyChanged for each affected name, as
    // onImagePicked does for avatarChanged.
    return Maps.newHashMap();
  }
}
