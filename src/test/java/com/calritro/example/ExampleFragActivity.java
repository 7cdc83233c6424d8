/*
 * Host screen for ExampleFragment that sets its layout and adds the fragment to the container. Its
 * annotated header field is bound by the fragment's init, not by this class.
 */
package com.calritro.example;

import android.os.Bundle;
import android.widget.TextView;

import com.calritro.baseAc.MyBaseFragActivity;
import com.calritro.myanotation.MyViewAnnotation;

/**
 * 示例界面：继承 MyBaseFragActivity，显示 ExampleFragment。
 */
public class ExampleFragActivity extends MyBaseFragActivity {
	// 由碎片通过 MyAnnotationUtil(Fragment, Class) 绑定
	@MyViewAnnotation
	TextView header;
	ExampleFragment fragment = new ExampleFragment();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frag);
		getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
	}
}
