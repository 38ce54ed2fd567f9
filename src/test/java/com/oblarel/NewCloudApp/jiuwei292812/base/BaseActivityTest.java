/*
 * Builds MoreNewsActivity through its full start and checks that EventBus's default bus holds it
 * as a subscriber. It then pauses, stops and destroys the activity and checks that it is no longer
 * registered.
 */
package com.oblarel.NewCloudApp.jiuwei292812.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.MoreNewsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** BaseActivity.registerEventBus: a screen with no @Subscribe method of its own registers without failing. */
public class BaseActivityTest extends AppTest {

    @Test
    public void screenWithoutSubscribeMethodsRegistersAndUnregisters() {
        ActivityController<MoreNewsActivity> news = Robolectric.buildActivity(MoreNewsActivity.class).setup();
        // setup() has run create, start and resume, so registration must have happened by this
        // point.
        assertTrue(EventBus.getDefault().isRegistered(news.get()));
        news.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(news.get()));
    }
}
