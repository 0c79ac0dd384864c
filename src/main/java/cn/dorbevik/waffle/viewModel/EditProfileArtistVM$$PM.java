package cn.dorbevik.waffle.viewModel;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;

/**
 * Binding adapter that exposes the view model's properties and event methods to org.robobinding by
 * name. Each name maps to a getter, and to a setter where the property is writable.
 */
public class EditProfileArtistVM$$PM extends org.robobinding.presentationmodel.a_2 {
  final EditProfileArtistVM viewModel;
  
  public EditProfileArtistVM$$PM(EditProfileArtistVM viewModel) {
    super(viewModel);
    this.viewModel = viewModel;
  }
  
  @Override
  public Set<String> propertyNames() {
    // This set has to list every name that tryToCreateProperty handles, since the binder asks for
    // properties by these names.
    return u.a(new String[]{"avatar", "avatarChanged", "description", "leftActionEnabled", "leftActionResId", "loading", "login", "nickname", "profileColor", "rightActionEnabled", "rightActionResId", "title"});
  }
  
  @Override
  public af tryToCreateProperty(String propertyName) {
    af propertyBinding;
    if (propertyName.equals("leftActionResId")) {
      // Every property is created the same way, with a type, the name and two flags. The second
      // flag is true exactly where a setter is wired below.
      x propertyDescriptor = a(Integer.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
          @Override
          public void a(Object value) {
            setValue((Integer) value);
          }

          @Override
          public Object b() {
            return getValue();
          }

          public Integer getValue() {
            return EditProfileArtistVM$$PM.this.viewModel.getLeftActionResId();
          }

          public void setValue(Integer value) {
            EditProfileArtistVM$$PM.this.viewModel.setLeftActionResId(value);
          }
        };
      return new af(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("profileColor")) {
      x propertyDescriptor = a(String.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
          @Override
          public void a(Object value) {
            setValue((String) value);
          }

          @Override
          public Object b() {
            return getValue();
          }

          public String getValue() {
            return EditProfileArtistVM$$PM.this.viewModel.getProfileColor();
          }

          public void setValue(String value) {
            EditProfileArtistVM$$PM.this.viewModel.setProfileColor(value);
          }
        };
      return new af(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("rightActionEnabled")) {
      x propertyDescriptor = a(Boolean.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
          @Override
          public void a(Object value) {
            setValue((Boolean) value);
          }

          @Override
          public Object b() {
            return getValue();
          }

          public Boolean getValue() {
            return EditProfileArtistVM$$PM.this.viewModel.getRightActionEnabled();
          }

          public void setValue(Boolean value) {
            EditProfileArtistVM$$PM.this.viewModel.setRightActionEnabled(value);
          }
        };
      return new af(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("avatarChanged")) {
      // Read-only because it is derived from whether a bitmap has been picked; there is no setter
      // to call.
      x propertyDescriptor = a(Boolean.class, propertyName, true, false);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
          @Override
          public Object b() {
            return getValue();
          }

          public Boolean getValue() {
            return EditProfileArtistVM$$PM.this.viewModel.isAvatarChanged();
          }
        };
      return new af(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("leftActionEnabled")) {
      x propertyDescriptor = a(Boolean.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
          @Override
          public void a(Object value) {
            setValue((Boolean) value);
          }

          @Override
          public Object b() {
            return getValue();
          }

          public Boolean getValue() {
            return EditProfileArtistVM$$PM.this.viewModel.getLeftActionEnabled();
          }

          public void setValue(Boolean value) {
            EditProfileArtistVM$$PM.this.viewModel.setLeftActionEnabled(value);
          }
        };
      return new af(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("title")) {
      x propertyDescriptor = a(String.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
          @Override
          public void a(Object value) {
            setValue((String) value);
          }

          @Override
          public Object b() {
            return getValue();
          }

          public String getValue() {
            return EditProfileArtistVM$$PM.this.viewModel.getTitle();
          }

          public void setValue(String value) {
            EditProfileArtistVM$$PM.this.viewModel.setTitle(value);
          }
        };
      return new af(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("avatar")) {
      // Read-only because the value is a URL built from the profile's avatar, not a stored field.
      x propertyDescriptor = a(String.class, propertyName, true, false);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
          @Override
          public Object b() {
            return getValue();
          }

          public String getValue() {
            return EditProfileArtistVM$$PM.this.viewModel.getAvatar();
          }
        };
      return new af(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("description")) {
      x propertyDescriptor = a(String.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
          @Override
          public void a(Object value) {
            setValue((String) value);
          }

          @Override
          public Object b() {
            return getValue();
          }

          public String getValue() {
            return EditProfileArtistVM$$PM.this.viewModel.getDescription();
          }

          public void setValue(String value) {
            EditProfileArtistVM$$PM.this.viewModel.setDescription(value);
          }
        };
      return new af(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("rightActionResId")) {
      x propertyDescriptor = a(Integer.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
          @Override
          public void a(Object value) {
            setValue((Integer) value);
          }

          @Override
          public Object b() {
            return getValue();
          }

          public Integer getValue() {
            return EditProfileArtistVM$$PM.this.viewModel.getRightActionResId();
          }

          public void setValue(Integer value) {
            EditProfileArtistVM$$PM.this.viewModel.setRightActionResId(value);
          }
        };
      return new af(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("login")) {
      // Read-only, like avatarChanged and avatar.
      x propertyDescriptor = a(Boolean.class, propertyName, true, false);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
          @Override
          public Object b() {
            return getValue();
          }

          public Boolean getValue() {
            return EditProfileArtistVM$$PM.this.viewModel.isLogin();
          }
        };
      return new af(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("loading")) {
      x propertyDescriptor = a(Boolean.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
          @Override
          public void a(Object value) {
            setValue((Boolean) value);
          }

          @Override
          public Object b() {
            return getValue();
          }

          public Boolean getValue() {
            return EditProfileArtistVM$$PM.this.viewModel.isLoading();
          }

          public void setValue(Boolean value) {
            EditProfileArtistVM$$PM.this.viewModel.setLoading(value);
          }
        };
      return new af(this, propertyDescriptor, propertyValueModel);
    } 
    if (propertyName.equals("nickname")) {
      x propertyDescriptor = a(String.class, propertyName, true, true);
      org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
          @Override
          public void a(Object value) {
            setValue((String) value);
          }

          @Override
          public Object b() {
            return getValue();
          }

          public String getValue() {
            return EditProfileArtistVM$$PM.this.viewModel.getNickname();
          }

          public void setValue(String value) {
            EditProfileArtistVM$$PM.this.viewModel.setNickname(value);
          }
        };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else {
      // An unknown name yields null rather than an exception.
      propertyBinding = null;
    } 
    return propertyBinding;
  }
  
  @Override
  public Set<String> dataSetPropertyNames() {
    // There are no list-valued properties on this screen, so both data-set hooks are empty.
    return u.a();
  }
  
  @Override
  public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
    return null;
  }
  
  @Override
  public Set<org.robobinding.e.f> eventMethods() {
    // The parameter types are part of each key, so uploadAvatar and onImagePicked only match when
    // they are given Bitmap.class.
    return u.a(new org.robobinding.e.f[]{a("rightAction"), a("confirm"), a("uploadAvatar", Bitmap.class), a("leftAction"), a("createCharacter"), a("onImagePicked", Bitmap.class), a("modifyAvatar")});
  }
  
  @Override
  public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f method) {
    return method.equals(a("rightAction"))? new org.robobinding.e.a_2() {
        @Override
        public Object a(Object... args) {
          EditProfileArtistVM$$PM.this.viewModel.rightAction();
          return null;
        }
      } : (method.equals(a("confirm"))? new org.robobinding.e.a_2() {
          @Override
          public Object a(Object... args) {
            EditProfileArtistVM$$PM.this.viewModel.confirm();
            return null;
          }
        } : (method.equals(a("uploadAvatar", Bitmap.class))? new org.robobinding.e.a_2() {
          @Override
          public Object a(Object... args) {
            // The first argument is cast to Bitmap without a check, so the caller must pass a
            // Bitmap.
            EditProfileArtistVM$$PM.this.viewModel.uploadAvatar((Bitmap)args[0]);
            return null;
          }
        } : (method.equals(a("leftAction"))? new org.robobinding.e.a_2() {
          @Override
          public Object a(Object... args) {
            EditProfileArtistVM$$PM.this.viewModel.leftAction();
            return null;
          }
        } : (method.equals(a("createCharacter"))? new org.robobinding.e.a_2() {
          @Override
          public Object a(Object... args) {
            EditProfileArtistVM$$PM.this.viewModel.createCharacter();
            return null;
          }
        } : (method.equals(a("onImagePicked", Bitmap.class))? new org.robobinding.e.a_2() {
          @Override
          public Object a(Object... args) {
            EditProfileArtistVM$$PM.this.viewModel.onImagePicked((Bitmap)args[0]);
            return null;
          }
        } : (method.equals(a("modifyAvatar"))? new org.robobinding.e.a_2() {
          @Override
          public Object a(Object... args) {
            EditProfileArtistVM$$PM.this.viewModel.modifyAvatar();
            return null;
          }
        } : null))))));
  }
  
  @Override
  public Map<String, Set<String>> propertyDependencies() {
    // There are no declared dependencies between properties; the view model sends each change
    // notification itself.
    return m.a();
  }
}
