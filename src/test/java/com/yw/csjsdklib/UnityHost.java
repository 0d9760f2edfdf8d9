/*
 * Runs one whole game session through the bridge under Robolectric: init with a splash, a banner
 * shown and hidden, reward and full-screen videos, an info ad shown and hidden, and a reward
 * request with an empty code id that fails. Nothing is asserted. The Unity stub prints each
 * message, and the UI looper is drained after every step.
 */
package com.yw.csjsdklib;

import android.app.Activity;
import com.unity3d.player.UnityPlayer;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

// Plays the game's part: hands Unity's activity over and calls the bridge as a game would.
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    @Test
    public void play() throws Exception {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        Unity2Android game = new Unity2Android();
        Method hideBanner = Unity2Android.class.getDeclaredMethod("hideBanner");
        hideBanner.setAccessible(true);
        game.InitCSJSDK("app", "Game", "splash");
        idle();
        game.ShowBanner("banner", 150, 1080, 30);
        idle();
        hideBanner.invoke(game);
        idle();
        game.ShowRewardVideoAd("reward");
        idle();
        game.ShowFullScrrenVideoAd("fullscreen");
        idle();
        game.ShowInfoAd("info", 300, 200, 30);
        idle();
        game.HideInfoAd();
        idle();
        game.ShowRewardVideoAd("");
        idle();
    }

    /**
     * Runs queued and delayed UI tasks, so the splash stub's 3 s time-out fires before the banner
     * step.
     */
    private static void idle() {
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    }
}
