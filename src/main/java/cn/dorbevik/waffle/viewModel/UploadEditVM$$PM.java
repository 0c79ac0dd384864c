package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.filter.FilterItem;
import cn.dorbevik.waffle.item.Sticker;
import cn.dorbevik.waffle.viewModel.itemVMs.FilterItemVM$$IPM;
import cn.dorbevik.waffle.viewModel.itemVMs.StickerItemVM$$IPM;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;

/**
 * Binding table for UploadEditVM: it maps property, list and event names to calls on the view
 * model, so each name here must match a method on UploadEditVM.
 */
public class UploadEditVM$$PM extends org.robobinding.presentationmodel.a_2 {
    final UploadEditVM viewModel;

    public UploadEditVM$$PM(UploadEditVM bindingObject) {
        super(bindingObject);
        viewModel = bindingObject;
    }

    public Set<String> propertyNames() {
        // Only names in this set can be bound as plain properties; textSizeString is listed beside
        // textSize because a view binds to it separately.
        return u.a(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "rightActionEnabled", "rightActionResId", "textSize", "textSizeString", "title"});
    }

    public Set<String> dataSetPropertyNames() {
        // Names bound as lists of row items and not as single values.
        return u.a(new String[]{"filterList", "stickerList"});
    }

    public Set<org.robobinding.e.f> eventMethods() {
        // Event names with their parameter types; applyFilter and insertSticker need a matching
        // type or the lookup in tryToCreateFunction will not find them.
        return u.a(new org.robobinding.e.f[]{a("insertText"), a("switchDirection"), a("changeColor"), a("switchTextWeight"), a("recycle"), a("applyFilter", FilterItem.FilterType.class), a("rightAction"), a("leftAction"), a("insertSticker", Sticker.class)});
    }

    public Map<String, Set<String>> propertyDependencies() {
        Map<String, Set<String>> dependencies = m.a();
        // A change to textSize also refreshes textSizeString, because the view model notifies only
        // "textSize".
        dependencies.put("textSizeString", u.a(new String[]{"textSize"}));
        return dependencies;
    }

    /**
     * Returns null for any name that is not a list property here, so binding that name cannot go
     * on.
     */
    public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
        if (propertyName.equals("stickerList")) {
            x descriptor = a(List.class, propertyName);
            // Each sticker row gets a new StickerItemVM wrapped in its item presentation model;
            // the view type id is not used, so every row is built the same way.
            return new org.robobinding.g.e_2(this, descriptor, new org.robobinding.g.o(new org.robobinding.itempresentationmodel.h() {
                public RefreshableItemPresentationModel a(int viewTypeId) {
                    return new StickerItemVM$$IPM(viewModel.createStickerItemVM());
                }
            }, new org.robobinding.g.b_2(descriptor) {
                public Object b() {
                    return getValue();
                }

                // Reads the list again on every call, so rows follow the view model's current
                // list.
                public List getValue() {
                    return viewModel.getStickerList();
                }
            }), org.robobinding.a.c_2.YES);
        } else if (propertyName.equals("filterList")) {
            x descriptor = a(List.class, propertyName);
            return new org.robobinding.g.e_2(this, descriptor, new org.robobinding.g.o(new org.robobinding.itempresentationmodel.h() {
                public RefreshableItemPresentationModel a(int viewTypeId) {
                    return new FilterItemVM$$IPM(viewModel.createFilterItemVM());
                }
            }, new org.robobinding.g.b_2(descriptor) {
                public Object b() {
                    return getValue();
                }

                public List getValue() {
                    return viewModel.getFilterList();
                }
            }), org.robobinding.a.c_2.YES);
        } else {
            return null;
        }
    }

    public af tryToCreateProperty(String propertyName) {
        if (propertyName.equals("textSizeString")) {
            // Read only, so a view cannot write a value back to textSizeString.
            x descriptor = a(String.class, propertyName, true, false);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public Object b() {
                    return getValue();
                }

                public String getValue() {
                    return viewModel.getTextSizeString();
                }
            });
        } else if (propertyName.equals("title")) {
            x descriptor = a(String.class, propertyName, true, true);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public void a(Object value) {
                    setValue((String) value);
                }

                public Object b() {
                    return getValue();
                }

                public String getValue() {
                    return viewModel.getTitle();
                }

                public void setValue(String value) {
                    viewModel.setTitle(value);
                }
            });
        } else if (propertyName.equals("leftActionResId")) {
            x descriptor = a(Integer.class, propertyName, true, true);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public void a(Object value) {
                    setValue((Integer) value);
                }

                public Object b() {
                    return getValue();
                }

                public Integer getValue() {
                    return viewModel.getLeftActionResId();
                }

                public void setValue(Integer value) {
                    viewModel.setLeftActionResId(value);
                }
            });
        } else if (propertyName.equals("rightActionEnabled")) {
            x descriptor = a(Boolean.class, propertyName, true, true);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public void a(Object value) {
                    setValue((Boolean) value);
                }

                public Object b() {
                    return getValue();
                }

                public Boolean getValue() {
                    return viewModel.getRightActionEnabled();
                }

                public void setValue(Boolean value) {
                    viewModel.setRightActionEnabled(value);
                }
            });
        } else if (propertyName.equals("textSize")) {
            // Read and write: a bound value goes straight to setTextSize, which notifies
            // "textSize" and, by the dependency, textSizeString.
            x descriptor = a(Float.class, propertyName, true, true);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public void a(Object value) {
                    setValue((Float) value);
                }

                public Object b() {
                    return getValue();
                }

                public Float getValue() {
                    return viewModel.getTextSize();
                }

                // Unboxing a null Float from the view would throw here.
                public void setValue(Float value) {
                    viewModel.setTextSize(value);
                }
            });
        } else if (propertyName.equals("loading")) {
            x descriptor = a(Boolean.class, propertyName, true, true);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public void a(Object value) {
                    setValue((Boolean) value);
                }

                public Object b() {
                    return getValue();
                }

                public Boolean getValue() {
                    return viewModel.isLoading();
                }

                public void setValue(Boolean value) {
                    viewModel.setLoading(value);
                }
            });
        } else if (propertyName.equals("rightActionResId")) {
            x descriptor = a(Integer.class, propertyName, true, true);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public void a(Object value) {
                    setValue((Integer) value);
                }

                public Object b() {
                    return getValue();
                }

                public Integer getValue() {
                    return viewModel.getRightActionResId();
                }

                public void setValue(Integer value) {
                    viewModel.setRightActionResId(value);
                }
            });
        } else if (propertyName.equals("login")) {
            // Read only: login can be shown but not set through binding.
            x descriptor = a(Boolean.class, propertyName, true, false);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public Object b() {
                    return getValue();
                }

                public Boolean getValue() {
                    return viewModel.isLogin();
                }
            });
        } else if (propertyName.equals("leftActionEnabled")) {
            x descriptor = a(Boolean.class, propertyName, true, true);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public void a(Object value) {
                    setValue((Boolean) value);
                }

                public Object b() {
                    return getValue();
                }

                public Boolean getValue() {
                    return viewModel.getLeftActionEnabled();
                }

                public void setValue(Boolean value) {
                    viewModel.setLeftActionEnabled(value);
                }
            });
        } else {
            // Null means the name is not a property of this model.
            return null;
        }
    }

    @Override
    public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f eventMethod) {
        if (eventMethod.equals(a("insertText"))) {
            return new org.robobinding.e.a_2() {
                public Object a(Object... arguments) {
                    viewModel.insertText();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("switchDirection"))) {
            return new org.robobinding.e.a_2() {
                public Object a(Object... arguments) {
                    viewModel.switchDirection();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("changeColor"))) {
            return new org.robobinding.e.a_2() {
                public Object a(Object... arguments) {
                    viewModel.changeColor();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("switchTextWeight"))) {
            return new org.robobinding.e.a_2() {
                public Object a(Object... arguments) {
                    viewModel.switchTextWeight();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("recycle"))) {
            return new org.robobinding.e.a_2() {
                public Object a(Object... arguments) {
                    viewModel.recycle();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("applyFilter", FilterItem.FilterType.class))) {
            return new org.robobinding.e.a_2() {
                public Object a(Object... arguments) {
                    // The first argument is cast with no check, so the view must pass a
                    // FilterType.
                    viewModel.applyFilter((FilterItem.FilterType) arguments[0]);
                    return null;
                }
            };
        } else if (eventMethod.equals(a("rightAction"))) {
            return new org.robobinding.e.a_2() {
                public Object a(Object... arguments) {
                    viewModel.rightAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("leftAction"))) {
            return new org.robobinding.e.a_2() {
                public Object a(Object... arguments) {
                    viewModel.leftAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(a("insertSticker", Sticker.class))) {
            return new org.robobinding.e.a_2() {
                public Object a(Object... arguments) {
                    // The first argument must be a Sticker or the cast throws.
                    viewModel.insertSticker((Sticker) arguments[0]);
                    return null;
                }
            };
        } else {
            // Null means no event with that name and parameter types.
            return null;
        }
    }
}
