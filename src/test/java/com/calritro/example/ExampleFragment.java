/*
 * Demo fragment whose init counts its runs, binds this fragment's fields from mainView, then binds
 * the host activity's fields. The spinner's selection listener is attached by hand through an
 * EventListener that forwards to onChoice and onNoChoice.
 */
package com.calritro.example;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.calritro.baseAc.MyBaseFragment;
import com.calritro.myanotation.EventListener;
import com.calritro.myanotation.MyAnnotationUtil;
import com.calritro.myanotation.MyViewAnnotation;

/**
 * 示例碎片：init() 中绑定自己的控件和所在界面的控件。
 */
public class ExampleFragment extends MyBaseFragment {
	@MyViewAnnotation
	TextView label;
	@MyViewAnnotation
	Spinner choice;
	// init() 运行的次数
	public int inits;

	public ExampleFragment() {
		layoutId = R.layout.fragment_example;
	}

	@Override
	protected void init() {
		inits++;
		// R.id 由应用包名找到
		MyAnnotationUtil.initView(this, mainView);
		new MyAnnotationUtil(this, R.id.class).initView();
		// Wired by hand because the annotation has no element for item selection.
		choice.setOnItemSelectedListener(new EventListener(this).setOnSelect("onChoice").setOnNoSelect("onNoChoice"));
	}

	void onChoice(AdapterView<?> parent, View v, int position, long id) {
		label.setText((String) parent.getItemAtPosition(position));
	}

	void onNoChoice(AdapterView<?> parent) {
		label.setText("");
	}
}
