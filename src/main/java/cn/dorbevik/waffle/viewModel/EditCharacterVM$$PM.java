/*
 * Adapts EditCharacterVM to the RoboBinding presentation-model contract so that layouts can bind
 * to its values and events by name. The binder first reads the advertised property names and event
 * descriptors. It then asks tryToCreateProperty or tryToCreateFunction for each one it needs. Each
 * property is a SimpleProperty whose AbstractGetSet forwards reads to a getter and writes to a
 * setter on the wrapped view model, and each event is a Function that calls the matching
 * view-model method. The wrapped instance is the only state, and every property and function
 * created here shares it.
 */
package cn.dorbevik.waffle.viewModel;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.dorbevik.waffle.item.CharacterInfo;
import cn.dorbevik.waffle.item.ImageInfo;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

/**
 * Each call to tryToCreateProperty or tryToCreateFunction builds a new adapter object; nothing is
 * cached in this class.
 */
public class EditCharacterVM$$PM extends AbstractPresentationModelObject {
    /**
     * Target of every getter, setter and event call built below; the same instance is also handed
     * to the superclass constructor.
     */
    final EditCharacterVM viewModel;

    /**
     * The view model is not used here beyond being stored; the adapters dereference it only when
     * they are later read, written or called.
     */
    public EditCharacterVM$$PM(EditCharacterVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Fourteen bindable names, each with a matching branch in tryToCreateProperty; any name
        // not listed here gets null from that method.
        return Sets.newHashSet("avatar", "avatarChanged", "avatarImage", "characterId", "characterModel", "leftActionEnabled", "leftActionResId", "loading", "login", "modify", "nickname", "rightActionEnabled", "rightActionResId", "title");
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // No list-valued bindings are exposed, so the view model's custom property list is not
        // bound as a data set; tryToCreateDataSetProperty matches this by always returning null.
        return Sets.newHashSet();
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        // Each descriptor pairs a method name with its parameter types, and tryToCreateFunction
        // compares against these exact pairs; modifyCharacter is exposed only in its String
        // overload, so its no-argument form cannot be reached by binding.
        return Sets.newHashSet(createMethodDescriptor("updatePropertyList", List.class), createMethodDescriptor("confirm"), createMethodDescriptor("modifyAvatar"), createMethodDescriptor("rightAction"), createMethodDescriptor("createCharacter", String.class), createMethodDescriptor("addProperty"), createMethodDescriptor("uploadAvatar", Bitmap.class), createMethodDescriptor("modifyCharacter", String.class), createMethodDescriptor("onImagePicked", Bitmap.class), createMethodDescriptor("delete"), createMethodDescriptor("leftAction"));
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // Empty, so no property is refreshed automatically when another one changes; the view
        // model raises change notices itself, as setCharacterModel does for avatar, nickname and
        // modify.
        return Maps.newHashMap();
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        // Chain of name comparisons. The matching branch builds a descriptor whose last two flags
        // say whether the property can be read and written, then wraps an AbstractGetSet that
        // overrides only the directions those flags allow.
        SimpleProperty binding;
        final PropertyDescriptor descriptor;
        final AbstractGetSet valueModel;
        if (propertyName.equals("characterId")) {
            // Read-only: only getValue is overridden, so the id always comes from the current
            // character and cannot be set from a view.
            descriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            valueModel = new AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return get();
                }

                public String get() {
                    return viewModel.getCharacterId();
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("characterModel")) {
            // Write-only: a bound value replaces the whole character object, after which the view
            // model announces avatar, nickname and modify as changed.
            descriptor = createPropertyDescriptor(CharacterInfo.class, propertyName, false, true);
            valueModel = new AbstractGetSet<CharacterInfo>(descriptor) {
                @Override
                public void setValue(CharacterInfo object) {
                    viewModel.setCharacterModel(object);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("avatar")) {
            descriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            valueModel = new AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return get();
                }

                public String get() {
                    return viewModel.getAvatar();
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("rightActionResId")) {
            // Read-write: setValue casts the incoming Object to Integer before passing it on, so a
            // bound value of any other type fails with ClassCastException.
            descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
            valueModel = new AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object object) {
                    set((Integer) object);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                public Integer get() {
                    return viewModel.getRightActionResId();
                }

                public void set(Integer object) {
                    viewModel.setRightActionResId(object);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("modify")) {
            // Read-write switch between creating and editing; setModify takes a primitive boolean,
            // so the bound value must be a non-null Boolean.
            descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            valueModel = new AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object object) {
                    set((Boolean) object);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.isModify();
                }

                public void set(Boolean object) {
                    viewModel.setModify(object);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("rightActionEnabled")) {
            descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            valueModel = new AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object object) {
                    set((Boolean) object);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.getRightActionEnabled();
                }

                public void set(Boolean object) {
                    viewModel.setRightActionEnabled(object);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("loading")) {
            // Read-write busy flag; the view model raises it before its network requests and
            // clears it when a request finishes or fails.
            descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            valueModel = new AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object object) {
                    set((Boolean) object);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.isLoading();
                }

                public void set(Boolean object) {
                    viewModel.setLoading(object);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("title")) {
            // Read-write; the view model sets an initial title from a string resource in its
            // constructor, and a bound view shows that until something writes a new one.
            descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
            valueModel = new AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object object) {
                    set((String) object);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                public String get() {
                    return viewModel.getTitle();
                }

                public void set(String object) {
                    viewModel.setTitle(object);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("leftActionResId")) {
            // Read-write; it starts as the back icon that the view model constructor assigns.
            descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
            valueModel = new AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object object) {
                    set((Integer) object);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                public Integer get() {
                    return viewModel.getLeftActionResId();
                }

                public void set(Integer object) {
                    viewModel.setLeftActionResId(object);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("avatarImage")) {
            // Write-only: the image is stored as the current character's avatar, and a change
            // notice for avatar follows so that views bound to avatar refresh.
            descriptor = createPropertyDescriptor(ImageInfo.class, propertyName, false, true);
            valueModel = new AbstractGetSet<ImageInfo>(descriptor) {
                @Override
                public void setValue(ImageInfo object) {
                    viewModel.setAvatarImage(object);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("login")) {
            descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            valueModel = new AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.isLogin();
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("leftActionEnabled")) {
            descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            valueModel = new AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object object) {
                    set((Boolean) object);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.getLeftActionEnabled();
                }

                public void set(Boolean object) {
                    viewModel.setLeftActionEnabled(object);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("nickname")) {
            descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
            valueModel = new AbstractGetSet(descriptor) {
                @Override
                public void setValue(Object object) {
                    set((String) object);
                }

                @Override
                public Object getValue() {
                    return get();
                }

                public String get() {
                    return viewModel.getNickname();
                }

                public void set(String object) {
                    viewModel.setNickname(object);
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else if (propertyName.equals("avatarChanged")) {
            // Read-only and derived: true once an image has been picked, because isAvatarChanged
            // only tests the stored bitmap for null.
            descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            valueModel = new AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return get();
                }

                public Boolean get() {
                    return viewModel.isAvatarChanged();
                }
            };
            binding = new SimpleProperty(this, descriptor, valueModel);
        } else {
            // Unknown names yield null rather than an exception, leaving the caller to decide how
            // to treat an unmatched binding.
            binding = null;
        }
        return binding;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        // Always null, consistent with the empty set of data-set property names.
        return null;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor eventMethod) {
        // Each check builds a fresh descriptor and relies on equality by name and parameter types.
        // The first match returns a Function that forwards to the view model and returns null,
        // since every target method is void.
        if (eventMethod.equals(createMethodDescriptor("updatePropertyList", List.class))) {
            return new Function() {
                @Override
                public Object call(Object... parameters) {
                    // parameters[0] is cast to the declared parameter type; calling with no
                    // arguments throws ArrayIndexOutOfBoundsException, and an argument of the
                    // wrong type throws ClassCastException.
                    viewModel.updatePropertyList((List) parameters[0]);
                    return null;
                }
            };
        }
        // Bound action that validates the input and starts the save; EditCharacterVM.confirm
        // decides the order of checks and requests.
        if (eventMethod.equals(createMethodDescriptor("confirm"))) {
            return new Function() {
                @Override
                public Object call(Object... parameters) {
                    viewModel.confirm();
                    return null;
                }
            };
        }
        if (eventMethod.equals(createMethodDescriptor("modifyAvatar"))) {
            return new Function() {
                @Override
                public Object call(Object... parameters) {
                    viewModel.modifyAvatar();
                    return null;
                }
            };
        }
        if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
            return new Function() {
                @Override
                public Object call(Object... parameters) {
                    viewModel.rightAction();
                    return null;
                }
            };
        }
        if (eventMethod.equals(createMethodDescriptor("createCharacter", String.class))) {
            return new Function() {
                @Override
                public Object call(Object... parameters) {
                    viewModel.createCharacter((String) parameters[0]);
                    return null;
                }
            };
        }
        if (eventMethod.equals(createMethodDescriptor("addProperty"))) {
            return new Function() {
                @Override
                public Object call(Object... parameters) {
                    viewModel.addProperty();
                    return null;
                }
            };
        }
        // The bitmap is passed straight through; uploadAvatar raises loading, then creates or
        // modifies the character depending on the modify flag.
        if (eventMethod.equals(createMethodDescriptor("uploadAvatar", Bitmap.class))) {
            return new Function() {
                @Override
                public Object call(Object... parameters) {
                    viewModel.uploadAvatar((Bitmap) parameters[0]);
                    return null;
                }
            };
        }
        // Binds the String overload, which does not raise loading itself, unlike the no-argument
        // form that confirm uses.
        if (eventMethod.equals(createMethodDescriptor("modifyCharacter", String.class))) {
            return new Function() {
                @Override
                public Object call(Object... parameters) {
                    viewModel.modifyCharacter((String) parameters[0]);
                    return null;
                }
            };
        }
        // Only stores the bitmap; it becomes the upload source when confirm runs.
        if (eventMethod.equals(createMethodDescriptor("onImagePicked", Bitmap.class))) {
            return new Function() {
                @Override
                public Object call(Object... parameters) {
                    viewModel.onImagePicked((Bitmap) parameters[0]);
                    return null;
                }
            };
        }
        // The view model does nothing here unless it is in modify mode.
        if (eventMethod.equals(createMethodDescriptor("delete"))) {
            return new Function() {
                @Override
                public Object call(Object... parameters) {
                    viewModel.delete();
                    return null;
                }
            };
        }
        if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
            return new Function() {
                @Override
                public Object call(Object... parameters) {
                    viewModel.leftAction();
                    return null;
                }
            };
        }
        // No descriptor matched; null tells the caller this model has no such function.
        return null;
    }
}
