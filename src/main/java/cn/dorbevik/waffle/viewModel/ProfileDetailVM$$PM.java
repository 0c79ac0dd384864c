package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.ProfileDetailItemVM;
import cn.dorbevik.waffle.viewModel.itemVMs.ProfileDetailItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.b_2;
import org.robobinding.g.e_2;
import org.robobinding.g.q;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.f;
import org.robobinding.itempresentationmodel.h;

/**
 * Maps the names used in layouts to ProfileDetailVM; each name here must match a getter, setter or
 * action there, and a name left out of these sets cannot be bound.
 */
public class ProfileDetailVM$$PM extends org.robobinding.presentationmodel.a_2 {

    final ProfileDetailVM viewModel;
    
    public ProfileDetailVM$$PM(ProfileDetailVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // The same eleven names are handled in tryToCreateProperty; a name added to one place but
        // not the other will either be rejected or return null.
        return u.a(new String[]{"copyrightText", "leftActionEnabled", "leftActionResId", "loading", "login",
                "profileColor", "rightActionEnabled", "rightActionResId", "title", "user", "userId"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        return u.a(new String[]{"characterList"});
    }

    @Override
    public Set<org.robobinding.e.f> eventMethods() {
        return u.a(new org.robobinding.e.f[]{a("leftAction"), a("rightAction"), a("changeBanner")});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        return m.a();
    }

    /**
     * Returns null for any name it does not handle, including characterList, which is created in
     * tryToCreateDataSetProperty instead.
     */
    @Override
    public af tryToCreateProperty(String propertyName) {
        if (propertyName.equals("user")) {
            // The two flags pass readable true and writable false, matching the getter and setter
            // this value model overrides.
            x descriptor = a(User.class, propertyName, true, false);
            b_2 valueModel = new b_2<User>(descriptor) {
            
                @Override
                public User b() {
                    return viewModel.getUser();
                }
            
            
            };
            return new af(this, descriptor, valueModel);
        } else if (propertyName.equals("userId")) {
            // Write-only: a layout can set the id, and each write starts a profile load, but the
            // id cannot be read back through binding.
            x descriptor = a(String.class, propertyName, false, true);
            b_2 valueModel = new b_2<String>(descriptor) {
            
                @Override
                public void a(String data) {
                    viewModel.setUserId(data);
                }
            
            
            };
            return new af(this, descriptor, valueModel);
        } else if (propertyName.equals("copyrightText")) {
            x descriptor = a(String.class, propertyName, true, false);
            b_2 valueModel = new b_2<String>(descriptor) {
            
                @Override
                public String b() {
                    return viewModel.getCopyrightText();
                }
            
            
            };
            return new af(this, descriptor, valueModel);
        } else if (propertyName.equals("profileColor")) {
            // Both flags are true, so a layout can write profileColor; that goes to
            // setProfileColor, which needs the user to have loaded.
            x descriptor = a(String.class, propertyName, true, true);
            b_2 valueModel = new b_2<String>(descriptor) {
            
                @Override
                public String b() {
                    return viewModel.getProfileColor();
                }
            
            
                @Override
                public void a(String data) {
                    viewModel.setProfileColor(data);
                }
            
            
            };
            return new af(this, descriptor, valueModel);
        } else if (propertyName.equals("login")) {
            // login and loading come from the base view model, not from anything declared in
            // ProfileDetailVM.
            x descriptor = a(Boolean.class, propertyName, true, false);
            b_2 valueModel = new b_2<Boolean>(descriptor) {
            
                @Override
                public Boolean b() {
                    return viewModel.isLogin();
                }
            
            
            };
            return new af(this, descriptor, valueModel);
        } else if (propertyName.equals("loading")) {
            x descriptor = a(Boolean.class, propertyName, true, true);
            b_2 valueModel = new b_2<Boolean>(descriptor) {
            
                @Override
                public Boolean b() {
                    return viewModel.isLoading();
                }
            
            
                @Override
                public void a(Boolean data) {
                    viewModel.setLoading(data);
                }
            
            
            };
            return new af(this, descriptor, valueModel);
        } else if (propertyName.equals("title")) {
            x descriptor = a(String.class, propertyName, true, true);
            b_2 valueModel = new b_2<String>(descriptor) {
            
                @Override
                public String b() {
                    return viewModel.getTitle();
                }
            
            
                @Override
                public void a(String data) {
                    viewModel.setTitle(data);
                }
            
            
            };
            return new af(this, descriptor, valueModel);
        } else if (propertyName.equals("leftActionEnabled")) {
            x descriptor = a(Boolean.class, propertyName, true, true);
            b_2 valueModel = new b_2<Boolean>(descriptor) {
            
                @Override
                public Boolean b() {
                    return viewModel.getLeftActionEnabled();
                }
            
            
                @Override
                public void a(Boolean data) {
                    viewModel.setLeftActionEnabled(data);
                }
            
            
            };
            return new af(this, descriptor, valueModel);
        } else if (propertyName.equals("rightActionEnabled")) {
            x descriptor = a(Boolean.class, propertyName, true, true);
            b_2 valueModel = new b_2<Boolean>(descriptor) {
            
                @Override
                public Boolean b() {
                    return viewModel.getRightActionEnabled();
                }
            
            
                @Override
                public void a(Boolean data) {
                    viewModel.setRightActionEnabled(data);
                }
            
            
            };
            return new af(this, descriptor, valueModel);
        } else if (propertyName.equals("leftActionResId")) {
            x descriptor = a(Integer.class, propertyName, true, true);
            b_2 valueModel = new b_2<Integer>(descriptor) {
            
                @Override
                public Integer b() {
                    return viewModel.getLeftActionResId();
                }
            
            
                @Override
                public void a(Integer data) {
                    viewModel.setLeftActionResId(data);
                }
            
            
            };
            return new af(this, descriptor, valueModel);
        } else if (propertyName.equals("rightActionResId")) {
            x descriptor = a(Integer.class, propertyName, true, true);
            b_2 valueModel = new b_2<Integer>(descriptor) {
            
                @Override
                public Integer b() {
                    return viewModel.getRightActionResId();
                }
            
            
                @Override
                public void a(Integer data) {
                    viewModel.setRightActionResId(data);
                }
            
            
            };
            return new af(this, descriptor, valueModel);
        }
        return null;
    }

    @Override
    public e_2 tryToCreateDataSetProperty(String propertyName) {
        if (propertyName.equals("characterList")) {
            // The list binding reads the same characterList instance every time, so adding to it
            // in the view model is what fills the rows.
            x descriptor = a(f.class, propertyName);
            b_2 valueModel = new b_2<f>(descriptor) {
            
                @Override
                public f b() {
                    return viewModel.getCharacterList();
                }
            
            
            };
            h factory = new h() {
            
                @Override
                public RefreshableItemPresentationModel a(int position) {
                    // A new item model for every row; the position is not used, so each row starts
                    // empty and gets its data from the list entry.
                    return new ProfileDetailItemVM$$IPM(new ProfileDetailItemVM());
                }
            
            
            };
            q dataSet = new q(factory, valueModel);
            return new e_2(this, descriptor, dataSet, org.robobinding.a.c_2.YES);
        }
        return null;
    }

    @Override
    public org.robobinding.e.a_2 tryToCreateFunction(final org.robobinding.e.f eventMethod) {
        // Each action name has to be one of the three listed in eventMethods; any other name
        // returns null.
        if (eventMethod.equals(a("leftAction"))) {
            return new org.robobinding.e.a_2() {
            
                @Override
                public Object a(Object...args) {
                    viewModel.leftAction();
                    return null;
                }
            
            
            };
        } else if (eventMethod.equals(a("rightAction"))) {
            return new org.robobinding.e.a_2() {
            
                @Override
                public Object a(Object...args) {
                    viewModel.rightAction();
                    return null;
                }
            
            
            };
        } else if (eventMethod.equals(a("changeBanner"))) {
            return new org.robobinding.e.a_2() {
            
                @Override
                public Object a(Object...args) {
                    viewModel.changeBanner();
                    return null;
                }
            
            
            };
        }
       return null;
    }

}
