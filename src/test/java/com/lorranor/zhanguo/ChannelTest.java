/*
 * Checks the channel end to end under Robolectric. Each test starts AppActivity through its full
 * start-up and records each answer to the game as its name plus its argument list. It then reads
 * which calls and which last entity reached the SDK singleton. Static state shared across tests,
 * the SDK's records and the listener, is reset or replaced before each test. The init helper
 * clears what init itself produced, so later assertions see only the calls under test.
 */
package com.lorranor.zhanguo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.lorranor.sdk.ChannelAndroid;
import com.lorranor.sdk.ChannelUtils;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.constant.EfunPayType;
import com.talnora.sdk.entrance.entity.EfunAdsWallEntity;
import com.talnora.sdk.entrance.entity.EfunPayEntity;
import com.talnora.sdk.entrance.entity.EfunShareEntity;
import com.talnora.sdk.entrance.entity.EfunTrackingEventEntity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The game's channel, with AppActivity started as Android starts it and the game's part played here. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    /**
     * A singleton, so start resets it; otherwise calls and answers from earlier tests would carry
     * over.
     */
    private final EfunSDK sdk = EfunSDK.getInstance();
    private final List<String> answers = new ArrayList<>();
    private ActivityController<AppActivity> controller;
    private ChannelBase channel;

    @Before
    public void start() {
        sdk.reset();
        // Each answer becomes a string such as onPayRespone[...], so a whole exchange can be
        // compared as one list.
        ChannelUtils.setListener((name, args) -> answers.add(name + Arrays.toString(args)));
        // setup() runs onCreate through onResume, so the static channel exists before the next
        // line reads it.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        channel = AppActivity.getChannel();
    }

    private void init() {
        channel.init("");
        // Runs anything init posted to the main looper before the records are cleared.
        shadowOf(Looper.getMainLooper()).idle();
        sdk.getCalls().clear();
        answers.clear();
    }

    /** The calls named name that reached the SDK. */
    private long count(String name) {
        return sdk.getCalls().stream().filter(name::equals).count();
    }

    private String lastEvent() {
        // Casts the last entity, so it throws if the latest SDK call carried another entity type.
        return ((EfunTrackingEventEntity) sdk.getEntity()).getEventType();
    }

    @Test
    public void startSetsTheActivityAndCreatesTheChannel() {
        AppActivity activity = controller.get();
        assertSame(activity, AppActivity.getActivity());
        assertSame(activity, ChannelUtils.actionActivity);
        assertTrue(channel instanceof Channel);
        assertEquals(ChannelAndroid.CHANNEL_ANDROI_EFUNJP, ChannelAndroid.getCurrentPlatform());
        assertTrue(ChannelAndroid.backServerUrl.endsWith("/serverlist_jp.php"));
    }

    @Test
    public void initRunsOnceAndAnswersInited() {
        channel.init("");
        channel.init("");
        // The second init adds no SDK call and no second answer.
        assertEquals(Arrays.asList("initial"), sdk.getCalls());
        assertEquals(Arrays.asList("onInitedRespone[]"), answers);
        // Readable here because the test shares the channel's package.
        assertTrue(channel.efunLoginEntity != null);
    }

    @Test
    public void loginAnswersTheGame() throws Exception {
        init();
        sdk.setLoginAnswer(new LoginParameters("1000", "42", "s1", "1700000000"));
        channel.showLoginView("");
        assertEquals(1, answers.size());
        // The first two arguments are both the second LoginParameters value, 42; the first value,
        // 1000, does not reach the game.
        assertTrue(answers.get(0).startsWith("onLoginRespone[42, 42, s1, "));
        // Cuts the fourth argument, a JSON object, from between the known prefix and the closing
        // bracket.
        String ext = answers.get(0).substring("onLoginRespone[42, 42, s1, ".length(), answers.get(0).length() - 1);
        // The timestamp in that JSON is the fourth LoginParameters value.
        assertEquals("1700000000", new JSONObject(ext).getString("timestamp"));
        // With no Google Play services here, Adjust has no ad id to give.
        assertEquals("", new JSONObject(ext).optString("gpsadid"));
    }

    @Test
    public void loginCodes() {
        init();
        sdk.setLoginAnswer(new LoginParameters("1006", "7", "s2", "1"));
        channel.showLoginView("");
        assertTrue(answers.get(0).startsWith("onLoginRespone[7, 7, s2, "));
        answers.clear();
        // With a null answer or code 1002, efunLogin is still called but nothing goes to the game;
        // code 1006 answers as 1000 does.
        sdk.setLoginAnswer(null);
        channel.showLoginView("");
        sdk.setLoginAnswer(new LoginParameters("1002", "7", "s2", "1"));
        channel.showLoginView("");
        assertEquals(Arrays.asList("efunLogin", "efunLogin", "efunLogin"), sdk.getCalls());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void logoutAnswersOnSuccessAndLetsEntryBeReportedAgain() {
        init();
        channel.enterGame("r1", "12", "3", "n", "", "{\"serveridName\":\"s\"}");
        channel.logout();
        assertTrue(answers.isEmpty());
        // After a logout whose unbind fails, there is no answer, and the same entry is not tracked
        // again, so the count stays at one.
        channel.enterGame("r1", "12", "3", "n", "", "{}");
        assertEquals(1, count("efunTrackingEvent"));

        sdk.setUnbindSucceeds(true);
        channel.logout();
        assertEquals(Arrays.asList("onLogoutRespone[]"), answers);
        // Only after a logout that succeeds is the same entry tracked a second time.
        channel.enterGame("r1", "12", "3", "n", "", "{}");
        assertEquals(2, count("efunTrackingEvent"));
    }

    @Test
    public void payHandsTheSdkAGooglePayEntityAndAnswersTheResult() {
        init();
        // iapid 3 selects the product jp.mwjp.30usd and becomes the last part of the extra info.
        String ext = "{\"roleName\":\"n\",\"roleLevel\":\"3\",\"diamond\":\"60\",\"iapid\":\"3\"}";
        channel.pay("100", "A7", "", "r1", "12", ext);
        EfunPayEntity entity = (EfunPayEntity) sdk.getEntity();
        assertEquals(EfunPayType.PAY_GOOGLE, entity.getPayType());
        assertEquals("jp.mwjp.30usd", entity.getProductId());
        // The extra info joins the fifth pay argument, the order id, the platform and the iapid
        // with underscores: 12_A7_efunjp_3.
        assertEquals("12_A7_" + ChannelAndroid.CHANNEL_ANDROI_EFUNJP + "_3", entity.getExtraInfo());
        // The result is -1 while the SDK reports no payment and 1 after setPaid(true); the order
        // id comes back either way.
        assertEquals(Arrays.asList("onPayRespone[{\"result\":\"-1\",\"orderId\":\"A7\"}]"), answers);

        answers.clear();
        sdk.setPaid(true);
        channel.pay("100", "B8", "", "r1", "12", ext);
        assertEquals(Arrays.asList("onPayRespone[{\"result\":\"1\",\"orderId\":\"B8\"}]"), answers);
    }

    @Test
    public void payWithoutIapidThrowsBeforeAnyPayment() {
        init();
        // With no iapid in the JSON, pay throws a NumberFormatException before any efunPay call
        // and before any answer.
        assertThrows(NumberFormatException.class,
                () -> channel.pay("100", "A7", "", "r1", "12", "{\"roleName\":\"n\",\"roleLevel\":\"3\",\"diamond\":\"60\"}"));
        assertEquals(0, count("efunPay"));
        assertTrue(answers.isEmpty());
    }

    @Test
    public void productIds() {
        assertEquals("jp.mwjp.1usd", ChannelBase.getProductId(0));
        assertEquals("jp.mwjp.17usd.lb12", ChannelBase.getProductId(19));
        // Indexes 19 and 20 share one id; 21 is past the table, so both the id and the name are
        // empty.
        assertEquals("jp.mwjp.17usd.lb12", ChannelBase.getProductId(20));
        assertEquals("", ChannelBase.getProductId(21));
        // Names come from the product_names string array by the same index.
        assertEquals("30 USD", ChannelAndroid.getProductName(3));
        assertEquals("", ChannelAndroid.getProductName(21));
    }

    @Test
    public void roleTracking() {
        init();
        // Role creation is tracked as createdRole, and a roleUpdate extension as upgradeRole.
        channel.roleInitFinish("r1", "12", "1", "n", "{\"serveridName\":\"s\",\"vip\":\"0\",\"diamond\":\"0\"}");
        assertEquals("createdRole", lastEvent());
        channel.extenInter("roleUpdate", "{\"serveridName\":\"s\",\"roleId\":\"r1\",\"serverId\":\"12\",\"roleName\":\"n\"}");
        assertEquals("upgradeRole", lastEvent());
        sdk.getCalls().clear();

        // An entry with an empty role name produces no tracking event.
        channel.enterGame("r1", "12", "3", "", "", "{}");
        assertEquals(0, count("efunTrackingEvent"));
        channel.enterGame("r1", "12", "3", "n", "", "not json");
        channel.enterGame("r1", "12", "3", "n", "", "{}");
        // The two named entries, one of them with ext that is not JSON, produce just one event
        // between them, of type upgradeRole.
        assertEquals(1, count("efunTrackingEvent"));
        assertEquals("upgradeRole", lastEvent());
    }

    @Test
    public void shareGoesToTwitterByDefaultElseFacebook() {
        init();
        String ext = "{\"desc\":\"d\",\"imageName\":\"/none.png\",\"linkUrl\":\"http://l\"}";
        channel.extenInter("share", ext);
        // With no sharePlatform, the share goes to twitter; sharePlatform1 picks facebook. Each
        // outcome shows a toast and answers SharingFailed or SharingSucceed with an empty second
        // argument.
        assertEquals("twitter", ((EfunShareEntity) sdk.getEntity()).getPlatform());
        assertEquals("Sharing Failed!", ShadowToast.getTextOfLatestToast());

        sdk.setShareSucceeds(true);
        // Puts sharePlatform in as the first key by dropping the opening brace of ext.
        channel.extenInter("share", "{\"sharePlatform\":\"sharePlatform1\"," + ext.substring(1));
        assertEquals("facebook", ((EfunShareEntity) sdk.getEntity()).getPlatform());
        assertEquals("Sharing Succeed!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("onExtenInterRespone[SharingFailed, ]", "onExtenInterRespone[SharingSucceed, ]"), answers);
    }

    @Test
    public void inheritanceCodeAsksForTheAlias() {
        init();
        // Only inhertitCode reaches the SDK, as efunGenerateThirdAlias; the unknown name adds no
        // call.
        channel.extenInter("inhertitCode", "");
        channel.extenInter("unknown", "");
        assertEquals(Arrays.asList("efunGenerateThirdAlias"), sdk.getCalls());
    }

    @Test
    public void adsWallIsShownWithItsEntity() {
        init();
        channel.setAdsWall(true);
        assertEquals(Arrays.asList("efunAdsWall"), sdk.getCalls());
        assertTrue(sdk.getEntity() instanceof EfunAdsWallEntity);
    }

    @Test
    public void lifecycleReachesTheSdkOnlyAfterInit() {
        // Before init, lifecycle callbacks reach no SDK method.
        controller.pause().resume();
        assertTrue(sdk.getCalls().isEmpty());
        init();
        // restart runs onRestart, onStart and onResume, which is why they appear in that order in
        // the expected list.
        controller.pause().stop().restart().resume();
        // Called directly because the controller has no result step; null data is passed through
        // to the SDK.
        controller.get().onActivityResult(1, 2, null);
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume", "onActivityResult",
                "onPause", "onStop", "onDestroy"), sdk.getCalls());
    }

    @Test
    public void backKeyAsksWhetherToLeave() {
        AppActivity activity = controller.get();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button leaves the activity running; idling lets the click's dismissal run
        // before the checks.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadingDialog() {
        channel.showLoading();
        ProgressDialog first = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // Not cancelable, so the player cannot dismiss it with the back key.
        assertFalse(shadowOf(first).isCancelable());
        channel.showLoading("tips");
        ProgressDialog newest = (ProgressDialog) ShadowDialog.getLatestDialog();
        // After two hides the newest dialog is closed and the first is still showing, so
        // showLoading did not close the one already up.
        channel.hideLoading();
        channel.hideLoading();
        assertFalse(newest.isShowing());
        assertTrue(first.isShowing());
    }
}
