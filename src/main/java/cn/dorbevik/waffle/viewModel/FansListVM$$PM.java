package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.viewModel.itemVMs.FansItemVM;
import cn.dorbevik.waffle.viewModel.itemVMs.FansItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.q;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.l.c.p;

public class FansListVM$$PM extends org.robobinding.presentationmodel.a_2 {
	final FansListVM viewModel;

	public FansListVM$$PM(FansListVM viewModel) {
		super(viewModel);
		this.viewModel = viewModel;
	}

	@Override
	public Set<String> propertyNames() {
		return u.a(
			"fansCount",
			"fansCountString",
			"leftActionEnabled",
			"leftActionResId",
			"loading",
			"login",
			"refreshing",
			"rightActionEnabled",
			"rightActionResId",
			"title"
		);
	}

	@Override
	public Set<String> dataSetPropertyNames() {
		return u.a(
			"fansList"
		);
	}

	@Override
	public Set<org.robobinding.e.f> eventMethods() {
		return u.a(
			a("leftAction"),
			a("getFans"),
			a("refresh"),
			a("rightAction"),
			a("openFans", p.class)
		);
	}

	@Override
	public Map<String, Set<String>> propertyDependencies() {
		return m.a(
		);
	}

	@Override
	public af tryToCreateProperty(String propertyName) {
		if (propertyName.equals("rightActionResId")) {
			x propertyDescriptor = a(Integer.class, propertyName, true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
				@Override
				public void a(Object obj) {
					setValue((Integer) obj);
				}
				@Override
				public Object b() {
					return getValue();
				}
				public Integer getValue() {
					return viewModel.getRightActionResId();
				}
				public void setValue(Integer newValue) {
					viewModel.setRightActionResId(newValue);
				}
			};
			return new af(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("loading")) {
			x propertyDescriptor = a(Boolean.class, propertyName, true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
				@Override
				public void a(Object obj) {
					setValue((Boolean) obj);
				}
				@Override
				public Object b() {
					return getValue();
				}
				public Boolean getValue() {
					return viewModel.isLoading();
				}
				public void setValue(Boolean newValue) {
					viewModel.setLoading(newValue);
				}
			};
			return new af(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("leftActionResId")) {
			x propertyDescriptor = a(Integer.class, propertyName, true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
				@Override
				public void a(Object obj) {
					setValue((Integer) obj);
				}
				@Override
				public Object b() {
					return getValue();
				}
				public Integer getValue() {
					return viewModel.getLeftActionResId();
				}
				public void setValue(Integer newValue) {
					viewModel.setLeftActionResId(newValue);
				}
			};
			return new af(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("rightActionEnabled")) {
			x propertyDescriptor = a(Boolean.class, propertyName, true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
				@Override
				public void a(Object obj) {
					setValue((Boolean) obj);
				}
				@Override
				public Object b() {
					return getValue();
				}
				public Boolean getValue() {
					return viewModel.getRightActionEnabled();
				}
				public void setValue(Boolean newValue) {
					viewModel.setRightActionEnabled(newValue);
				}
			};
			return new af(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("refreshing")) {
			x propertyDescriptor = a(Boolean.class, propertyName, true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
				@Override
				public void a(Object obj) {
					setValue((Boolean) obj);
				}
				@Override
				public Object b() {
					return getValue();
				}
				public Boolean getValue() {
					return viewModel.isRefreshing();
				}
				public void setValue(Boolean newValue) {
					viewModel.setRefreshing(newValue);
				}
			};
			return new af(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("fansCountString")) {
			x propertyDescriptor = a(String.class, propertyName, true, false);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
				@Override
				public Object b() {
					return getValue();
				}
				public String getValue() {
					return viewModel.getFansCountString();
				}
			};
			return new af(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("fansCount")) {
			x propertyDescriptor = a(Integer.class, propertyName, false, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2<Integer>(propertyDescriptor) {
				@Override
				public void a(Integer newValue) {
					viewModel.setFansCount(newValue);
				}
			};
			return new af(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("title")) {
			x propertyDescriptor = a(String.class, propertyName, true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
				@Override
				public void a(Object obj) {
					setValue((String) obj);
				}
				@Override
				public Object b() {
					return getValue();
				}
				public String getValue() {
					return viewModel.getTitle();
				}
				public void setValue(String newValue) {
					viewModel.setTitle(newValue);
				}
			};
			return new af(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("login")) {
			x propertyDescriptor = a(Boolean.class, propertyName, true, false);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
				@Override
				public Object b() {
					return getValue();
				}
				public Boolean getValue() {
					return viewModel.isLogin();
				}
			};
			return new af(this, propertyDescriptor, propertyValueModel);
		}
		if (propertyName.equals("leftActionEnabled")) {
			x propertyDescriptor = a(Boolean.class, propertyName, true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
				@Override
				public void a(Object obj) {
					setValue((Boolean) obj);
				}
				@Override
				public Object b() {
					return getValue();
				}
				public Boolean getValue() {
					return viewModel.getLeftActionEnabled();
				}
				public void setValue(Boolean newValue) {
					viewModel.setLeftActionEnabled(newValue);
				}
			};
			return new af(this, propertyDescriptor, propertyValueModel);
		}
		return null;
	}

	@Override
	public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
		if (propertyName.equals("fansList")) {
			x propertyDescriptor = a(org.robobinding.itempresentationmodel.f.class, propertyName);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(propertyDescriptor) {
				@Override
				public Object b() {
					return getValue();
				}
				public org.robobinding.itempresentationmodel.f getValue() {
					return viewModel.getFansList();
				}
			};
			org.robobinding.itempresentationmodel.h itemPresentationModelFactory = new org.robobinding.itempresentationmodel.h() {
				@Override
				public RefreshableItemPresentationModel a(int i) {
					return new FansItemVM$$IPM(new FansItemVM());
				}
			};
			return new org.robobinding.g.e_2(this, propertyDescriptor, new q(itemPresentationModelFactory, propertyValueModel), org.robobinding.a.c_2.YES);
		}
		return null;
	}

	@Override
	public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f eventMethod) {
		if (eventMethod.equals(a("leftAction"))) {
			return new org.robobinding.e.a_2() {
				@Override
				public Object a(Object... args) {
					viewModel.leftAction();
					return null;
				}
			};
		}
		if (eventMethod.equals(a("getFans"))) {
			return new org.robobinding.e.a_2() {
				@Override
				public Object a(Object... args) {
					viewModel.getFans();
					return null;
				}
			};
		}
		if (eventMethod.equals(a("refresh"))) {
			return new org.robobinding.e.a_2() {
				@Override
				public Object a(Object... args) {
					viewModel.refresh();
					return null;
				}
			};
		}
		if (eventMethod.equals(a("rightAction"))) {
			return new org.robobinding.e.a_2() {
				@Override
				public Object a(Object... args) {
					viewModel.rightAction();
					return null;
				}
			};
		}
		if (eventMethod.equals(a("openFans", p.class))) {
			return new org.robobinding.e.a_2() {
				@Override
				public Object a(Object... args) {
					viewModel.openFans((p) args[0]);
					return null;
				}
			};
		}
		return null;
	}
}
