package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;

/**
 * Binding table for ZoomImageVM: only title and login from BaseVM are bound, and there are no
 * lists or events.
 */
public class ZoomImageVM$$PM extends org.robobinding.presentationmodel.a_2 {
    final ZoomImageVM viewModel;


    public ZoomImageVM$$PM(ZoomImageVM bindingObject) {
        super(bindingObject);
        viewModel = bindingObject;
    }

    public Set<String> propertyNames() {
        return u.a(new String[]{"login", "title"});
    }

    public Set<String> dataSetPropertyNames() {
        return u.a();
    }

    public Set<org.robobinding.e.f> eventMethods() {
        // Empty, so tryToCreateFunction always returns null.
        return u.a();
    }

    public Map<String, Set<String>> propertyDependencies() {
        return m.a();
    }

    public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    public af tryToCreateProperty(String propertyName) {
        if (propertyName.equals("title")) {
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
        } else if (propertyName.equals("login")) {
            // Read only; login cannot be set from the view.
            x descriptor = a(Boolean.class, propertyName, true, false);
            return new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                public Object b() {
                    return getValue();
                }

                public Boolean getValue() {
                    return viewModel.isLogin();
                }
            });
        } else {
            // Null for any other name, since this model binds only these two properties.
            return null;
        }
    }

    public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f eventMethod) {
        return null;
    }
}
