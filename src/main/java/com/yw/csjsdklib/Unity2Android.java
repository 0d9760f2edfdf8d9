/*
 * Bridges a Unity game and the ad SDK. Unity calls the instance methods to initialize the SDK and
 * to show each ad type, and each call is delegated to a helper object. Helpers report back through
 * the static methods, which send messages to the GameEntry object. Static fields hold the SDK
 * handles and the lazily cached activity, context and root view shared by every instance and
 * helper. An InitCSJSDK overload has to run first, because it sets the loader handle the helpers
 * use.
 */
package com.yw.csjsdklib;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Unity2Android
{
    /**
     * Both SDK handles stay null until SetupSdk runs.
     */
    public static TTAdManager mTTAdManager;
    public static TTAdNative mTTAdNative;

    /**
     * Set directly by Test, or found lazily by getActivity.
     */
    static Activity _unityActivity;
    static Context context;
    static FrameLayout root;

    // manager
    SplashAd splashAd=new SplashAd();
    BannerAd bannerAd=new BannerAd();
    RewardVideoAd rewardad=new RewardVideoAd();
    /**
     * Each instance owns its own helpers, so hiding a banner or info ad only affects ads shown
     * through the same instance.
     */
    FullScreenAd fullScreenAd=new FullScreenAd();
    NativeExpressAd infoAd=new NativeExpressAd();

    public static void Test(Activity _activity)
    {
        _unityActivity = _activity;

    }

    public static Activity getActivity() {
        // On a miss, this reads UnityPlayer's static currentActivity field by reflection. Failures
        // are swallowed and null is returned, so the lookup is retried on the next call.
        if (_unityActivity == null) {
            Class<?> UnityPlayer;
            try {
                UnityPlayer = Class.forName("com.unity3d.player.UnityPlayer");
                Field field = UnityPlayer.getDeclaredField("currentActivity");
                _unityActivity = (Activity) field.get(UnityPlayer);
            } catch (ClassNotFoundException e) {
            } catch (IllegalAccessException e ) {
            } catch (NoSuchFieldException e) {

            }
        }
        return _unityActivity;
    }

    public static Context getContext() {
        if (context == null) {
            // Caches the application context, and throws NullPointerException if no activity could
            // be found.
            context = getActivity().getApplicationContext();
        }
        return context;
    }

    public static FrameLayout getRoot() {
        if (root == null) {
            // Caches the activity window's content FrameLayout.
            root = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        }
        return root;
    }

    static boolean callUnity(String gameObjectName, String functionName, String args) {
        boolean success = true;
        try {
            Class<?> UnityPlayer = Class.forName("com.unity3d.player.UnityPlayer");
            // Calls UnityPlayer.UnitySendMessage with the target object, method name and string
            // argument. It returns false if the class or method is missing or the call throws, and
            // callers here ignore the result.
            Method method = UnityPlayer.getMethod("UnitySendMessage", String.class, String.class, String.class);
            method.invoke(UnityPlayer, gameObjectName, functionName, args);
        } catch (ClassNotFoundException e) {
            success = false;
        } catch (NoSuchMethodException e) {
            success = false;
        } catch (IllegalAccessException e) {
            success = false;
        } catch (InvocationTargetException e) {
            success = false;
        }

        return success;
    }
    public void SetAdId(int  _adId) {

    }

    public static void AdCallBackUnity() {
        callUnity( "GameEntry", "AdSuccessCallBack", "" );
    }

    public static void AdPullFail(){
        callUnity("GameEntry", "AdLoadFailCallBack", "" );
    }
    public static void PullFullScreenAdSuccess(){
        callUnity("GameEntry", "AdPullFullScreenAdSuccess", "" );
    }
    public static void PullRewardAdSuccess(){
        callUnity("GameEntry", "PullRewardAdSuccess", "");
    }

    public static void SplashAdClose(){
        callUnity("GameEntry", "SplashAdClose", "");
    }
    public static void SendToUnity(String _methodName)
    {
        // Unlike the fixed senders above, this lets the caller pick the Unity method name, still
        // with an empty argument.
        callUnity( "GameEntry", _methodName, "" );
    }

    public  void InitCSJSDK(final String appID,final String appName){
        // Posts setup to the UI thread and returns before the SDK is ready.
        Unity2Android.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SetupSdk(appID,appName);
            }
        });

    }
    void SetupSdk(String appID,String appName){
        // Initialization comes first, so the manager and loader taken afterwards come from the
        // initialized SDK.
        TTAdSdk.init(Unity2Android.getContext(),
                new TTAdConfig.Builder()
                        .appId(appID) //穿山甲媒体ID，必填
                        .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName(appName)  //必填
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                        .directDownloadNetworkType(4, 1, 3) //允许直接下载的网络状态集合
                        .supportMultiProcess(false)//是否支持多进程，true支持
                        .build());
        mTTAdManager=TTAdSdk.getAdManager();
        // The loader is bound to the Unity activity found at setup time.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(Unity2Android.getActivity());
    }
    public  void InitCSJSDK(final String appID,final String appName,final String splashAdcode ){
        Unity2Android.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                        SetupSdk(appID,appName);
                        // Runs after SetupSdk in the same runnable, so the splash ad sees
                        // initialized handles.
                        ShowSplash(splashAdcode);
             }
        });
    }

    public  void ShowSplash(String _codeId){
        splashAd.ShowSplash(_codeId);
    }

    public void ShowBanner(String codeId,int bannerHeight,int bannerWidth,int slideSecond) {
        // Height and width are converted from pixels to dp, for example 300 px at density 3.0
        // gives 300/3+0.5 = 100.5, truncated to 100.
        bannerAd.ShowBanner(codeId,px2dip(bannerHeight),px2dip(bannerWidth),slideSecond);
    }

    private void hideBanner() {
        bannerAd.hideBanner();
    }

    public void ShowRewardVideoAd(final String codeId) {
        rewardad.ShowRewardVideoAd(codeId);
    }



    public void  ShowFullScrrenVideoAd(final String codeId){
        fullScreenAd.ShowFullScrrenVideoAd(codeId);
    }

    public void ShowInfoAd(String _codeId,int _width, int _posYpx,int _slideTime) {
        // Unlike ShowBanner, these values are passed on unconverted.
        infoAd.ShowInfoAd(_codeId,_width,_posYpx,_slideTime);

    }
    public void HideInfoAd(){
        infoAd.HideInfoAd();
    }


    public static int px2dip( float pxValue){
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round, for example 250 px at density 2.75 gives 90.9+0.5 =
        // 91.4, which becomes 91.
        return  (int)(pxValue /scale +0.5f);
    }
    public static int dip2px( float dpValue){
        float scale = getContext().getResources().getDisplayMetrics().density;
        // For example, 100 dp at density 2.75 gives 275+0.5 = 275.5, which becomes 275.
        return  (int)(dpValue *scale +0.5f);
    }

    public static int ScreenDpWidth(){
        // For example, 1080 px wide at density 3.0 gives 360.
        return px2dip(getContext().getResources().getDisplayMetrics().widthPixels);
    }

}
