package cn.dorbevik.waffle.viewModel.itemVMs;

import java.util.Map;
import java.util.Set;

import org.robobinding.e.a_2;
import org.robobinding.e.f;
import org.robobinding.g.af;
import org.robobinding.g.b_2;
import org.robobinding.g.e_2;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.presentationmodel.AbstractItemPresentationModelObject;

/**
 * FansItemVM$$IPM for Robobinding
 */
public class FansItemVM$$IPM
    extends AbstractItemPresentationModelObject {

    final FansItemVM viewModel;

    public FansItemVM$$IPM(FansItemVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    /**
     * These names must match the bean getters on FansItemVM: "artist" comes from isArtist,
     * "avatar" from getAvatar, "nickname" from getNickname.
     */
    public Set<String> propertyNames() {
        return u.a(new String[] {
                "artist",
                "avatar",
                "nickname"
            }
        );
    }

    public Set<String> dataSetPropertyNames() {
        return u.a();
    }

    public Set<f> eventMethods() {
        return u.a();
    }

    /**
     * No property derives from another, so the map is empty and nothing is refreshed indirectly.
     */
    public Map<String, Set<String>> propertyDependencies() {
        return m.a();
    }

    /**
     * Builds a read-only binding for one of the names in propertyNames; any other name yields
     * null, so a new getter must be listed there and handled here.
     */
    public af tryToCreateProperty(final String propertyName) {
        if (propertyName.equals("avatar")) {
            final x propertyDescriptor = a(String.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public String getValue() {
                    return viewModel.getAvatar();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("nickname")) {
            final x propertyDescriptor = a(String.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public String getValue() {
                    return viewModel.getNickname();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        } else if (propertyName.equals("artist")) {
            // Declared as Boolean because the getter returns a primitive boolean, which b() boxes
            // on the way out.
            final x propertyDescriptor = a(Boolean.class, propertyName, true,
                false);

            final b_2 valueModel = new b_2(propertyDescriptor) {
                public Object b() {
                    return getValue();
                }

                public Boolean getValue() {
                    return viewModel.isArtist();
                }
            };
            return new af(this, propertyDescriptor, valueModel);
        }
        return null;
    }

    public e_2 tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    public a_2 tryToCreateFunction(f eventMethod) {
        return null;
    }
}
