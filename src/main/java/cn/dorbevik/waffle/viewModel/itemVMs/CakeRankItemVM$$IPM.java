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
 * Binding model for CakeRankItemVM; every property here is read-only and the row has no event
 * methods.
 */
public class CakeRankItemVM$$IPM extends AbstractItemPresentationModelObject
{
    final CakeRankItemVM vm;
    public CakeRankItemVM$$IPM(CakeRankItemVM vm) {
        super(vm);
        this.vm = vm;
    }

    public Set<String> propertyNames()
    {
        // These names must match the getters on CakeRankItemVM; a name left out of this set cannot
        // be bound.
        return u.a("avatar", "cakeCount", "cakeCountString", "nickname", "textColor", "userArtist");
    }

    public Set<String> dataSetPropertyNames()
    {
        return u.a();
    }

    public Set<f> eventMethods()
    {
        return u.a();
    }

    public Map<String, Set<String>> propertyDependencies()
    {
        Map dependencyMap = m.a();
        // When cakeCount is notified, cakeCountString is refreshed with it.
        dependencyMap.put("cakeCountString", u.a("cakeCount"));
        return dependencyMap;
    }

    /**
     * Builds a read-only accessor for the requested property; the two booleans passed to a mean
     * readable true, writable false.
     */
    public af tryToCreateProperty(String propertyName)
    {
        // Each branch reads through vm on every call, so the value always follows the row's
        // current data.
        if (propertyName.equals("nickname"))
        {
            final x propertyDescriptor = a(String.class, propertyName, true, false);
            b_2 pvm = new b_2(propertyDescriptor)
            {

            	public Object b()
            	{
			        return getValue();
			    }
            
                public String getValue()
                {
                    return vm.getNickname();
                }
            };
            return new af(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("userArtist"))
        {
            final x propertyDescriptor = a(Boolean.class, propertyName, true, false);
            b_2 pvm = new b_2(propertyDescriptor)
            {

            	public Object b()
            	{
			        return getValue();
			    }
            
                public Boolean getValue()
                {
                    return vm.isUserArtist();
                }
            };
            return new af(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("cakeCountString"))
        {
            final x propertyDescriptor = a(String.class, propertyName, true, false);
            b_2 pvm = new b_2(propertyDescriptor)
            {

            	public Object b()
            	{
			        return getValue();
			    }
            
                public String getValue()
                {
                    return vm.getCakeCountString();
                }
            };
            return new af(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("cakeCount"))
        {
            final x propertyDescriptor = a(Integer.class, propertyName, true, false);
            b_2 pvm = new b_2(propertyDescriptor)
            {

            	public Object b()
            	{
			        return getValue();
			    }
            
                public Integer getValue()
                {
                    return vm.getCakeCount();
                }
            };
            return new af(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("textColor"))
        {
            final x propertyDescriptor = a(Integer.class, propertyName, true, false);
            b_2 pvm = new b_2(propertyDescriptor)
            {

            	public Object b()
            	{
			        return getValue();
			    }
            
                public Integer getValue()
                {
                    return vm.getTextColor();
                }
            };
            return new af(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("avatar"))
        {
            final x propertyDescriptor = a(String.class, propertyName, true, false);
            b_2 pvm = new b_2(propertyDescriptor)
            {

            	public Object b()
            	{
			        return getValue();
			    }
            
                public String getValue()
                {
                    return vm.getAvatar();
                }
            };
            return new af(this, propertyDescriptor, pvm);
        }
        // Returns null for any name not listed above.
        return null;
    }

    public e_2 tryToCreateDataSetProperty(String dataSetPropertyName)
    {
            return null;
    }

    public a_2 tryToCreateFunction(f eventMethod)
    {
            // CakeRankItemVM declares no event methods, so there is nothing to create.
            return null;
    }

}
