/*
 * Runs the bridge against the ad SDK and Unity stubs under Robolectric, checking the root view's
 * children and the messages recorded by the Unity stub. Before each test, the bridge's statics and
 * the message list are cleared, a fresh activity becomes Unity's current one, and the SDK is
 * initialised. Show calls come from the test thread, which Robolectric treats as the UI thread, so
 * runOnUiThread work is done by the time each call returns.
 */
package com.yw.csjsdklib;

import static com.unity3d.player.UnityPlayer.messages;
import static com.yw.csjsdklib.Unity2Android.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import com.unity3d.player.UnityPlayer;
import java.lang.reflect.Method;
import java.util.Collections;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Unity2AndroidTest {
    private final Unity2Android bridge = new Unity2Android();

    @Before
    public void setUp() {
        // These statics outlive each test, so they are cleared before InitCSJSDK sets them again.
        _unityActivity = null;
        context = null;
        root = null;
        mTTAdManager = null;
        mTTAdNative = null;
        // The stub's list is static and would otherwise collect messages across tests.
        messages.clear();
        // A set-up activity gives getActivity a fallback and getRoot a content frame to hold ad
        // views.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        bridge.InitCSJSDK("app", "Game");
    }

    /**
     * Reads the params of the root's first child, the ad just added; it throws if the root is
     * empty.
     */
    private FrameLayout.LayoutParams adParams() {
        return (FrameLayout.LayoutParams) getRoot().getChildAt(0).getLayoutParams();
    }

    @Test
    public void initSetsSdkHandles() {
        assertNotNull(mTTAdManager);
        assertNotNull(mTTAdNative);
    }

    @Test
    public void splashCoversRootUntilTimeOver() {
        bridge.InitCSJSDK("app", "Game", "splash");
        assertEquals(-1, adParams().height);
        // Draining delayed UI tasks fires the splash stub's 3 s time-out, which closes the splash.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(0, getRoot().getChildCount());
        assertEquals(asList("GameEntry.SplashAdClose()"), messages);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerSitsAtBottomInDpUntilHidden() throws Exception {
        bridge.ShowBanner("banner", 100, 640, 30);
        assertEquals(100, adParams().height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, adParams().gravity);
        // Reached by reflection; setAccessible lets the test call it even if it is not public.
        Method hide = Unity2Android.class.getDeclaredMethod("hideBanner");
        hide.setAccessible(true);
        hide.invoke(bridge);
        assertEquals(0, getRoot().getChildCount());
    }

    @Test
    public void rewardVideoTellsShownThenRewarded() {
        bridge.ShowRewardVideoAd("reward");
        // The reward stub shows and verifies in one call, so both reports arrive in this order.
        assertEquals(asList("GameEntry.PullRewardAdSuccess()", "GameEntry.AdSuccessCallBack()"), messages);
    }

    @Test
    public void fullScreenVideoTellsShown() {
        bridge.ShowFullScrrenVideoAd("full");
        assertEquals(asList("GameEntry.AdPullFullScreenAdSuccess()"), messages);
    }

    @Test
    public void infoAdSitsAtTopMarginUntilHidden() {
        bridge.ShowInfoAd("info", 300, 200, 30);
        // posYpx 200 becomes the top margin as it is.
        assertEquals(200, adParams().topMargin);
        bridge.HideInfoAd();
        assertEquals(0, getRoot().getChildCount());
    }

    @Test
    public void sendToUnityReachesGameEntry() {
        SendToUnity("Custom");
        assertEquals(asList("GameEntry.Custom()"), messages);
    }

    @Test
    public void activityFallsBackToUnityPlayerAndRootIsContentFrame() {
        assertSame(UnityPlayer.currentActivity, getActivity());
        assertSame(UnityPlayer.currentActivity.findViewById(android.R.id.content), getRoot());
    }

    @Test
    @Config(qualifiers = "w360dp-440dpi")
    public void dpConversionsRoundToNearest() {
        // At 440dpi the density is 2.75: 302 / 2.75 = 109.8 rounds to 110, and 10 × 2.75 = 27.5
        // rounds to 28.
        assertEquals(110, px2dip(302));
        assertEquals(28, dip2px(10));
        // The w360dp qualifier sets the screen width to 360 dp.
        assertEquals(360, ScreenDpWidth());
    }

    @Test
    public void emptyCodeIdTellsUnityLoadFailed() {
        bridge.ShowRewardVideoAd("");
        bridge.ShowFullScrrenVideoAd("");
        bridge.ShowBanner("", 100, 640, 30);
        bridge.ShowInfoAd("", 300, 200, 30);
        // Each empty code id makes the stub call onError, so the four requests give four identical
        // failure messages.
        assertEquals(Collections.nCopies(4, "GameEntry.AdLoadFailCallBack()"), messages);
        bridge.ShowSplash("");
        // The failed splash adds two messages: index 4 is the failure report and index 5 the
        // close, with no view added.
        assertEquals("GameEntry.SplashAdClose()", messages.get(5));
        assertEquals(0, getRoot().getChildCount());
    }
}
