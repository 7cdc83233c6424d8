/*
 * Exercises MyAnnotationUtil and EventListener through the example screens. It covers binding
 * fields by explicit id and by name under an activity, a view or a plain holder object, invoking
 * named handlers for each listener type, and copying values between views and a data object in
 * both directions.
 */
package com.calritro.example;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.calritro.myanotation.EventListener;
import com.calritro.myanotation.MyAnnotationUtil;
import com.calritro.myanotation.MyViewAnnotation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 注解绑定、事件转发与表单数据复制（示例应用中的用法）
 */
@RunWith(RobolectricTestRunner.class)
public class MyAnnotationUtilTest {

	/**
	 * Plain object, neither view nor activity, whose annotated fields are bound against another
	 * root; its handler runs on the holder itself.
	 */
	static class Holder {
		@MyViewAnnotation(id = R.id.title)
		TextView heading;
		@MyViewAnnotation(click = "onOk")
		Button ok;
		String clicked;

		void onOk(View v) {
			clicked = "holder";
		}
	}

	@Test
	public void bindsActivityFieldsByIdAndByName() {
		ExampleActivity a = Robolectric.setupActivity(ExampleActivity.class);
		assertSame(a.findViewById(R.id.title), a.heading);
		assertSame(a.findViewById(R.id.name), a.name);
		assertSame(a.findViewById(R.id.list), a.list);
		// 碎片通过 MyAnnotationUtil(Fragment, Class) 绑定所在界面的字段
		ExampleFragActivity f = Robolectric.setupActivity(ExampleFragActivity.class);
		assertSame(f.findViewById(R.id.header), f.header);
	}

	@Test
	public void bindsHolderUnderViewOrActivity() {
		ExampleFragActivity f = Robolectric.setupActivity(ExampleFragActivity.class);
		assertSame(f.fragment.getOwnView(R.id.label), f.fragment.label);
		assertSame(f.fragment.getOwnView(R.id.choice), f.fragment.choice);

		ExampleActivity a = Robolectric.setupActivity(ExampleActivity.class);
		Holder h = new Holder();
		// The two-argument form binds against the activity's views; the three-argument form takes
		// a separately inflated root and the R.id class.
		MyAnnotationUtil.initView(h, a);
		assertSame(a.heading, h.heading);
		View other = a.getOtherView(R.layout.activity_example);
		Holder h2 = new Holder();
		MyAnnotationUtil.initView(h2, other, R.id.class);
		assertSame(other.findViewById(R.id.title), h2.heading);
		// 处理方法在持有对象上调用
		h2.ok.performClick();
		assertEquals("holder", h2.clicked);
	}

	@Test
	public void listenersCallNamedHandlers() {
		ExampleActivity a = Robolectric.setupActivity(ExampleActivity.class);
		a.ok.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("click", a.last);
		a.ok.performLongClick();
		assertEquals("longClick", a.last);
		// Position 1 lets onPick read the adapter's item at that position.
		a.list.performItemClick(null, 1, 1);
		assertEquals("itemClick 上海", a.last);
		a.list.getOnItemLongClickListener().onItemLongClick(a.list, null, 0, 0);
		assertEquals("itemLongClick 0", a.last);
		// Focusing age first moves focus away, so focusing name fires onFocusChange with true.
		a.age.requestFocus();
		a.name.requestFocus();
		assertEquals("focus true", a.last);
		a.name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		assertEquals("key " + KeyEvent.KEYCODE_A, a.last);
		a.name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals("touch", a.last);
		a.name.showContextMenu();
		assertEquals("menu", a.last);
		a.agree.setChecked(true);
		assertEquals("check true", a.last);
	}

	@Test
	public void copiesFormValuesBothWays() {
		ExampleActivity a = Robolectric.setupActivity(ExampleActivity.class);
		// The click runs onOk, which copies the texts into profile converted by field type: 30 as
		// int, 1.75f as float, TRUE as Boolean.
		a.name.setText("张三");
		a.age.setText("30");
		a.height.setText("1.75");
		a.agree.setChecked(true);
		a.ok.performClick();
		assertEquals("张三", a.profile.name);
		assertEquals(30, a.profile.age);
		assertEquals(1.75f, a.profile.height, 0f);
		assertEquals(Boolean.TRUE, a.profile.agree);

		ExampleActivity.Profile p = new ExampleActivity.Profile();
		p.age = 41;
		p.agree = false;
		// Only non-null fields are written back: 41 becomes the text "41" and false unchecks the
		// box, while the null name leaves the field's text alone.
		MyAnnotationUtil.setDataToView(p, a);
		assertEquals("41", a.age.getText().toString());
		assertFalse(a.agree.isChecked());
		// 值为 null 的字段不改动控件
		assertEquals("张三", a.name.getText().toString());
	}

	@Test
	public void copyFailureSkipsOnlyThatField() {
		ExampleActivity a = Robolectric.setupActivity(ExampleActivity.class);
		a.name.setText("李四");
		a.age.setText("abc");
		ExampleActivity.Profile p = new ExampleActivity.Profile();
		// A root view works as the source too. The non-numeric age fails to convert, so only that
		// field keeps its default 0.
		MyAnnotationUtil.getDataFromView(p, a.findViewById(R.id.title).getRootView());
		assertEquals("李四", p.name);
		assertEquals(0, p.age);
		// 既非 View 也非 Activity：不改动目标
		ExampleActivity.Profile q = new ExampleActivity.Profile();
		MyAnnotationUtil.getDataFromView(q, "views");
		assertNull(q.name);
	}

	static class Label {
		String label;
	}

	@Test
	public void copiesFromHolderFields() {
		ExampleFragActivity f = Robolectric.setupActivity(ExampleFragActivity.class);
		f.fragment.label.setText("王五");
		// 非 View、非 Activity 的对象：getView 取它自己的同名字段
		Label l = new Label();
		// With a fragment as source, the value comes from the fragment's own label field, whose
		// text is copied.
		MyAnnotationUtil.getDataFromView(l, f.fragment, R.id.class);
		assertEquals("王五", l.label);
	}

	@Test
	public void handSetListenerForwardsSelection() {
		ExampleFragActivity f = Robolectric.setupActivity(ExampleFragActivity.class);
		ExampleFragment fr = f.fragment;
		// The listener set in init forwards a selection to onChoice, which shows the chosen item,
		// and nothing-selected to onNoChoice, which clears the label.
		AdapterView.OnItemSelectedListener l = fr.choice.getOnItemSelectedListener();
		l.onItemSelected(fr.choice, null, 1, 1);
		assertEquals("上海", fr.label.getText().toString());
		l.onNothingSelected(fr.choice);
		assertEquals("", fr.label.getText().toString());
		// 找不到处理方法时只记录异常，事件不被消费
		assertFalse(new EventListener(fr).setOnLongClick("none").onLongClick(fr.label));
	}
}
