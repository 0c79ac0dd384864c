/*
 * Binds a MessageCommentItemVM into RoboBinding list rows. It offers sixteen properties covering
 * the commented feed, the commenting user, the comment text and its like state. It also offers
 * four events: open the feed, open the profile, open a mentioned profile and like the comment.
 * Each returned wrapper forwards straight to itemVM on every read, write or call, and only liked
 * and likeCount are writable. propertyDependencies ties likeImage to liked and likeCountString to
 * likeCount, so the derived display values refresh along with their base properties.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import android.text.Spanned;

import cn.dorbevik.waffle.binding.AutoLinkTextViewBinder;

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

public class MessageCommentItemVM$$IPM extends AbstractItemPresentationModelObject {
  /**
   * Every wrapper and Function below closes over this reference; nothing is copied out of the
   * item.
   */
  final MessageCommentItemVM itemVM;
  
  public MessageCommentItemVM$$IPM(MessageCommentItemVM itemVM) {
    super(itemVM);
    this.itemVM = itemVM;
  }
  
  @Override
  public Set<String> propertyNames() {
    // Each of the sixteen names is matched by exactly one branch in tryToCreateProperty, so adding
    // a property means adding it in both places.
    return Sets.newHashSet("description", "feedArtist", "feedAvatar", "feedDescription", "feedNickname", "feedText", "feedType", "id", "likeCount", "likeCountString", "likeImage", "liked", "text", "userArtist", "userAvatar", "userNickname");
  }
  
  @Override
  public Set<String> dataSetPropertyNames() {
    return Sets.newHashSet();
  }
  
  @Override
  public Set<MethodDescriptor> eventMethods() {
    // openMentionProfile is the only event with a parameter type, and its descriptor must include
    // AutoLinkClickEvent or the comparison in tryToCreateFunction will not match it.
    return Sets.newHashSet(createMethodDescriptor("openDetail"), createMethodDescriptor("openProfile"), createMethodDescriptor("openMentionProfile", AutoLinkTextViewBinder.AutoLinkClickEvent.class), createMethodDescriptor("likeComment"));
  }
  
  @Override
  public Map<String, Set<String>> propertyDependencies() {
    // Raw Map type, filled with derived-property to source-property entries.
    Map map = Maps.newHashMap();
    // When setLiked notifies liked, likeImage is re-read too, so the icon switches together with
    // the flag.
    map.put("likeImage", Sets.newHashSet("liked"));
    // Likewise, a setLikeCount call that notifies likeCount also refreshes likeCountString, so the
    // shown text tracks the number.
    map.put("likeCountString", Sets.newHashSet("likeCount"));
    return map;
  }
  
  @Override
  public SimpleProperty tryToCreateProperty(String propertyName) {
    SimpleProperty propertyBinding = null;
    if (propertyName.equals("text")) {
      PropertyDescriptor propertyDescriptor;
      // Plain comment text as a String; the richer Spanned form is reserved for feedDescription.
      propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public String getTextValue() {
          return itemVM.getText();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getTextValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("likeImage")) {
      PropertyDescriptor propertyDescriptor;
      // Integer because the item returns a drawable resource id, not the image itself.
      propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public Integer getLikeImageValue() {
          return itemVM.getLikeImage();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getLikeImageValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("liked")) {
      PropertyDescriptor propertyDescriptor;
      // The last flag true marks liked as writable, so two-way bindings can call setLiked through
      // setValue(Object) below.
      propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public Boolean getLikedValue() {
          return itemVM.isLiked();
        }
        
        public void setLikedValue(Boolean value) {
          itemVM.setLiked(value);
        }
        
        @Override
        public java.lang.Object getValue() {
          return getLikedValue();
        }
        
        // The cast accepts only a Boolean; any other type throws ClassCastException, and a null
        // throws NullPointerException when unboxed into setLiked(boolean).
        @Override
        public void setValue(java.lang.Object value) {
          setLikedValue((Boolean) value);
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("userNickname")) {
      PropertyDescriptor propertyDescriptor;
      propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public String getUserNicknameValue() {
          return itemVM.getUserNickname();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getUserNicknameValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("userAvatar")) {
      PropertyDescriptor propertyDescriptor;
      propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public String getUserAvatarValue() {
          return itemVM.getUserAvatar();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getUserAvatarValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("description")) {
      PropertyDescriptor propertyDescriptor;
      // description is the date line the item formats from the comment timestamp, not the feed
      // text.
      propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public String getDescriptionValue() {
          return itemVM.getDescription();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getDescriptionValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("feedText")) {
      PropertyDescriptor propertyDescriptor;
      propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public String getFeedTextValue() {
          return itemVM.getFeedText();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getFeedTextValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("userArtist")) {
      PropertyDescriptor propertyDescriptor;
      // Read-only flag from the commenting user; feedArtist further down reads the same kind of
      // flag from the feed's user.
      propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public Boolean getUserArtistValue() {
          return itemVM.isUserArtist();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getUserArtistValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("feedDescription")) {
      PropertyDescriptor propertyDescriptor;
      // Typed Spanned so the coloured markup built by the item reaches the view as styled text
      // rather than raw tags.
      propertyDescriptor = createPropertyDescriptor(Spanned.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public Spanned getFeedDescriptionValue() {
          return itemVM.getFeedDescription();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getFeedDescriptionValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("id")) {
      PropertyDescriptor propertyDescriptor;
      // The comment id, exposed read-only for bindings.
      propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public String getIdValue() {
          return itemVM.getId();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getIdValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("feedType")) {
      PropertyDescriptor propertyDescriptor;
      // Boxed from the item's int on each read.
      propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public Integer getFeedTypeValue() {
          return itemVM.getFeedType();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getFeedTypeValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("feedAvatar")) {
      PropertyDescriptor propertyDescriptor;
      // A URL string chosen by the item from either the artist's or the feed user's avatar.
      propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public String getFeedAvatarValue() {
          return itemVM.getFeedAvatar();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getFeedAvatarValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("likeCountString")) {
      PropertyDescriptor propertyDescriptor;
      // Derived from likeCount, and listed in propertyDependencies so it refreshes whenever
      // likeCount is notified.
      propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public String getLikeCountStringValue() {
          return itemVM.getLikeCountString();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getLikeCountStringValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("likeCount")) {
      PropertyDescriptor propertyDescriptor;
      // Writable like liked, so setValue below casts to Integer and unboxes into
      // setLikeCount(int); a null write throws NullPointerException.
      propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public Integer getLikeCountValue() {
          return itemVM.getLikeCount();
        }
        
        public void setLikeCountValue(Integer value) {
          itemVM.setLikeCount(value);
        }
        
        @Override
        public java.lang.Object getValue() {
          return getLikeCountValue();
        }
        
        @Override
        public void setValue(java.lang.Object value) {
          setLikeCountValue((Integer) value);
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("feedArtist")) {
      PropertyDescriptor propertyDescriptor;
      propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public Boolean getFeedArtistValue() {
          return itemVM.isFeedArtist();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getFeedArtistValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("feedNickname")) {
      PropertyDescriptor propertyDescriptor;
      propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
      final AbstractGetSet propertyValueModel = new AbstractGetSet(propertyDescriptor) {
        
        public String getFeedNicknameValue() {
          return itemVM.getFeedNickname();
        }
        
        @Override
        public java.lang.Object getValue() {
          return getFeedNicknameValue();
        }
      };
      propertyBinding = new SimpleProperty(this, propertyDescriptor, propertyValueModel);
    }
    // Null for any name outside the sixteen.
    return propertyBinding;
  }
  
  @Override
  public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
      return null;
  }
  
  @Override
  public Function tryToCreateFunction(MethodDescriptor eventMethod) {
    // Each matching branch builds a fresh Function, and call always returns null because the item
    // methods are void.
    if (eventMethod.equals(createMethodDescriptor("openDetail")))
      return new Function() {
        
        @Override
        public java.lang.Object call(java.lang.Object... args) {
          itemVM.openDetail();
          return null;
        }
      };
    else if (eventMethod.equals(createMethodDescriptor("openProfile")))
      return new Function() {
        
        @Override
        public java.lang.Object call(java.lang.Object... args) {
          itemVM.openProfile();
          return null;
        }
      };
    else if (eventMethod.equals(createMethodDescriptor("openMentionProfile", AutoLinkTextViewBinder.AutoLinkClickEvent.class)))
      return new Function() {
        
        @Override
        public java.lang.Object call(java.lang.Object... args) {
          // args[0] is cast without a check, so a call with no arguments throws
          // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
          itemVM.openMentionProfile(((AutoLinkTextViewBinder.AutoLinkClickEvent) args[0]));
          return null;
        }
      };
    else if (eventMethod.equals(createMethodDescriptor("likeComment")))
      return new Function() {
        
        @Override
        public java.lang.Object call(java.lang.Object... args) {
          itemVM.likeComment();
          return null;
        }
      };
    // Null for an event descriptor not among the four listed.
    return null;
  }
}
