package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.FeedItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;

public class MyFansFeedVM$$PM extends org.robobinding.presentationmodel.a_2 {
   final MyFansFeedVM viewModel;

   public MyFansFeedVM$$PM(MyFansFeedVM viewModel) {
      super(viewModel);
      this.viewModel = viewModel;
   }

   @Override
   public Set<String> propertyNames() {
      // Includes the action bar properties inherited from ActionBarVM. Only refreshing has its
      // change notification shown here, in MyFansFeedVM.setRefreshing.
      return u.a(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "refreshing", "rightActionEnabled", "rightActionResId", "title"});
   }

   @Override
   public Set<String> dataSetPropertyNames() {
      // feedList is bound as a list, so items are built through tryToCreateDataSetProperty and not
      // as a plain value.
      return u.a(new String[]{"feedList"});
   }

   @Override
   public Set<org.robobinding.e.f> eventMethods() {
      // like, likeFeed, openImage, shareInfo and report are not listed, so layouts bound to this
      // model cannot call them directly. Item views reach them through FeedItemVM.
      return u.a(new org.robobinding.e.f[]{a("more", FeedDetail.class), a("getMyFeed"), a("refresh"), a("openProfile", User.class), a("openDetail", FeedDetail.class), a("leftAction"), a("rightAction"), a("openLink", FeedDetail.class), a("leaveComment", FeedDetail.class)});
   }

   @Override
   public Map<String, Set<String>> propertyDependencies() {
      // Empty: no property is recomputed when another one changes.
      return m.a();
   }

   @Override
   public af tryToCreateProperty(String propertyName) {
      Object property;
      if(propertyName.equals("leftActionResId")) {
         // The two boolean flags appear to mark the property readable and writable. login passes
         // false for the second and defines no setter.
         x valueModel = this.a(Integer.class, propertyName, true, true);
         org.robobinding.g.b_2 propertyBinding = new org.robobinding.g.b_2(valueModel) {
            @Override
            public void a(Object newValue) {
               // Values from the view arrive as Object and are cast to the declared type. Unboxing
               // a null in the typed setter below would throw.
               this.a((Integer) newValue);
            }

            @Override
            public Object b() {
               return this.a();
            }

            public Integer a() {
               return Integer.valueOf(MyFansFeedVM$$PM.this.viewModel.getLeftActionResId());
            }

            public void a(Integer value) {
               MyFansFeedVM$$PM.this.viewModel.setLeftActionResId(value.intValue());
            }
         };
         property = new af(this, valueModel, propertyBinding);
      } else if(propertyName.equals("login")) {
         x valueModel1 = this.a(Boolean.class, propertyName, true, false);
         org.robobinding.g.b_2 propertyBinding1 = new org.robobinding.g.b_2(valueModel1) {
            @Override
            public Object b() {
               return this.a();
            }

            public Boolean a() {
               return Boolean.valueOf(MyFansFeedVM$$PM.this.viewModel.isLogin());
            }
         };
         property = new af(this, valueModel1, propertyBinding1);
      } else if(propertyName.equals("loading")) {
         x valueModel2 = this.a(Boolean.class, propertyName, true, true);
         org.robobinding.g.b_2 propertyBinding2 = new org.robobinding.g.b_2(valueModel2) {
            @Override
            public void a(Object newValue) {
               this.a((Boolean) newValue);
            }

            @Override
            public Object b() {
               return this.a();
            }

            public Boolean a() {
               return Boolean.valueOf(MyFansFeedVM$$PM.this.viewModel.isLoading());
            }

            public void a(Boolean value) {
               MyFansFeedVM$$PM.this.viewModel.setLoading(value.booleanValue());
            }
         };
         property = new af(this, valueModel2, propertyBinding2);
      } else if(propertyName.equals("rightActionResId")) {
         x valueModel3 = this.a(Integer.class, propertyName, true, true);
         org.robobinding.g.b_2 propertyBinding3 = new org.robobinding.g.b_2(valueModel3) {
            @Override
            public void a(Object newValue) {
               this.a((Integer) newValue);
            }

            @Override
            public Object b() {
               return this.a();
            }

            public Integer a() {
               return Integer.valueOf(MyFansFeedVM$$PM.this.viewModel.getRightActionResId());
            }

            public void a(Integer value) {
               MyFansFeedVM$$PM.this.viewModel.setRightActionResId(value.intValue());
            }
         };
         property = new af(this, valueModel3, propertyBinding3);
      } else if(propertyName.equals("leftActionEnabled")) {
         x valueModel4 = this.a(Boolean.class, propertyName, true, true);
         org.robobinding.g.b_2 propertyBinding4 = new org.robobinding.g.b_2(valueModel4) {
            @Override
            public void a(Object newValue) {
               this.a((Boolean) newValue);
            }

            @Override
            public Object b() {
               return this.a();
            }

            public Boolean a() {
               return Boolean.valueOf(MyFansFeedVM$$PM.this.viewModel.getLeftActionEnabled());
            }

            public void a(Boolean value) {
               MyFansFeedVM$$PM.this.viewModel.setLeftActionEnabled(value.booleanValue());
            }
         };
         property = new af(this, valueModel4, propertyBinding4);
      } else if(propertyName.equals("refreshing")) {
         x valueModel5 = this.a(Boolean.class, propertyName, true, true);
         org.robobinding.g.b_2 propertyBinding5 = new org.robobinding.g.b_2(valueModel5) {
            @Override
            public void a(Object newValue) {
               this.a((Boolean) newValue);
            }

            @Override
            public Object b() {
               return this.a();
            }

            public Boolean a() {
               return Boolean.valueOf(MyFansFeedVM$$PM.this.viewModel.isRefreshing());
            }

            public void a(Boolean value) {
               MyFansFeedVM$$PM.this.viewModel.setRefreshing(value.booleanValue());
            }
         };
         property = new af(this, valueModel5, propertyBinding5);
      } else if(propertyName.equals("rightActionEnabled")) {
         x valueModel6 = this.a(Boolean.class, propertyName, true, true);
         org.robobinding.g.b_2 propertyBinding6 = new org.robobinding.g.b_2(valueModel6) {
            @Override
            public void a(Object newValue) {
               this.a((Boolean) newValue);
            }

            @Override
            public Object b() {
               return this.a();
            }

            public Boolean a() {
               return Boolean.valueOf(MyFansFeedVM$$PM.this.viewModel.getRightActionEnabled());
            }

            public void a(Boolean value) {
               MyFansFeedVM$$PM.this.viewModel.setRightActionEnabled(value.booleanValue());
            }
         };
         property = new af(this, valueModel6, propertyBinding6);
      } else if(propertyName.equals("title")) {
         x valueModel7 = this.a(String.class, propertyName, true, true);
         org.robobinding.g.b_2 propertyBinding7 = new org.robobinding.g.b_2(valueModel7) {
            @Override
            public void a(Object newValue) {
               this.a((String) newValue);
            }

            @Override
            public Object b() {
               return this.a();
            }

            public String a() {
               return MyFansFeedVM$$PM.this.viewModel.getTitle();
            }

            public void a(String value) {
               MyFansFeedVM$$PM.this.viewModel.setTitle(value);
            }
         };
         property = new af(this, valueModel7, propertyBinding7);
      } else {
         property = null;
      }

      return (af)property;
   }

   @Override
   public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
      Object dataSetProperty;
      if(propertyName.equals("feedList")) {
         // The bound value is the same list object the view model mutates, so appends and clears
         // in MyFansFeedVM reach this binding.
         x valueModel = this.a(org.robobinding.itempresentationmodel.f.class, propertyName);
         org.robobinding.g.b_2 itemPresentationModelFactory = new org.robobinding.g.b_2(valueModel) {
            @Override
            public Object b() {
               return this.a();
            }

            public org.robobinding.itempresentationmodel.f a() {
               return MyFansFeedVM$$PM.this.viewModel.getFeedList();
            }
         };
         org.robobinding.itempresentationmodel.h itemCreator = new org.robobinding.itempresentationmodel.h() {
            @Override
            public RefreshableItemPresentationModel a(int index) {
               // The index is ignored. Every row gets a new FeedItemVM that holds this view model,
               // and the row's data is supplied separately from feedList.
               return new FeedItemVM$$IPM(MyFansFeedVM$$PM.this.viewModel.createFeedItemVM());
            }
         };
         org.robobinding.g.q propertyBinding = new org.robobinding.g.q(itemCreator, itemPresentationModelFactory);
         // The YES flag is passed into the list property. Its meaning is defined by the binding
         // library.
         dataSetProperty = new org.robobinding.g.e_2(this, valueModel, propertyBinding, org.robobinding.a.c_2.YES);
      } else {
         dataSetProperty = null;
      }

      return (org.robobinding.g.e_2)dataSetProperty;
   }

   @Override
   public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f methodDescriptor) {
      Object presentationFunction;
      if(methodDescriptor.equals(this.a("more", FeedDetail.class))) {
         presentationFunction = new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... arguments) {
               MyFansFeedVM$$PM.this.viewModel.more((FeedDetail)arguments[0]);
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.a("getMyFeed"))) {
         presentationFunction = new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... arguments) {
               // Exposed so the view can request the next page, for example at list end. The
               // hasMore flag from the navigator is meant to gate these calls.
               MyFansFeedVM$$PM.this.viewModel.getMyFeed();
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.a("refresh"))) {
         presentationFunction = new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... arguments) {
               MyFansFeedVM$$PM.this.viewModel.refresh();
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.a("openProfile", User.class))) {
         presentationFunction = new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... arguments) {
               MyFansFeedVM$$PM.this.viewModel.openProfile((User)arguments[0]);
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.a("openDetail", FeedDetail.class))) {
         presentationFunction = new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... arguments) {
               MyFansFeedVM$$PM.this.viewModel.openDetail((FeedDetail)arguments[0]);
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.a("leftAction"))) {
         presentationFunction = new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... arguments) {
               MyFansFeedVM$$PM.this.viewModel.leftAction();
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.a("rightAction"))) {
         presentationFunction = new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... arguments) {
               // rightAction is not defined in MyFansFeedVM, so this call resolves to the
               // inherited ActionBarVM method.
               MyFansFeedVM$$PM.this.viewModel.rightAction();
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.a("openLink", FeedDetail.class))) {
         presentationFunction = new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... arguments) {
               MyFansFeedVM$$PM.this.viewModel.openLink((FeedDetail)arguments[0]);
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.a("leaveComment", FeedDetail.class))) {
         presentationFunction = new org.robobinding.e.a_2() {
            @Override
            public Object a(Object... arguments) {
               MyFansFeedVM$$PM.this.viewModel.leaveComment((FeedDetail)arguments[0]);
               return null;
            }
         };
      } else {
         presentationFunction = null;
      }

      return (org.robobinding.e.a_2)presentationFunction;
   }
}
