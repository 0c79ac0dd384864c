package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.CakeRankItemVM;
import cn.dorbevik.waffle.viewModel.itemVMs.CakeRankItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.f;
import org.robobinding.itempresentationmodel.h;
import org.robobinding.l.c.p;

/**
 * Binding adapter that maps each property, data set and event name used by layouts onto
 * ProfileCardVM.
 */
public class ProfileCardVM$$PM extends org.robobinding.presentationmodel.a_2 {
   final ProfileCardVM viewModel;

   public ProfileCardVM$$PM(ProfileCardVM viewModel) {
      super(viewModel);
      this.viewModel = viewModel;
   }

   @Override
   public Set<String> propertyNames() {
      // Every name listed here must have a matching branch in tryToCreateProperty, which returns
      // null for unknown names. "login" and "title" call isLogin, getTitle and setTitle, which
      // ProfileCardVM does not declare, so they must come from BaseVM.
      return u.a(new String[]{"city", "description", "genderImage", "login", "rankEmpty", "title", "user", "userArtist", "userAvatar", "userNickname"});
   }

   @Override
   public Set<String> dataSetPropertyNames() {
      return u.a(new String[]{"rankList"});
   }

   @Override
   public Set<org.robobinding.e.f> eventMethods() {
      // Event names must match the public method names; openArtist takes one p argument, matching
      // its registered signature.
      return u.a(new org.robobinding.e.f[]{a("cancel"), a("openArtist", p.class)});
   }

   @Override
   public Map<String, Set<String>> propertyDependencies() {
      // Each derived property lists "user" as its source, so a single
      // notifyPropertyChanged("user") refreshes all six. rankEmpty is not in this map, which is
      // why loadProfile notifies it separately.
      Map dependencies = m.a();
      dependencies.put("userArtist", u.a(new String[]{"user"}));
      dependencies.put("userNickname", u.a(new String[]{"user"}));
      dependencies.put("description", u.a(new String[]{"user"}));
      dependencies.put("genderImage", u.a(new String[]{"user"}));
      dependencies.put("city", u.a(new String[]{"user"}));
      dependencies.put("userAvatar", u.a(new String[]{"user"}));
      return dependencies;
   }

   @Override
   public af tryToCreateProperty(String propertyName) {
      if(propertyName.equals("userNickname")) {
         // The two flags passed after the name mark each property readable and, for the first, not
         // writable. Only "user" and "title" pass true for the second flag and override a(Object)
         // to accept writes.
         x descriptor = this.a(String.class, propertyName, true, false);
         org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
            @Override
            public Object b() {
               return this.getValue();
            }

            public String getValue() {
               return ProfileCardVM$$PM.this.viewModel.getUserNickname();
            }
         };
         return new af(this, descriptor, valueModel);
      } else if(propertyName.equals("description")) {
         x descriptor = this.a(String.class, propertyName, true, false);
         org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
            @Override
            public Object b() {
               return this.getValue();
            }

            public String getValue() {
               return ProfileCardVM$$PM.this.viewModel.getDescription();
            }
         };
         return new af(this, descriptor, valueModel);
      } else if(propertyName.equals("city")) {
         x descriptor = this.a(String.class, propertyName, true, false);
         org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
            @Override
            public Object b() {
               return this.getValue();
            }

            public String getValue() {
               return ProfileCardVM$$PM.this.viewModel.getCity();
            }
         };
         return new af(this, descriptor, valueModel);
      } else if(propertyName.equals("userAvatar")) {
         x descriptor = this.a(String.class, propertyName, true, false);
         org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
            @Override
            public Object b() {
               return this.getValue();
            }

            public String getValue() {
               return ProfileCardVM$$PM.this.viewModel.getUserAvatar();
            }
         };
         return new af(this, descriptor, valueModel);
      } else if(propertyName.equals("login")) {
         x descriptor = this.a(Boolean.class, propertyName, true, false);
         org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
            @Override
            public Object b() {
               return this.getValue();
            }

            public Boolean getValue() {
               return ProfileCardVM$$PM.this.viewModel.isLogin();
            }
         };
         return new af(this, descriptor, valueModel);
      } else if(propertyName.equals("userArtist")) {
         x descriptor = this.a(Boolean.class, propertyName, true, false);
         org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
            @Override
            public Object b() {
               return this.getValue();
            }

            public Boolean getValue() {
               return ProfileCardVM$$PM.this.viewModel.isUserArtist();
            }
         };
         return new af(this, descriptor, valueModel);
      } else if(propertyName.equals("user")) {
         // Writes from the view route through setUser, so binding a new user also starts a server
         // reload.
         x descriptor = this.a(User.class, propertyName, true, true);
         org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
            @Override
            public void a(Object value) {
               this.setValue((User)value);
            }

            @Override
            public Object b() {
               return this.getValue();
            }

            public User getValue() {
               return ProfileCardVM$$PM.this.viewModel.getUser();
            }

            public void setValue(User user) {
               ProfileCardVM$$PM.this.viewModel.setUser(user);
            }
         };
         return new af(this, descriptor, valueModel);
      } else if(propertyName.equals("genderImage")) {
         x descriptor = this.a(Integer.class, propertyName, true, false);
         org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
            @Override
            public Object b() {
               return this.getValue();
            }

            public Integer getValue() {
               return ProfileCardVM$$PM.this.viewModel.getGenderImage();
            }
         };
         return new af(this, descriptor, valueModel);
      } else if(propertyName.equals("rankEmpty")) {
         x descriptor = this.a(Boolean.class, propertyName, true, false);
         org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
            @Override
            public Object b() {
               return this.getValue();
            }

            public Boolean getValue() {
               return ProfileCardVM$$PM.this.viewModel.isRankEmpty();
            }
         };
         return new af(this, descriptor, valueModel);
      } else if(propertyName.equals("title")) {
         // Writable like "user"; writes go straight to setTitle with no reload.
         x descriptor = this.a(String.class, propertyName, true, true);
         org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
            @Override
            public void a(Object value) {
               this.setValue((String)value);
            }

            @Override
            public Object b() {
               return this.getValue();
            }

            public String getValue() {
               return ProfileCardVM$$PM.this.viewModel.getTitle();
            }

            public void setValue(String title) {
               ProfileCardVM$$PM.this.viewModel.setTitle(title);
            }
         };
         return new af(this, descriptor, valueModel);
      } else {
         return null;
      }
   }

   @Override
   public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
      if(propertyName.equals("rankList")) {
         // The getter returns the same list instance on every call, so contents change in place
         // and the adapter reads from it.
         x descriptor = this.a(f.class, propertyName);
         org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
            @Override
            public Object b() {
               return this.getValue();
            }

            public f getValue() {
               return ProfileCardVM$$PM.this.viewModel.getRankList();
            }
         };
         h factory = new h() {
            @Override
            public RefreshableItemPresentationModel a(int index) {
               // The index is ignored; every row gets a fresh CakeRankItemVM, which the adapter
               // then fills with that row's UserResult.
               return new CakeRankItemVM$$IPM(new CakeRankItemVM());
            }
         };
         org.robobinding.g.q adapter = new org.robobinding.g.q(factory, valueModel);
         // The YES flag is passed straight to the data-set property along with the adapter.
         return new org.robobinding.g.e_2(this, descriptor, adapter, org.robobinding.a.c_2.YES);
      } else {
         return null;
      }
   }

   @Override
   public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f method) {
      // Returns null for any method not registered in eventMethods, so new events need a branch
      // here too.
      return method.equals(this.a("cancel"))?new org.robobinding.e.a_2() {
         @Override
         public Object a(Object... args) {
            ProfileCardVM$$PM.this.viewModel.cancel();
            return null;
         }
      }:(method.equals(this.a("openArtist", p.class))?new org.robobinding.e.a_2() {
         @Override
         public Object a(Object... args) {
            // Relies on the binding passing exactly one p argument, as declared in eventMethods.
            ProfileCardVM$$PM.this.viewModel.openArtist((p)args[0]);
            return null;
         }
      }:null);
   }
}
