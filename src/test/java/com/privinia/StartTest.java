package com.privinia;

import static org.junit.Assert.assertEquals;

import com.fenvanor.invest.R;
import com.privinia.activity.LauncherActivity;
import com.privinia.activity.MainActivity;

import org.junit.Test;

/** Jobs 1-5: start, leave, update check, home, platform statistics. */
public class StartTest extends AppTestBase {

	@Test
	public void startShowsHomeWithFourTabs() throws Exception {
		LauncherActivity launcher = start(LauncherActivity.class);
		MainActivity main = waitForNext(launcher, MainActivity.class);
		android.widget.TabHost host = (android.widget.TabHost) main.findViewById(android.R.id.tabhost);
		android.widget.TabWidget tw = host.getTabWidget();
		java.lang.reflect.Field f = android.widget.TabHost.class.getDeclaredField("mTabWidget"); f.setAccessible(true); Object inner = f.get(host);
		java.lang.reflect.Field g = android.widget.TabHost.class.getDeclaredField("mTabSpecs"); g.setAccessible(true);
		System.out.println("DBG inner=" + inner + " specs=" + g.get(host) + " " + tw + " children=" + tw.getChildCount() + " tabs=" + tw.getTabCount() + " byId=" + main.findViewById(android.R.id.tabs) + " cur=" + host.getCurrentTabTag());
		assertEquals(4, host.getTabWidget().getTabCount());
	}
}
