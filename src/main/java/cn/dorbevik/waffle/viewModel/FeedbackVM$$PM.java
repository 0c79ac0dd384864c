package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;

public class FeedbackVM$$PM extends org.robobinding.presentationmodel.a_2 {
	final FeedbackVM viewModel;

	public FeedbackVM$$PM(FeedbackVM viewModel) {
		super(viewModel);
		this.viewModel = viewModel;
	}

	@Override
	public Set<String> propertyNames() {
		return u.a(
			"contact",
			"leftActionEnabled",
			"leftActionResId",
			"loading",
			"login",
			"rightActionEnabled",
			"rightActionResId",
			"text",
			"title"
		);
	}

	@Override
	public Set<String> dataSetPropertyNames() {
		return u.a(
		);
	}

	@Override
	public Set<org.robobinding.e.f> eventMethods() {
		return u.a(
			a("submit"),
			a("rightAction"),
			a("leftAction")
		);
	}

	@Override
	public Map<String, Set<String>> propertyDependencies() {
		return m.a(
		);
	}

	@Override
	public af tryToCreateProperty(String propertyName) {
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
		if (propertyName.equals("contact")) {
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
					return viewModel.getContact();
				}
				public void setValue(String newValue) {
					viewModel.setContact(newValue);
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
		if (propertyName.equals("text")) {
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
					return viewModel.getText();
				}
				public void setValue(String newValue) {
					viewModel.setText(newValue);
				}
			};
			return new af(this, propertyDescriptor, propertyValueModel);
		}
		return null;
	}

	@Override
	public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
		return null;
	}

	@Override
	public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f eventMethod) {
		if (eventMethod.equals(a("submit"))) {
			return new org.robobinding.e.a_2() {
				@Override
				public Object a(Object... args) {
					viewModel.submit();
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
		if (eventMethod.equals(a("leftAction"))) {
			return new org.robobinding.e.a_2() {
				@Override
				public Object a(Object... args) {
					viewModel.leftAction();
					return null;
				}
			};
		}
		return null;
	}
}
