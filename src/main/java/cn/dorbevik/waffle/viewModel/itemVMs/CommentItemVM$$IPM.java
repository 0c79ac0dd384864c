package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.binding.AutoLinkTextViewBinder;
import cn.dorbevik.waffle.item.Comment;
import cn.dorbevik.waffle.item.User;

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
 * Binding model for CommentItemVM; liked and likeCount are writable, everything else is read-only.
 */
public class CommentItemVM$$IPM extends AbstractItemPresentationModelObject
{
    final CommentItemVM vm;
    public CommentItemVM$$IPM(CommentItemVM vm) {
        super(vm);
        this.vm = vm;
    }

    public Set<String> propertyNames()
    {
        // These names must match the getters on CommentItemVM; a name left out cannot be bound.
        return u.a("comment", "description", "id", "likeCount", "likeCountString", "likeImage", "liked", "text", "user", "userArtist", "userAvatar", "userNickname");
    }

    public Set<String> dataSetPropertyNames()
    {
        return u.a();
    }

    public Set<f> eventMethods()
    {
        // openMentionProfile is the only event that takes an argument, and it is matched by its
        // MentionSpan parameter type.
        return u.a(a("openProfile"), a("likeComment"), a("reply"), a("showMenu"), a("openMentionProfile", AutoLinkTextViewBinder.MentionSpan.class));
    }

    public Map<String, Set<String>> propertyDependencies()
    {
        Map dependencyMap = m.a();
        // The derived string and icon are refreshed whenever their source property is notified.
        dependencyMap.put("likeCountString", u.a("likeCount"));
        dependencyMap.put("likeImage", u.a("liked"));
        return dependencyMap;
    }

    /**
     * The two booleans passed to a mean readable and writable; only liked and likeCount pass true
     * for writable.
     */
    public af tryToCreateProperty(String propertyName)
    {
        if (propertyName.equals("userNickname"))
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
                    return vm.getUserNickname();
                }
            };
            return new af(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("user"))
        {
            final x propertyDescriptor = a(User.class, propertyName, true, false);
            b_2 pvm = new b_2(propertyDescriptor)
            {

            	public Object b()
            	{
			        return getValue();
			    }
            
                public User getValue()
                {
                    return vm.getUser();
                }
            };
            return new af(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("text"))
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
                    return vm.getText();
                }
            };
            return new af(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("likeImage"))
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
                    return vm.getLikeImage();
                }
            };
            return new af(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("likeCountString"))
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
                    return vm.getLikeCountString();
                }
            };
            return new af(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("description"))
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
                    return vm.getDescription();
                }
            };
            return new af(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("userAvatar"))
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
                    return vm.getUserAvatar();
                }
            };
            return new af(this, propertyDescriptor, pvm);
        }
        // A two-way property; a value written from the view goes through vm.setLiked, which
        // notifies the binding.
        if (propertyName.equals("liked"))
        {
            final x propertyDescriptor = a(Boolean.class, propertyName, true, true);
            b_2 pvm = new b_2(propertyDescriptor)
            {

            	public Object b()
            	{
			        return getValue();
			    }
            
                public Boolean getValue()
                {
                    return vm.isLiked();
                }
            
                public void setValue(Boolean value)
                {
				    vm.setLiked(((Boolean) value));
				}
            
                public void a(Object value)
                {
				    setValue((Boolean)value);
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
        if (propertyName.equals("comment"))
        {
            final x propertyDescriptor = a(Comment.class, propertyName, true, false);
            b_2 pvm = new b_2(propertyDescriptor)
            {

            	public Object b()
            	{
			        return getValue();
			    }
            
                public Comment getValue()
                {
                    return vm.getComment();
                }
            };
            return new af(this, propertyDescriptor, pvm);
        }
        // A two-way property; a written value goes through vm.setLikeCount, which notifies the
        // binding.
        if (propertyName.equals("likeCount"))
        {
            final x propertyDescriptor = a(Integer.class, propertyName, true, true);
            b_2 pvm = new b_2(propertyDescriptor)
            {

            	public Object b()
            	{
			        return getValue();
			    }
            
                public Integer getValue()
                {
                    return vm.getLikeCount();
                }
            
                public void setValue(Integer value)
                {
				    vm.setLikeCount(((Integer) value));
				}
            
                public void a(Object value)
                {
				    setValue((Integer)value);
				}
            };
            return new af(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("id"))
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
                    return vm.getId();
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
        if (eventMethod.equals(a("openProfile")))
            return new a_2()
            { 
                public Object a(Object... args)
                {
                    vm.openProfile();
                    return null;
                }
            };
            
        if (eventMethod.equals(a("likeComment")))
            return new a_2()
            { 
                public Object a(Object... args)
                {
                    vm.likeComment();
                    return null;
                }
            };
            
        if (eventMethod.equals(a("reply")))
            return new a_2()
            { 
                public Object a(Object... args)
                {
                    vm.reply();
                    return null;
                }
            };
            
        if (eventMethod.equals(a("showMenu")))
            return new a_2()
            { 
                public Object a(Object... args)
                {
                    vm.showMenu();
                    return null;
                }
            };
            
        // Must match the registered signature exactly; args[0] is cast to MentionSpan.
        if (eventMethod.equals(a("openMentionProfile", AutoLinkTextViewBinder.MentionSpan.class)))
            return new a_2()
            { 
                public Object a(Object... args)
                {
                    vm.openMentionProfile((AutoLinkTextViewBinder.MentionSpan) args[0]);
                    return null;
                }
            };
            
            // Returns null for any unknown event method.
            return null;
    }

}
