/*
 * Demo screen that binds its annotated fields to views and routes their events to the named
 * handler methods. Each handler records the latest event in last, so tests can tell which one ran.
 * onOk copies the form into profile when the required fields are filled.
 */
package com.calritro.example;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calritro.baseAc.MyBasic;
import com.calritro.myanotation.MyAnnotationUtil;
import com.calritro.myanotation.MyViewAnnotation;

/**
 * 示例界面：继承 MyBasic，用注解绑定控件和事件。
 */
public class ExampleActivity extends MyBasic {
	// 显式id
	@MyViewAnnotation(id = R.id.title)
	TextView heading;
	// 以下按字段名在 R.id 中查找
	@MyViewAnnotation(onFocusChange = "onNameFocus", onKey = "onNameKey", onTouch = "onNameTouch", onCreateContextMenu = "onNameMenu")
	EditText name;
	@MyViewAnnotation
	EditText age;
	@MyViewAnnotation
	EditText height;
	@MyViewAnnotation(onCheck = "onAgree")
	CheckBox agree;
	@MyViewAnnotation(click = "onOk", longClick = "onOkLong")
	Button ok;
	@MyViewAnnotation(itemClick = "onPick", itemLongClick = "onPickLong")
	ListView list;

	// 最近一次收到的事件
	String last;
	/**
	 * Filled by onOk from the views whose ids match its field names, converting text to each
	 * field's type.
	 */
	Profile profile = new Profile();

	/** 表单数据，字段名与 R.id 中的名字一致 */
	public static class Profile {
		public String name;
		public int age;
		public float height;
		/**
		 * Boxed so that a null value can mean "leave the checkbox unchanged" when data is copied
		 * back into the views.
		 */
		public Boolean agree;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_example);
		// Binding must follow setContentView, because the views are looked up in the inflated
		// layout; R.id.class lets field names be resolved to ids.
		new MyAnnotationUtil(this, R.id.class).initView();
	}

	// 提交：必填项不为空时把表单读入 profile
	void onOk(View v) {
		last = "click";
		if (invaliad_empty(name.getText(), age.getText(), height.getText())) {
			MyAnnotationUtil.getDataFromView(profile, this);
		}
	}

	void onOkLong(View v) {
		last = "longClick";
	}

	/**
	 * Handler parameters mirror the listener callback each one stands in for.
	 */
	void onPick(AdapterView<?> parent, View v, int position, long id) {
		last = "itemClick " + parent.getItemAtPosition(position);
	}

	void onPickLong(AdapterView<?> parent, View v, int position, long id) {
		last = "itemLongClick " + position;
	}

	void onNameMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo info) {
		last = "menu";
	}

	void onNameFocus(View v, boolean hasFocus) {
		last = "focus " + hasFocus;
	}

	void onNameKey(View v, int keyCode, KeyEvent event) {
		last = "key " + keyCode;
	}

	void onNameTouch(View v, MotionEvent event) {
		last = "touch";
	}

	void onAgree(CompoundButton v, boolean isChecked) {
		last = "check " + isChecked;
	}
}
