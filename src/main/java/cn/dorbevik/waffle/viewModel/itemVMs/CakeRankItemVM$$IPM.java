/*
 * Exposes a CakeRankItemVM to RoboBinding by property name. It lists six readable properties, and
 * for each name builds a read-only SimpleProperty whose getter calls the matching vm method. It
 * declares that cakeCountString depends on cakeCount. The model has no data-set properties or
 * event methods, so both factories for those return null.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import java.util.Map;
import java.util.Set;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.presentationmodel.AbstractItemPresentationModelObject;

public class CakeRankItemVM$$IPM extends AbstractItemPresentationModelObject
{
    /**
     * The wrapped item model. Each getter reads it on every call, so values follow whatever
     * updateData last stored.
     */
    final CakeRankItemVM vm;
    public CakeRankItemVM$$IPM(CakeRankItemVM vm) {
        super(vm);
        this.vm = vm;
    }

    public Set<String> propertyNames()
    {
        // These names must match the strings tested in tryToCreateProperty. A name listed here but
        // not matched there yields null.
        return Sets.newHashSet("avatar", "cakeCount", "cakeCountString", "nickname", "textColor", "userArtist");
    }

    public Set<String> dataSetPropertyNames()
    {
        return Sets.newHashSet();
    }

    public Set<MethodDescriptor> eventMethods()
    {
        return Sets.newHashSet();
    }

    public Map<String, Set<String>> propertyDependencies()
    {
        Map dependencyMap = Maps.newHashMap();
        // A change fired for cakeCount also refreshes views bound to cakeCountString, in line with
        // the DependsOnStateOf annotation on that getter.
        dependencyMap.put("cakeCountString", Sets.newHashSet("cakeCount"));
        return dependencyMap;
    }

    /**
     * Matches propertyName with exact, case-sensitive equals, in a fixed order, and returns null
     * for any other name. A null propertyName throws NullPointerException at the first comparison.
     */
    public SimpleProperty tryToCreateProperty(String propertyName)
    {
        if (propertyName.equals("nickname"))
        {
            // The last flag is false here, and true only where the wrapper also defines setValue
            // (liked and likeCount in the comment model), so this property is read-only.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public String getValue()
                {
                    return vm.getNickname();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("userArtist"))
        {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public Boolean getValue()
                {
                    return vm.isUserArtist();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("cakeCountString"))
        {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public String getValue()
                {
                    return vm.getCakeCountString();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("cakeCount"))
        {
            // Declared as Integer while vm.getCakeCount returns int, so the value is boxed on each
            // read.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public Integer getValue()
                {
                    return vm.getCakeCount();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("textColor"))
        {
            // This carries a resolved color value, not a resource id, because getTextColor already
            // calls getColorRes.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public Integer getValue()
                {
                    return vm.getTextColor();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("avatar"))
        {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public String getValue()
                {
                    return vm.getAvatar();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        // Null means this model has no property by that name.
        return null;
    }

    public DataSetProperty tryToCreateDataSetProperty(String dataSetPropertyName)
    {
            return null;
    }

    public Function tryToCreateFunction(MethodDescriptor eventMethod)
    {
            return null;
    }

}
