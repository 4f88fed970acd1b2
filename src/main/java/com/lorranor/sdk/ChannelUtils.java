package com.lorranor.sdk;

import android.app.Activity;

import com.lorranor.zhanguo.AppActivity;

/**
 * The channel's side of the game engine: the activity, and the answers to the game. The engine is
 * native code; each answer goes, with its name and its arguments, to the listener that the game
 * sets.
 */
public class ChannelUtils {

    /** The game engine's part: receives each answer. */
    public interface Listener {
        void onRespone(String name, String... args);
    }

    public static AppActivity actionActivity;

    private static Listener listener;

    public static void setListener(Listener gameListener) {
        listener = gameListener;
    }

    public static Activity getActivity() {
        return actionActivity;
    }

    public static void onInitedRespone(String param) {
        respone("onInitedRespone", param);
    }

    public static void onLoginRespone(String userId, String uid, String sign, String ext) {
        respone("onLoginRespone", userId, uid, sign, ext);
    }

    public static void onLogoutRespone() {
        respone("onLogoutRespone");
    }

    public static void onPayRespone(String result) {
        respone("onPayRespone", result);
    }

    public static void onExtenInterRespone(String name, String result) {
        respone("onExtenInterRespone", name, result);
    }

    private static void respone(String name, String... args) {
        if (listener != null) {
            listener.onRespone(name, args);
        }
    }
}
