// Unity stand-in: holds the activity, prints and keeps each message to the game.
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    public static Activity currentActivity;
    public static final List<String> messages = new ArrayList<>();

    /**
     * Logged only; Unity delivers it.
     */
    public static void UnitySendMessage(String gameObject, String method, String arg) {
        messages.add(gameObject + "." + method + "(" + arg + ")");
        System.out.println(messages.get(messages.size() - 1));
    }
}
