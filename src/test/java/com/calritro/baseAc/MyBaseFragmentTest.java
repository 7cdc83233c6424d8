/*
 * Checks that MyBaseFragment inflates its view once and hands the same view back after the
 * fragment's view is torn down and rebuilt. It also checks that the fragment's helper methods
 * match those of the activity bases. Each test starts an ExampleFragActivity and looks up the
 * ExampleFragment it placed in the container.
 */
package com.calritro.baseAc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.calritro.example.ExampleActivity;
import com.calritro.example.ExampleFragActivity;
import com.calritro.example.ExampleFragment;
import com.calritro.example.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * MyBaseFragment：视图只创建一次并复用，以及它的帮助方法
 */
@RunWith(RobolectricTestRunner.class)
public class MyBaseFragmentTest {
	ExampleFragActivity a;
	ExampleFragment fr;

	@Before
	public void setUp() {
		a = Robolectric.setupActivity(ExampleFragActivity.class);
		// The fragment is already attached when setupActivity returns, so it can be found by its
		// container id.
		fr = (ExampleFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	/**
	 * The fragment's toActivity helpers start screens through the host, so their intents are read
	 * from the activity's shadow.
	 */
	Intent next() {
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void inflatesOnceAndReusesView() {
		View first = fr.mainView;
		assertSame(first, fr.getOwnView(R.id.label).getParent());
		assertNotNull(a.findViewById(R.id.label));
		// 碎片视图销毁后再次创建：交回同一视图，init() 不再运行
		a.getSupportFragmentManager().beginTransaction().detach(fr).commit();
		a.getSupportFragmentManager().executePendingTransactions();
		assertNull(a.findViewById(R.id.label));
		a.getSupportFragmentManager().beginTransaction().attach(fr).commit();
		a.getSupportFragmentManager().executePendingTransactions();
		// After reattach the stored mainView must come back, and init must have run only once.
		assertSame(first, fr.mainView);
		assertSame(fr.getOwnView(R.id.label), a.findViewById(R.id.label));
		assertEquals(1, fr.inits);
		// getOtherView can inflate an unrelated layout, here the host activity's, and return its
		// root.
		assertNotNull(fr.getOtherView(R.layout.activity_frag).findViewById(R.id.header));
	}

	@Test
	public void helpers() {
		fr.toactivity(ExampleActivity.class);
		assertEquals(ExampleActivity.class.getName(), next().getComponent().getClassName());
		fr.toActivity(ExampleActivity.class, new String[] { "k1", "k2" }, new String[] { "v1", "v2" });
		assertEquals("v2", next().getStringExtra("k2"));
		fr.toActivity(ExampleActivity.class, "k", "v");
		assertEquals("v", next().getStringExtra("k"));
		Bundle bundle = new Bundle();
		bundle.putInt("n", 7);
		fr.toActivity(ExampleActivity.class, bundle);
		assertEquals(7, next().getIntExtra("n", 0));
		fr.toActivity(ExampleActivity.class, "s", Integer.valueOf(9));
		assertEquals(9, next().getSerializableExtra("s"));

		assertFalse(fr.isGetfailed("ok"));
		assertNull(ShadowToast.getTextOfLatestToast());
		assertTrue(fr.isGetfailed("IsFailed"));
		assertEquals("网络获取失败", ShadowToast.getTextOfLatestToast());
		fr.showToast("你好");
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(fr.isSdCard());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertFalse(fr.isSdCard());
		assertEquals("sd卡不存在或不具有读写权限", ShadowToast.getTextOfLatestToast());

		fr.lo("frag", 1);
		// With isdebug false, lo logs nothing, so only the first call's entry appears under the
		// tag.
		fr.isdebug = false;
		fr.lo("frag", 2);
		assertEquals(1, ShadowLog.getLogsForTag("frag").size());
		assertEquals("1", ShadowLog.getLogsForTag("frag").get(0).msg);
		TextView tv = new TextView(a);
		fr.setTextviewColor(tv, R.color.accent);
		assertEquals(0xFF2E7D32, tv.getCurrentTextColor());
	}
}
