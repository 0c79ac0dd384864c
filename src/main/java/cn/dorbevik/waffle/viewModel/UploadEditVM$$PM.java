/*
 * Exposes an UploadEditVM to the RoboBinding layer by telling the binder which simple properties,
 * list properties and event methods exist, then building an accessor for each name on request.
 * Simple properties wrap the view model's getters and setters in AbstractGetSet objects. The two
 * list properties also supply a factory that makes one item presentation model per row through the
 * view model's create methods. Event methods become Function objects that call the view model,
 * which hands most of them on to its actions listener. A name declared in one of the sets but
 * missing from the matching tryToCreate chain falls through to that chain's null branch.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.filter.FilterItem;
import cn.dorbevik.waffle.item.Sticker;
import cn.dorbevik.waffle.viewModel.itemVMs.FilterItemVM$$IPM;
import cn.dorbevik.waffle.viewModel.itemVMs.StickerItemVM$$IPM;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;

public class UploadEditVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
    /**
     * The one view model instance that every accessor and Function below reads from and calls
     * into; it is set once in the constructor.
     */
    final UploadEditVM viewModel;

    /**
     * Passes the same object to the base class and keeps a typed reference, so the anonymous
     * accessors can call UploadEditVM methods without casts.
     */
    public UploadEditVM$$PM(UploadEditVM bindingObject) {
        super(bindingObject);
        viewModel = bindingObject;
    }

    /**
     * Names served by tryToCreateProperty; each of these nine entries has a matching branch there.
     */
    public Set<String> propertyNames() {
        return Sets.newHashSet(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "rightActionEnabled", "rightActionResId", "textSize", "textSizeString", "title"});
    }

    /**
     * The two list-valued names, served by tryToCreateDataSetProperty rather than
     * tryToCreateProperty.
     */
    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet(new String[]{"filterList", "stickerList"});
    }

    /**
     * applyFilter and insertSticker carry their parameter type, so a lookup for either must carry
     * that same type to equal the descriptors compared in tryToCreateFunction.
     */
    public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
        return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{createMethodDescriptor("insertText"), createMethodDescriptor("switchDirection"), createMethodDescriptor("changeColor"), createMethodDescriptor("switchTextWeight"), createMethodDescriptor("recycle"), createMethodDescriptor("applyFilter", FilterItem.FilterType.class), createMethodDescriptor("rightAction"), createMethodDescriptor("leftAction"), createMethodDescriptor("insertSticker", Sticker.class)});
    }

    /**
     * Declares textSizeString as derived from textSize, so the textSize change notice sent by
     * setTextSize also refreshes views bound to textSizeString; for example, a size of 24.7 then
     * shows as "24".
     */
    public Map<String, Set<String>> propertyDependencies() {
        Map<String, Set<String>> dependencies = Maps.newHashMap();
        dependencies.put("textSizeString", Sets.newHashSet(new String[]{"textSize"}));
        return dependencies;
    }

    /**
     * Builds a list property for stickerList or filterList and returns null for any other name.
     * Each property wraps a ListDataSet made of two parts: a factory that makes a fresh item
     * presentation model per row from the view model's create method, and a getter that returns
     * the view model's own list, so rows reflect whatever that list holds when it is read.
     */
    public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        if (propertyName.equals("stickerList")) {
            PropertyDescriptor descriptor = createDataSetPropertyDescriptor(List.class, propertyName);
            return new org.robobinding.property.DataSetProperty(this, descriptor, new org.robobinding.property.ListDataSet(new org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory() {
                // viewTypeId is not used, so every sticker row gets the same kind of item model,
                // made by a new createStickerItemVM call each time.
                public RefreshableItemPresentationModel create(int viewTypeId) {
                    return new StickerItemVM$$IPM(viewModel.createStickerItemVM());
                }
            }, new org.robobinding.property.AbstractGetSet(descriptor) {
                // Returns the view model's list object itself, so stickers added through
                // setStickerList are seen on the next read.
                public List getValue() {
                    return viewModel.getStickerList();
                }
            }), org.robobinding.annotation.PreInitializingViews.YES);
        } else if (propertyName.equals("filterList")) {
            PropertyDescriptor descriptor = createDataSetPropertyDescriptor(List.class, propertyName);
            return new org.robobinding.property.DataSetProperty(this, descriptor, new org.robobinding.property.ListDataSet(new org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory() {
                public RefreshableItemPresentationModel create(int viewTypeId) {
                    // Same shape as the sticker branch; filters added with addFilter, or removed
                    // by recycle, show up on the next read of getFilterList.
                    return new FilterItemVM$$IPM(viewModel.createFilterItemVM());
                }
            }, new org.robobinding.property.AbstractGetSet(descriptor) {
                public List getValue() {
                    return viewModel.getFilterList();
                }
            }), org.robobinding.annotation.PreInitializingViews.YES);
        } else {
            // Any name other than the two list names ends here, including the nine simple property
            // names.
            return null;
        }
    }

    /**
     * Matches the name against each simple property and returns a SimpleProperty whose
     * AbstractGetSet calls the view model; unknown names return null. The last two flags of
     * createPropertyDescriptor match the accessor body: branches passing true, true override a
     * setter, and branches passing true, false override only a getter.
     */
    public SimpleProperty tryToCreateProperty(String propertyName) {
        if (propertyName.equals("textSizeString")) {
            // Read-only because the value is computed from textSize; changes reach it through the
            // dependency declared in propertyDependencies.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public String getValue() {
                    return viewModel.getTextSizeString();
                }
            });
        } else if (propertyName.equals("title")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                // The untyped setter casts the value and calls the typed overload below; a value
                // that is not a String throws ClassCastException.
                public void setValue(Object value) {
                    setValue((String) value);
                }

                public String getValue() {
                    return viewModel.getTitle();
                }

                public void setValue(String value) {
                    viewModel.setTitle(value);
                }
            });
        } else if (propertyName.equals("leftActionResId")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public void setValue(Object value) {
                    // Same cast-and-forward pattern as title; a value that is not an Integer
                    // throws ClassCastException.
                    setValue((Integer) value);
                }

                public Integer getValue() {
                    return viewModel.getLeftActionResId();
                }

                public void setValue(Integer value) {
                    viewModel.setLeftActionResId(value);
                }
            });
        } else if (propertyName.equals("rightActionEnabled")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public void setValue(Object value) {
                    setValue((Boolean) value);
                }

                public Boolean getValue() {
                    return viewModel.getRightActionEnabled();
                }

                public void setValue(Boolean value) {
                    viewModel.setRightActionEnabled(value);
                }
            });
        } else if (propertyName.equals("textSize")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Float.class, propertyName, true, true);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public void setValue(Object value) {
                    setValue((Float) value);
                }

                public Float getValue() {
                    return viewModel.getTextSize();
                }

                // setTextSize takes a primitive float, so the Float is unboxed and a null value
                // throws NullPointerException; the setter also sends the change notice that
                // refreshes textSizeString.
                public void setValue(Float value) {
                    viewModel.setTextSize(value);
                }
            });
        } else if (propertyName.equals("loading")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public void setValue(Object value) {
                    setValue((Boolean) value);
                }

                public Boolean getValue() {
                    return viewModel.isLoading();
                }

                public void setValue(Boolean value) {
                    viewModel.setLoading(value);
                }
            });
        } else if (propertyName.equals("rightActionResId")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public void setValue(Object value) {
                    setValue((Integer) value);
                }

                public Integer getValue() {
                    return viewModel.getRightActionResId();
                }

                public void setValue(Integer value) {
                    viewModel.setRightActionResId(value);
                }
            });
        } else if (propertyName.equals("login")) {
            // Readable but not writable, so this branch defines only a getter.
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public Boolean getValue() {
                    return viewModel.isLogin();
                }
            });
        } else if (propertyName.equals("leftActionEnabled")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            return new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                public void setValue(Object value) {
                    setValue((Boolean) value);
                }

                public Boolean getValue() {
                    return viewModel.getLeftActionEnabled();
                }

                public void setValue(Boolean value) {
                    viewModel.setLeftActionEnabled(value);
                }
            });
        } else {
            return null;
        }
    }

    /**
     * Compares the requested descriptor with a fresh descriptor for each event in turn, so one
     * lookup may build several descriptors before it finds a match. The matching Function calls
     * the view model method and returns null, since every forwarded method returns void. An
     * unmatched descriptor returns null.
     */
    @Override
    public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor eventMethod) {
        if (eventMethod.equals(createMethodDescriptor("insertText"))) {
            return new org.robobinding.function.Function() {
                public Object call(Object... arguments) {
                    viewModel.insertText();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("switchDirection"))) {
            return new org.robobinding.function.Function() {
                public Object call(Object... arguments) {
                    viewModel.switchDirection();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("changeColor"))) {
            return new org.robobinding.function.Function() {
                public Object call(Object... arguments) {
                    viewModel.changeColor();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("switchTextWeight"))) {
            return new org.robobinding.function.Function() {
                public Object call(Object... arguments) {
                    viewModel.switchTextWeight();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("recycle"))) {
            return new org.robobinding.function.Function() {
                public Object call(Object... arguments) {
                    viewModel.recycle();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("applyFilter", FilterItem.FilterType.class))) {
            return new org.robobinding.function.Function() {
                public Object call(Object... arguments) {
                    // The filter type arrives as the first argument; an empty arguments array
                    // throws ArrayIndexOutOfBoundsException, and a value of another type throws
                    // ClassCastException.
                    viewModel.applyFilter((FilterItem.FilterType) arguments[0]);
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
            return new org.robobinding.function.Function() {
                public Object call(Object... arguments) {
                    viewModel.rightAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
            return new org.robobinding.function.Function() {
                public Object call(Object... arguments) {
                    viewModel.leftAction();
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("insertSticker", Sticker.class))) {
            return new org.robobinding.function.Function() {
                public Object call(Object... arguments) {
                    // As with applyFilter, arguments[0] must be a Sticker.
                    viewModel.insertSticker((Sticker) arguments[0]);
                    return null;
                }
            };
        } else {
            return null;
        }
    }
}
