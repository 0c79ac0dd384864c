package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.model.ValueEntry;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.CakeRankItemVM$$IPM;
import cn.dorbevik.waffle.viewModel.itemVMs.FeedItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;

/**
 * Binding adapter for ProfileFansVM. It exposes properties, data sets and event methods by name
 * and forwards each one to the wrapped model.
 */
public class ProfileFansVM$$PM extends org.robobinding.presentationmodel.a_2 {
   final ProfileFansVM presentationModel;

   public ProfileFansVM$$PM(ProfileFansVM presentationModel) {
      super(presentationModel);
      this.presentationModel = presentationModel;
   }

   public Set<String> propertyNames() {
      // Every name here must have a matching branch in tryToCreateProperty, because names without
      // a branch return null.
      return u.a("empty", "leftActionEnabled", "leftActionResId", "loading", "login", "myself", "rightActionEnabled", "rightActionResId", "title");
   }

   public Set<String> dataSetPropertyNames() {
      // These names must match the branches in tryToCreateDataSetProperty.
      return u.a("feedList", "rankList");
   }

   public Set<org.robobinding.e.f> eventMethods() {
      // Each entry pairs a method name with its parameter types. tryToCreateFunction must match
      // the same pair, or the event has no function.
      return u.a(this.a("openLink", FeedDetail.class), this.a("openCakeRank"), this.a("bindUser", User.class), this.a("destroy"), this.a("rightAction"), this.a("refresh"), this.a("onFeedDeletedEvent", ValueEntry.class), this.a("deleteFeed", String.class), this.a("loadMore"), this.a("openProfile", User.class), this.a("leftAction"), this.a("more", FeedDetail.class), this.a("openDetail", FeedDetail.class), this.a("leaveComment", FeedDetail.class));
   }

   public Map<String, Set<String>> propertyDependencies() {
      // No property depends on another, so a change notifies only its own name.
      return m.a();
   }

   /**
    * Returns null for unknown names. The two boolean flags after the name mark a property as
    * readable and writable. login and myself are read-only, so they have no setter.
    */
   public af tryToCreateProperty(String name) {
      if(name.equals("leftActionEnabled")) {
         // leftActionEnabled, like the other left and right action and title properties, reads and
         // writes accessors that are not declared in ProfileFansVM itself.
         x propertyDescriptor = this.a(Boolean.class, name, true, true);
         org.robobinding.g.b_2 property = new org.robobinding.g.b_2(propertyDescriptor) {
            public Boolean a() {
               return ProfileFansVM$$PM.this.presentationModel.getLeftActionEnabled();
            }

            public void a(Boolean value) {
               ProfileFansVM$$PM.this.presentationModel.setLeftActionEnabled(value);
            }

            public Object b() {
               return this.a();
            }

            public void a(Object value) {
               this.a((Boolean)value);
            }
         };
         return new af(this, propertyDescriptor, property);
      } else if(name.equals("login")) {
         x propertyDescriptor = this.a(Boolean.class, name, true, false);
         org.robobinding.g.b_2 property = new org.robobinding.g.b_2(propertyDescriptor) {
            public Boolean a() {
               return ProfileFansVM$$PM.this.presentationModel.isLogin();
            }

            public Object b() {
               return this.a();
            }
         };
         return new af(this, propertyDescriptor, property);
      } else if(name.equals("loading")) {
         x propertyDescriptor = this.a(Boolean.class, name, true, true);
         org.robobinding.g.b_2 property = new org.robobinding.g.b_2(propertyDescriptor) {
            public Boolean a() {
               return ProfileFansVM$$PM.this.presentationModel.isLoading();
            }

            public void a(Boolean value) {
               ProfileFansVM$$PM.this.presentationModel.setLoading(value);
            }

            public Object b() {
               return this.a();
            }

            public void a(Object value) {
               this.a((Boolean)value);
            }
         };
         return new af(this, propertyDescriptor, property);
      } else if(name.equals("empty")) {
         x propertyDescriptor = this.a(Boolean.class, name, true, true);
         org.robobinding.g.b_2 property = new org.robobinding.g.b_2(propertyDescriptor) {
            public Boolean a() {
               return ProfileFansVM$$PM.this.presentationModel.isEmpty();
            }

            public void a(Boolean value) {
               ProfileFansVM$$PM.this.presentationModel.setEmpty(value);
            }

            public Object b() {
               return this.a();
            }

            public void a(Object value) {
               this.a((Boolean)value);
            }
         };
         return new af(this, propertyDescriptor, property);
      } else if(name.equals("myself")) {
         // The value is read from the bound user, so it needs bindUser to have been called first.
         x propertyDescriptor = this.a(Boolean.class, name, true, false);
         org.robobinding.g.b_2 property = new org.robobinding.g.b_2(propertyDescriptor) {
            public Boolean a() {
               return ProfileFansVM$$PM.this.presentationModel.isMyself();
            }

            public Object b() {
               return this.a();
            }
         };
         return new af(this, propertyDescriptor, property);
      } else if(name.equals("rightActionResId")) {
         x propertyDescriptor = this.a(Integer.class, name, true, true);
         org.robobinding.g.b_2 property = new org.robobinding.g.b_2(propertyDescriptor) {
            public Integer a() {
               return ProfileFansVM$$PM.this.presentationModel.getRightActionResId();
            }

            public void a(Integer value) {
               ProfileFansVM$$PM.this.presentationModel.setRightActionResId(value);
            }

            public Object b() {
               return this.a();
            }

            public void a(Object value) {
               this.a((Integer)value);
            }
         };
         return new af(this, propertyDescriptor, property);
      } else if(name.equals("leftActionResId")) {
         x propertyDescriptor = this.a(Integer.class, name, true, true);
         org.robobinding.g.b_2 property = new org.robobinding.g.b_2(propertyDescriptor) {
            public Integer a() {
               return ProfileFansVM$$PM.this.presentationModel.getLeftActionResId();
            }

            public void a(Integer value) {
               ProfileFansVM$$PM.this.presentationModel.setLeftActionResId(value);
            }

            public Object b() {
               return this.a();
            }

            public void a(Object value) {
               this.a((Integer)value);
            }
         };
         return new af(this, propertyDescriptor, property);
      } else if(name.equals("title")) {
         x propertyDescriptor = this.a(String.class, name, true, true);
         org.robobinding.g.b_2 property = new org.robobinding.g.b_2(propertyDescriptor) {
            public String a() {
               return ProfileFansVM$$PM.this.presentationModel.getTitle();
            }

            public void a(String value) {
               ProfileFansVM$$PM.this.presentationModel.setTitle(value);
            }

            public Object b() {
               return this.a();
            }

            public void a(Object value) {
               this.a((String)value);
            }
         };
         return new af(this, propertyDescriptor, property);
      } else {
         if(name.equals("rightActionEnabled")) {
            x propertyDescriptor = this.a(Boolean.class, name, true, true);
            org.robobinding.g.b_2 property = new org.robobinding.g.b_2(propertyDescriptor) {
               public Boolean a() {
                  return ProfileFansVM$$PM.this.presentationModel.getRightActionEnabled();
               }

               public void a(Boolean value) {
                  ProfileFansVM$$PM.this.presentationModel.setRightActionEnabled(value);
               }

               public Object b() {
                  return this.a();
               }

               public void a(Object value) {
                  this.a((Boolean)value);
               }
            };
            return new af(this, propertyDescriptor, property);
         }

         return null;
      }
   }

   /**
    * Returns null for names other than feedList and rankList.
    */
   public org.robobinding.g.e_2 tryToCreateDataSetProperty(String name) {
      x propertyDescriptor1;
      if(name.equals("feedList")) {
         propertyDescriptor1 = this.a(org.robobinding.itempresentationmodel.f.class, name);
         org.robobinding.g.b_2 property1 = new org.robobinding.g.b_2(propertyDescriptor1) {
            public org.robobinding.itempresentationmodel.f a() {
               return ProfileFansVM$$PM.this.presentationModel.getFeedList();
            }

            public Object b() {
               return this.a();
            }
         };
         org.robobinding.itempresentationmodel.h pmFactory = new org.robobinding.itempresentationmodel.h() {
            // A new item view model is built for every row the binding asks for; the item layout
            // id is ignored.
            public RefreshableItemPresentationModel a(int itemResId) {
               return new FeedItemVM$$IPM(ProfileFansVM$$PM.this.presentationModel.createFeedItemVM());
            }
         };
         // The last argument turns on the option the binding library labels YES for this data set.
         // rankList uses the same setting.
         return new org.robobinding.g.e_2(this, propertyDescriptor1, new org.robobinding.g.q(pmFactory, property1), org.robobinding.a.c_2.YES);
      } else if(name.equals("rankList")) {
         propertyDescriptor1 = this.a(org.robobinding.itempresentationmodel.f.class, name);
         org.robobinding.g.b_2 property = new org.robobinding.g.b_2(propertyDescriptor1) {
            public org.robobinding.itempresentationmodel.f a() {
               return ProfileFansVM$$PM.this.presentationModel.getRankList();
            }

            public Object b() {
               return this.a();
            }
         };
         org.robobinding.itempresentationmodel.h pmFactory = new org.robobinding.itempresentationmodel.h() {
            public RefreshableItemPresentationModel a(int itemResId) {
               return new CakeRankItemVM$$IPM(ProfileFansVM$$PM.this.presentationModel.createRankItemVM());
            }
         };
         return new org.robobinding.g.e_2(this, propertyDescriptor1, new org.robobinding.g.q(pmFactory, property), org.robobinding.a.c_2.YES);
      } else {
         return null;
      }
   }

   /**
    * Matches by name and parameter types and returns null when nothing matches. Each function
    * casts params[0] to the declared type, so a wrong argument type throws ClassCastException.
    */
   public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f eventMethod) {
      return eventMethod.equals(this.a("openLink", FeedDetail.class))?new org.robobinding.e.a_2() {
         public Object a(Object... params) {
            ProfileFansVM$$PM.this.presentationModel.openLink((FeedDetail)params[0]);
            return null;
         }
      }:(eventMethod.equals(this.a("openCakeRank"))?new org.robobinding.e.a_2() {
         public Object a(Object... params) {
            ProfileFansVM$$PM.this.presentationModel.openCakeRank();
            return null;
         }
      }:(eventMethod.equals(this.a("bindUser", User.class))?new org.robobinding.e.a_2() {
         public Object a(Object... params) {
            ProfileFansVM$$PM.this.presentationModel.bindUser((User)params[0]);
            return null;
         }
      }:(eventMethod.equals(this.a("destroy"))?new org.robobinding.e.a_2() {
         public Object a(Object... params) {
            ProfileFansVM$$PM.this.presentationModel.destroy();
            return null;
         }
      }:(eventMethod.equals(this.a("rightAction"))?new org.robobinding.e.a_2() {
         // rightAction and leftAction are dispatched to methods that are not declared in
         // ProfileFansVM itself.
         public Object a(Object... params) {
            ProfileFansVM$$PM.this.presentationModel.rightAction();
            return null;
         }
      }:(eventMethod.equals(this.a("refresh"))?new org.robobinding.e.a_2() {
         public Object a(Object... params) {
            ProfileFansVM$$PM.this.presentationModel.refresh();
            return null;
         }
      }:(eventMethod.equals(this.a("onFeedDeletedEvent", ValueEntry.class))?new org.robobinding.e.a_2() {
         public Object a(Object... params) {
            ProfileFansVM$$PM.this.presentationModel.onFeedDeletedEvent((ValueEntry)params[0]);
            return null;
         }
      }:(eventMethod.equals(this.a("deleteFeed", String.class))?new org.robobinding.e.a_2() {
         public Object a(Object... params) {
            ProfileFansVM$$PM.this.presentationModel.deleteFeed((String)params[0]);
            return null;
         }
      }:(eventMethod.equals(this.a("loadMore"))?new org.robobinding.e.a_2() {
         public Object a(Object... params) {
            ProfileFansVM$$PM.this.presentationModel.loadMore();
            return null;
         }
      }:(eventMethod.equals(this.a("openProfile", User.class))?new org.robobinding.e.a_2() {
         public Object a(Object... params) {
            ProfileFansVM$$PM.this.presentationModel.openProfile((User)params[0]);
            return null;
         }
      }:(eventMethod.equals(this.a("leftAction"))?new org.robobinding.e.a_2() {
         public Object a(Object... params) {
            ProfileFansVM$$PM.this.presentationModel.leftAction();
            return null;
         }
      }:(eventMethod.equals(this.a("more", FeedDetail.class))?new org.robobinding.e.a_2() {
         public Object a(Object... params) {
            ProfileFansVM$$PM.this.presentationModel.more((FeedDetail)params[0]);
            return null;
         }
      }:(eventMethod.equals(this.a("openDetail", FeedDetail.class))?new org.robobinding.e.a_2() {
         public Object a(Object... params) {
            ProfileFansVM$$PM.this.presentationModel.openDetail((FeedDetail)params[0]);
            return null;
         }
      }:(eventMethod.equals(this.a("leaveComment", FeedDetail.class))?new org.robobinding.e.a_2() {
         public Object a(Object... params) {
            ProfileFansVM$$PM.this.presentationModel.leaveComment((FeedDetail)params[0]);
            return null;
         }
      }:null)))))))))))));
   }
}
