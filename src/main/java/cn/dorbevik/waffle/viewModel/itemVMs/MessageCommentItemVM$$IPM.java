package cn.dorbevik.waffle.viewModel.itemVMs;

import android.text.Spanned;

import cn.dorbevik.waffle.binding.AutoLinkTextViewBinder;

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

public class MessageCommentItemVM$$IPM extends AbstractItemPresentationModelObject {
  final MessageCommentItemVM itemVM;
  
  public MessageCommentItemVM$$IPM(MessageCommentItemVM itemVM) {
    super(itemVM);
    this.itemVM = itemVM;
  }
  
  @Override
  public Set<String> propertyNames() {
    return u.a("description", "feedArtist", "feedAvatar", "feedDescription", "feedNickname", "feedText", "feedType", "id", "likeCount", "likeCountString", "likeImage", "liked", "text", "userArtist", "userAvatar", "userNickname");
  }
  
  @Override
  public Set<String> dataSetPropertyNames() {
    return u.a();
  }
  
  @Override
  public Set<f> eventMethods() {
    // openMentionProfile is the only event with a parameter; its signature must list MentionSpan
    // to be matched.
    return u.a(a("openDetail"), a("openProfile"), a("openMentionProfile", AutoLinkTextViewBinder.MentionSpan.class), a("likeComment"));
  }
  
  @Override
  public Map<String, Set<String>> propertyDependencies() {
    // Mirrors the @a_2 annotations: a change to "liked" refreshes likeImage, and a change to
    // "likeCount" refreshes likeCountString.
    Map map = m.a();
    map.put("likeImage", u.a("liked"));
    map.put("likeCountString", u.a("likeCount"));
    return map;
  }
  
  @Override
  public af tryToCreateProperty(String propertyName) {
    af propertyBinding = null;
    if (propertyName.equals("text")) {
      x propertyDescriptor;
      propertyDescriptor = a(String.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public String getTextValue() {
          return itemVM.getText();
        }
        
        @Override
        public java.lang.Object b() {
          return getTextValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("likeImage")) {
      x propertyDescriptor;
      // A drawable resource id is exposed as an Integer so an image view can bind it.
      propertyDescriptor = a(Integer.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public Integer getLikeImageValue() {
          return itemVM.getLikeImage();
        }
        
        @Override
        public java.lang.Object b() {
          return getLikeImageValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("liked")) {
      x propertyDescriptor;
      // The last flag true marks liked as writable, so two-way bindings can call setLiked through
      // a(Object) below.
      propertyDescriptor = a(Boolean.class, propertyName, true, true);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public Boolean getLikedValue() {
          return itemVM.isLiked();
        }
        
        public void setLikedValue(Boolean value) {
          itemVM.setLiked(value);
        }
        
        @Override
        public java.lang.Object b() {
          return getLikedValue();
        }
        
        // Casting to Boolean and unboxing into setLiked throws if the view passes null.
        @Override
        public void a(java.lang.Object value) {
          setLikedValue((Boolean) value);
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("userNickname")) {
      x propertyDescriptor;
      propertyDescriptor = a(String.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public String getUserNicknameValue() {
          return itemVM.getUserNickname();
        }
        
        @Override
        public java.lang.Object b() {
          return getUserNicknameValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("userAvatar")) {
      x propertyDescriptor;
      propertyDescriptor = a(String.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public String getUserAvatarValue() {
          return itemVM.getUserAvatar();
        }
        
        @Override
        public java.lang.Object b() {
          return getUserAvatarValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("description")) {
      x propertyDescriptor;
      propertyDescriptor = a(String.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public String getDescriptionValue() {
          return itemVM.getDescription();
        }
        
        @Override
        public java.lang.Object b() {
          return getDescriptionValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("feedText")) {
      x propertyDescriptor;
      propertyDescriptor = a(String.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public String getFeedTextValue() {
          return itemVM.getFeedText();
        }
        
        @Override
        public java.lang.Object b() {
          return getFeedTextValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("userArtist")) {
      x propertyDescriptor;
      propertyDescriptor = a(Boolean.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public Boolean getUserArtistValue() {
          return itemVM.isUserArtist();
        }
        
        @Override
        public java.lang.Object b() {
          return getUserArtistValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("feedDescription")) {
      x propertyDescriptor;
      // The value is Spanned rather than String, so the HTML styling built in getFeedDescription
      // is kept.
      propertyDescriptor = a(Spanned.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public Spanned getFeedDescriptionValue() {
          return itemVM.getFeedDescription();
        }
        
        @Override
        public java.lang.Object b() {
          return getFeedDescriptionValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("id")) {
      x propertyDescriptor;
      propertyDescriptor = a(String.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public String getIdValue() {
          return itemVM.getId();
        }
        
        @Override
        public java.lang.Object b() {
          return getIdValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("feedType")) {
      x propertyDescriptor;
      propertyDescriptor = a(Integer.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public Integer getFeedTypeValue() {
          return itemVM.getFeedType();
        }
        
        @Override
        public java.lang.Object b() {
          return getFeedTypeValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("feedAvatar")) {
      x propertyDescriptor;
      propertyDescriptor = a(String.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public String getFeedAvatarValue() {
          return itemVM.getFeedAvatar();
        }
        
        @Override
        public java.lang.Object b() {
          return getFeedAvatarValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("likeCountString")) {
      x propertyDescriptor;
      propertyDescriptor = a(String.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public String getLikeCountStringValue() {
          return itemVM.getLikeCountString();
        }
        
        @Override
        public java.lang.Object b() {
          return getLikeCountStringValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("likeCount")) {
      x propertyDescriptor;
      // likeCount is writable like liked. A null Integer would fail when unboxed into
      // setLikeCount(int).
      propertyDescriptor = a(Integer.class, propertyName, true, true);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public Integer getLikeCountValue() {
          return itemVM.getLikeCount();
        }
        
        public void setLikeCountValue(Integer value) {
          itemVM.setLikeCount(value);
        }
        
        @Override
        public java.lang.Object b() {
          return getLikeCountValue();
        }
        
        @Override
        public void a(java.lang.Object value) {
          setLikeCountValue((Integer) value);
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("feedArtist")) {
      x propertyDescriptor;
      propertyDescriptor = a(Boolean.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public Boolean getFeedArtistValue() {
          return itemVM.isFeedArtist();
        }
        
        @Override
        public java.lang.Object b() {
          return getFeedArtistValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    } else if (propertyName.equals("feedNickname")) {
      x propertyDescriptor;
      propertyDescriptor = a(String.class, propertyName, true, false);
      final b_2 propertyValueModel = new b_2(propertyDescriptor) {
        
        public String getFeedNicknameValue() {
          return itemVM.getFeedNickname();
        }
        
        @Override
        public java.lang.Object b() {
          return getFeedNicknameValue();
        }
      };
      propertyBinding = new af(this, propertyDescriptor, propertyValueModel);
    }
    return propertyBinding;
  }
  
  @Override
  public e_2 tryToCreateDataSetProperty(String propertyName) {
      return null;
  }
  
  /**
   * Each branch builds a new function object per lookup. Unmatched event methods return null.
   */
  @Override
  public a_2 tryToCreateFunction(f eventMethod) {
    if (eventMethod.equals(a("openDetail")))
      return new a_2() {
        
        @Override
        public java.lang.Object a(java.lang.Object... args) {
          itemVM.openDetail();
          return null;
        }
      };
    else if (eventMethod.equals(a("openProfile")))
      return new a_2() {
        
        @Override
        public java.lang.Object a(java.lang.Object... args) {
          itemVM.openProfile();
          return null;
        }
      };
    else if (eventMethod.equals(a("openMentionProfile", AutoLinkTextViewBinder.MentionSpan.class)))
      return new a_2() {
        
        @Override
        public java.lang.Object a(java.lang.Object... args) {
          // args[0] must be the MentionSpan that was declared in the signature; a missing argument
          // throws.
          itemVM.openMentionProfile(((AutoLinkTextViewBinder.MentionSpan) args[0]));
          return null;
        }
      };
    else if (eventMethod.equals(a("likeComment")))
      return new a_2() {
        
        @Override
        public java.lang.Object a(java.lang.Object... args) {
          itemVM.likeComment();
          return null;
        }
      };
    return null;
  }
}
