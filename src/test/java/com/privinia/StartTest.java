package com.privinia;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;

import com.privinia.activity.LauncherActivity;
import com.privinia.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowTabHost;

/** Jobs 1-5: start, leave, update check, home, platform statistics. */
public class StartTest extends AppTestBase {

	@Test
	public void startShowsHomeWithFourTabs() throws Exception {
		LauncherActivity launcher = start(LauncherActivity.class);
		MainActivity main = waitForNext(launcher, MainActivity.class);
		ShadowTabHost tabs = shadowOf((TabHost) main.findViewById(android.R.id.tabhost));
		for (String tag : new String[] { "1", "2", "3", "4" }) {
			assertNotNull(tabs.getSpecByTag(tag));
		}
	}
}
