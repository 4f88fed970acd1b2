/*
 * Hosts the game and passes each lifecycle event to a ChannelBase built in onCreate. onCreate
 * first stores this activity in two static fields, its own and ChannelUtils.actionActivity, so
 * code with no reference to the activity can still reach it. It then builds a Channel and passes
 * it the saved state. Each other callback calls super first and then the matching channel method.
 * The back key skips super, so the channel decides what it does.
 */
package com.lorranor.zhanguo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.lorranor.sdk.ChannelUtils;

/**
 * The game's activity: it creates the channel, where the game reaches it, and forwards its
 * lifecycle to it.
 */
public class AppActivity extends Activity {
    /**
     * Static, so a recreated activity overwrites it in onCreate and getActivity returns the newest
     * instance.
     */
    private static AppActivity activity;
    private static ChannelBase channel;

    public static AppActivity getActivity() {
        return activity;
    }

    public static ChannelBase getChannel() {
        return channel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both static fields are set before the channel exists, so anything the channel runs while
        // being built, or in activityCreate, can already find this activity.
        activity = this;
        ChannelUtils.actionActivity = this;
        // A new Channel on every onCreate, which replaces the static one from any earlier
        // instance.
        channel = new Channel();
        channel.activityCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        channel.activityOnStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        channel.activityOnReStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        channel.activityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        channel.activityPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        channel.activityStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwarded after super, so the channel sees the destroy after the platform has handled
        // it.
        channel.activityDestory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        channel.activityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        channel.onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        channel.saveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        channel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // With no super call, the platform's default finish never runs here; whether the player
        // leaves depends only on keybackActivity.
        channel.keybackActivity();
    }

    /**
     * Asks the player whether to leave the game: yes finishes the activity, no closes the question.
     */
    public void showTips() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_tips)
                .setPositiveButton(R.string.exit_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // This is the activity's finish, reached from the anonymous listener, not
                        // the dialog's.
                        finish();
                    }
                })
                .setNegativeButton(R.string.exit_no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
