/*
 * Exposes a CommentItemVM to RoboBinding by name. It lists twelve properties and five event
 * methods. For each property it builds a SimpleProperty whose getter calls vm; liked and likeCount
 * also get a setter that calls vm. For each event it builds a Function that calls the matching vm
 * method. Dependencies make likeCountString follow likeCount and likeImage follow liked. There are
 * no data-set properties, so that factory returns null.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.binding.AutoLinkTextViewBinder;
import cn.dorbevik.waffle.item.Comment;
import cn.dorbevik.waffle.item.User;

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

public class CommentItemVM$$IPM extends AbstractItemPresentationModelObject
{
    /**
     * The wrapped comment model. Getters read it on every call, so they reflect the Comment stored
     * by the latest updateData.
     */
    final CommentItemVM vm;
    public CommentItemVM$$IPM(CommentItemVM vm) {
        super(vm);
        this.vm = vm;
    }

    public Set<String> propertyNames()
    {
        // Must match the names handled in tryToCreateProperty, because an unmatched name yields
        // null there.
        return Sets.newHashSet("comment", "description", "id", "likeCount", "likeCountString", "likeImage", "liked", "text", "user", "userArtist", "userAvatar", "userNickname");
    }

    public Set<String> dataSetPropertyNames()
    {
        return Sets.newHashSet();
    }

    public Set<MethodDescriptor> eventMethods()
    {
        // Four events take no arguments. openMentionProfile is registered with an
        // AutoLinkClickEvent parameter, and tryToCreateFunction matches name and parameter types
        // together.
        return Sets.newHashSet(createMethodDescriptor("openProfile"), createMethodDescriptor("likeComment"), createMethodDescriptor("reply"), createMethodDescriptor("showMenu"), createMethodDescriptor("openMentionProfile", AutoLinkTextViewBinder.AutoLinkClickEvent.class));
    }

    public Map<String, Set<String>> propertyDependencies()
    {
        Map dependencyMap = Maps.newHashMap();
        // A write to likeCount, whether through the binding or setLikeCount, fires likeCount and
        // so also refreshes likeCountString. The same holds for liked and likeImage.
        dependencyMap.put("likeCountString", Sets.newHashSet("likeCount"));
        dependencyMap.put("likeImage", Sets.newHashSet("liked"));
        return dependencyMap;
    }

    /**
     * Tests names with exact equals in a fixed order and returns null for unknown names. A null
     * name throws at the first comparison.
     */
    public SimpleProperty tryToCreateProperty(String propertyName)
    {
        if (propertyName.equals("userNickname"))
        {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public String getValue()
                {
                    return vm.getUserNickname();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("user"))
        {
            // user and comment are bound as the model objects themselves, typed User and Comment,
            // not as text.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(User.class, propertyName, true, false);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public User getValue()
                {
                    return vm.getUser();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("text"))
        {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public String getValue()
                {
                    return vm.getText();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("likeImage"))
        {
            // Holds a drawable resource id chosen from the liked state.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public Integer getValue()
                {
                    return vm.getLikeImage();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("likeCountString"))
        {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public String getValue()
                {
                    return vm.getLikeCountString();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("description"))
        {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public String getValue()
                {
                    // The comment's timestamp, formatted by DateUtil through vm.getDescription.
                    return vm.getDescription();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("userAvatar"))
        {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public String getValue()
                {
                    // A URL string that vm.getUserAvatar builds at the extra-small image style.
                    return vm.getUserAvatar();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("liked"))
        {
            // Writable: the last descriptor flag is true, and the wrapper adds setValue so a view
            // can push a new liked value into vm.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public Boolean getValue()
                {
                    return vm.isLiked();
                }
            
                // The typed setter that the Object overload below calls. It forwards to
                // vm.setLiked, which updates the Comment and fires liked.
                public void setValue(Boolean value)
                {
				    vm.setLiked(value);
				}
            
                // Entry point for untyped writes. A value that is not a Boolean fails the cast,
                // and a null fails when it is unboxed for setLiked.
                public void setValue(Object value)
                {
				    setValue((Boolean)value);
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
        if (propertyName.equals("comment"))
        {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Comment.class, propertyName, true, false);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public Comment getValue()
                {
                    return vm.getComment();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("likeCount"))
        {
            // Also writable. Writes go through vm.setLikeCount, which stores the count on the
            // Comment and fires likeCount.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public Integer getValue()
                {
                    return vm.getLikeCount();
                }
            
                public void setValue(Integer value)
                {
				    vm.setLikeCount(value);
				}
            
                // Same untyped path as liked: a non-Integer value fails the cast, and a null fails
                // when it is unboxed for setLikeCount.
                public void setValue(Object value)
                {
				    setValue((Integer)value);
				}
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        if (propertyName.equals("id"))
        {
            // The comment's cid string, read-only.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet pvm = new AbstractGetSet(propertyDescriptor)
            {

                public String getValue()
                {
                    return vm.getId();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, pvm);
        }
        return null;
    }

    public DataSetProperty tryToCreateDataSetProperty(String dataSetPropertyName)
    {
            return null;
    }

    /**
     * Compares eventMethod with a fresh descriptor for each known event, name and parameter types
     * together. Every returned Function returns null and ignores its arguments, except
     * openMentionProfile.
     */
    public Function tryToCreateFunction(MethodDescriptor eventMethod)
    {
        if (eventMethod.equals(createMethodDescriptor("openProfile")))
            return new Function()
            { 
                public Object call(Object... args)
                {
                    // Calls straight into vm, which forwards the action to its CommentActions
                    // listener.
                    vm.openProfile();
                    return null;
                }
            };
            
        if (eventMethod.equals(createMethodDescriptor("likeComment")))
            return new Function()
            { 
                public Object call(Object... args)
                {
                    vm.likeComment();
                    return null;
                }
            };
            
        if (eventMethod.equals(createMethodDescriptor("reply")))
            return new Function()
            { 
                public Object call(Object... args)
                {
                    vm.reply();
                    return null;
                }
            };
            
        if (eventMethod.equals(createMethodDescriptor("showMenu")))
            return new Function()
            { 
                public Object call(Object... args)
                {
                    vm.showMenu();
                    return null;
                }
            };
            
        // Only this event uses its arguments. args[0] is cast to AutoLinkClickEvent, so a call
        // with no arguments throws ArrayIndexOutOfBoundsException.
        if (eventMethod.equals(createMethodDescriptor("openMentionProfile", AutoLinkTextViewBinder.AutoLinkClickEvent.class)))
            return new Function()
            { 
                public Object call(Object... args)
                {
                    vm.openMentionProfile((AutoLinkTextViewBinder.AutoLinkClickEvent) args[0]);
                    return null;
                }
            };
            
            // Null means this model has no event method with that signature.
            return null;
    }

}
