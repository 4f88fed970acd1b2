/*
 * Connects the game's channel calls to the EfunSDK entry point and reports results back through
 * ChannelUtils. init starts the SDK and builds the login entity. A successful login stores the
 * user ID and sends it, with the sign and a JSON of timestamp and ad ID, to onLoginRespone. pay
 * reads role data from an ext JSON, builds a Google pay entity and reports success or failure with
 * the stored order ID. The static efunUserID and gAdId fields are filled by callbacks and read
 * later. hasinit gates all lifecycle forwarding, and hasenter blocks repeat enterGame reports
 * until a successful logout.
 */
package com.lorranor.zhanguo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.OnDeviceIdsRead;
import com.talnora.core.callback.EfunPayCallBack;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.interfaces.feature.share.util.EfunFacebookShare;
import com.talnora.interfaces.feature.share.util.EfunTwitterShare;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.platform.login.comm.callback.OnEfunLoginListener;
import com.talnora.sdk.callback.EfunShareCallback;
import com.talnora.sdk.callback.EfunUnbindAccountCallback;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.constant.EfunPayType;
import com.talnora.sdk.entrance.entity.EfunAdsWallEntity;
import com.talnora.sdk.entrance.entity.EfunInvitationEntity;
import com.talnora.sdk.entrance.entity.EfunLoginEntity;
import com.talnora.sdk.entrance.entity.EfunLogoutEntity;
import com.talnora.sdk.entrance.entity.EfunPayEntity;
import com.talnora.sdk.entrance.entity.EfunPlatformEntity;
import com.talnora.sdk.entrance.entity.EfunShareEntity;
import com.talnora.sdk.entrance.entity.EfunTrackingEventEntity;
import com.talnora.sdk.entrance.entity.EfunUnbindAccountEntity;
import com.talnora.web.ads.inter.EfunAdsWeb;
import com.lorranor.sdk.ChannelAndroid;
import com.lorranor.sdk.ChannelUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every SDK call and toast here uses AppActivity.getActivity() as its context, so that activity
 * must exist before any method runs.
 */
public abstract class ChannelBase {
    /**
     * Stays "" until a login with code 1000 or 1006; pay then passes this value as the paying
     * user, so paying before login sends an empty user.
     */
    static String efunUserID = "";

    /**
     * Created only in init; until then it is null, and showLoginView hands that null to efunLogin.
     */
    public EfunLoginEntity efunLoginEntity = null;

    public EfunPayEntity efunPayEntity = null;
    public EfunShareEntity efunShareEntity = null;

    public EfunPlatformEntity efunPlatform = null;

    public EfunInvitationEntity efunInvitationEntity = null;
    public EfunLogoutEntity efunLogoutEntity = null;

    /**
     * Set as the last step of init, so a throw from SDK initialisation leaves it false and init
     * can run again.
     */
    private boolean hasinit = false;
    /**
     * Set by enterGame and cleared only by a successful unbind in logout.
     */
    private boolean hasenter = false;

    /**
     * The pay callbacks read this field when they fire, not the pay parameter, so they report
     * whichever order ID the latest pay call stored.
     */
    private String orderid = "0";

    /**
     * Posts the toast to the UI thread, so callers on background callback threads can use it.
     */
    private void showTip(final String tips) {
        AppActivity.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(AppActivity.getActivity(), tips, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Registers the channel type and server-list URL in ChannelAndroid on construction, before any
     * init call.
     */
    public ChannelBase() {
        ChannelAndroid.setPlatform(ChannelAndroid.CHANNEL_ANDROI_EFUNJP);
        ChannelAndroid.backServerUrl = "http://games.example:8000/serverlist_jp.php";
    }

    public void init(String param)
    {
        // Makes repeat calls no-ops once a first call has finished.
        if(hasinit) return;
        EfunLogUtil.enableDebug(true);
        EfunLogUtil.enableInfo(true);
        // The SDK is initialised against the current activity before the login entity and ad-ID
        // request are set up.
        EfunSDK.getInstance().initial(AppActivity.getActivity());

        efunLoginEntity = new EfunLoginEntity(new OnEfunLoginListener() {
            public void onFinishLoginProcess(LoginParameters loginParameters) {

                //代表登入成功，已取得userToken, sign, timestamp, userId
                if ("1000".equals(loginParameters.getCode())||"1006".equals(loginParameters.getCode())) {
                    // Concatenating with "" turns the user ID into a String whatever type
                    // getUserId returns.
                    efunUserID = "" + loginParameters.getUserId();

                    String timps = "" + loginParameters.getTimestamp();

                    // Builds the extra login payload, e.g. {"timestamp":"1700","gpsadid":""};
                    // gpsadid is still "" if the ad-ID callback has not fired yet.
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("timestamp", timps);
                        jsonObj.put("gpsadid", gAdId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Resources resources = AppActivity.getActivity().getResources();

                    String packName =  AppActivity.getActivity().getPackageName();
                    String tips = AppActivity.getActivity().getString(resources.getIdentifier("ldt2_logined", "string", packName));

                    // The same user ID is passed as both of the first two arguments, followed by
                    // the login sign and the extra JSON text.
                    ChannelUtils.onLoginRespone(efunUserID, efunUserID, loginParameters.getSign(), jsonObj.toString());
                }
                //代表未登入
                else if ("1101".equals(loginParameters.getCode())) {

                }

            }
        });

        // The ad ID arrives asynchronously and is only stored in the static gAdId, which the login
        // callback reads when a login completes.
        Adjust.getGoogleAdId(AppActivity.getActivity(), new OnDeviceIdsRead() {
            @Override
            public void onGoogleAdIdRead(String googleAdId) {
                gAdId = googleAdId;
            }
        });
        // Init success is reported at once, without waiting for the ad-ID callback.
        ChannelUtils.onInitedRespone("");

        hasinit = true;
    }

    /**
     * Shared between the ad-ID callback that writes it and the login callback that reads it.
     */
    static String gAdId="";

    public void logout() {
        // Only a successful unbind clears hasenter and reports logout; a failed unbind changes
        // nothing and reports nothing.
        EfunUnbindAccountEntity entity = new EfunUnbindAccountEntity(new EfunUnbindAccountCallback() {
            public void onUnbindSuccess(int msgcode, String msg) {
                hasenter = false;

                ChannelUtils.onLogoutRespone();
            }
            public void onUnbindFailed(String errMsg) {

            }
        });
        EfunSDK.getInstance().efunUnbindAccount(AppActivity.getActivity(), entity);
    }

    public void showLoginView(String param) {
        // param is ignored; init must have run so that efunLoginEntity is not null.
        EfunSDK.getInstance().efunLogin(AppActivity.getActivity(), efunLoginEntity);
    }

    public void setAdsWall(boolean isin) {
        // Both position percentages are 1f, and the close callback does nothing.
        float topLeftXPercent =1f;
        float BottomRightXPercent = 1f;
        EfunAdsWallEntity efunAdsWallEntity = EfunAdsWallEntity.getAdsWallDefault(isin, topLeftXPercent, BottomRightXPercent, new EfunAdsWeb.CloseCallBack() {
            @Override
            public void webViewClosed() {
            }
        });
        EfunSDK.getInstance().efunAdsWall(AppActivity.getActivity(),efunAdsWallEntity);

    }

    public void userCenter() {
    }

    public void setReportData(String type, String roleid, String rolename, String serverid, String servername)
    {
        // Only the event type reaches the SDK; the role and server arguments are accepted but not
        // sent.
        EfunTrackingEventEntity efunTrackingEventEntity = new EfunTrackingEventEntity(type);
        EfunSDK.getInstance().efunTrackingEvent(AppActivity.getActivity(), efunTrackingEventEntity);
    }

    public void roleInitFinish(String roleid, String serverid, String rolelevel, String rolename, String ext) {
        String serveridName = "";
        String vip="";
        String diamond="";
        // getString throws on a missing key, so the keys after the first missing one stay "";
        // malformed ext leaves all three "" and still reports createdRole.
        try {
            JSONObject extjson = new JSONObject(ext);
            serveridName = extjson.getString("serveridName");
            vip = extjson.getString("vip");
            diamond =  extjson.getString("diamond");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        setReportData("createdRole", roleid, rolename, serverid, serveridName);
    }

    public void extenInter(String name, String ext)
    {
        // Dispatches on name; any name other than the three handled here is ignored, and a null
        // name throws NullPointerException.
        if(name.equals("roleUpdate")) {
            String serveridName = "";
            String roleId = "";
            String serverId = "";
            String roleName = "";

            try {
                JSONObject extjson = new JSONObject(ext);
                serveridName = extjson.getString("serveridName");
                roleId = extjson.getString("roleId");
                serverId = extjson.getString("serverId");
                roleName = extjson.getString("roleName");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A role update is reported as the same upgradeRole event that enterGame sends.
            setReportData("upgradeRole", roleId, roleName, serverId, serveridName);
        }
        else if(name.equals("inhertitCode")) {
            EfunSDK.getInstance().efunGenerateThirdAlias(AppActivity.getActivity());
        }
        else if(name.equals("share") )
        {
            // Defaults to sharePlatform2 when ext has no sharePlatform key; desc is optional via
            // optString, while a missing imageName also leaves linkUrl "".
            String sharePlatform = "sharePlatform2";
            String desc = "";
            String imageName = "";
            String linkUrl = "";
            try {
                JSONObject extjson = new JSONObject(ext);
                if(extjson.has("sharePlatform"))
                    sharePlatform = extjson.getString("sharePlatform");
                desc = extjson.optString("desc");
                imageName = extjson.getString("imageName");
                linkUrl = extjson.getString("linkUrl");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            String path = imageName;
            // sharePlatform2 shares the link and image path through the Twitter helper; any other
            // value decodes the image and shares it as a local picture through the Facebook
            // helper.
            if(sharePlatform.equals("sharePlatform2")) {
                EfunShareEntity twitterShareEntity = EfunTwitterShare.getTwitterShareEntity(linkUrl,
                        path, "", new EfunShareCallback() {
			    				@Override
			    				public void onShareSuccess(Bundle data) {
			    					// Both share paths toast and then forward SharingSucceed or
			    					// SharingFailed with an empty payload.
			    					Toast.makeText(AppActivity.getActivity(), "Sharing Succeed!",
			    							Toast.LENGTH_SHORT).show();
                                    ChannelUtils.onExtenInterRespone("SharingSucceed", "");
			    				}

			    				@Override
			    				public void onShareFail(Bundle data) {
			    					Toast.makeText(AppActivity.getActivity(), "Sharing Failed!", Toast.LENGTH_SHORT)
			    					.show();
                                    ChannelUtils.onExtenInterRespone("SharingFailed", "");
			    				}
			    			});

                EfunSDK.getInstance().efunShare(AppActivity.getActivity(), twitterShareEntity);
            }
            else {

                Bitmap[] bitmaps = new Bitmap[1];
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded, and that null is then the only element of the array.
                Bitmap image = BitmapFactory.decodeFile(path);
                bitmaps[0] = image;
                EfunShareEntity efunLocalPicEntity = EfunFacebookShare.getFBLocalPicShareEntity(bitmaps, new EfunShareCallback() {
                    @Override
                    public void onShareSuccess(Bundle data) {
                        Toast.makeText(AppActivity.getActivity(), "Sharing Succeed!", Toast.LENGTH_SHORT).show();
                        ChannelUtils.onExtenInterRespone("SharingSucceed", "");
                    }

                    @Override
                    public void onShareFail(Bundle data) {
                        Toast.makeText(AppActivity.getActivity(), "Sharing Failed!", Toast.LENGTH_SHORT).show();
                        ChannelUtils.onExtenInterRespone("SharingFailed", "");
                    }
                });
                EfunSDK.getInstance().efunShare(AppActivity.getActivity(), efunLocalPicEntity);
            }
        }
    }

    public void enterGame(final String roleid, final String serverid, final String rolelevel, final String rolename, String remark, final String ext) {
        // Runs at most once per login session: returns early if already entered, and skips an
        // empty role name (a null one throws).
        if(hasenter) return;

        if(rolename.isEmpty())
            return;

        String serverName = "";
        try {
            JSONObject extjson = new JSONObject(ext);
            // If ext is malformed or has no serveridName, the report still goes out with an empty
            // server name.
            serverName = extjson.getString("serveridName");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        setReportData("upgradeRole", roleid, rolename, serverid, serverName);

        // Set after the report even when ext parsing failed, so only a successful logout lets
        // enterGame report again.
        hasenter = true;
    }

    /**
     * Maps index 0 to 20 to a store product ID. Indexes 19 and 20 both return the same ID, and any
     * other value, e.g. -1 or 21, returns "".
     */
    public static String getProductId(int id) {
        String productId = "";
        switch (id)
        {
            case 0:
                productId = "jp.mwjp.1usd";
                break;
            case 1:
                productId = "jp.mwjp.5usd";
                break;
            case 2:
                productId = "jp.mwjp.15usd";
                break;
            case 3:
                productId = "jp.mwjp.30usd";
                break;
            case 4:
                productId = "jp.mwjp.50usd";
                break;
            case 5:
                productId = "jp.mwjp.100usd";
                break;
            case 6:
                productId = "jp.mwjp.4usd.mc";
                break;
            case 7:
                productId = "jp.mwjp.9usd.dd";
                break;
            case 8:
                productId = "jp.mwjp.3usd.lb1";
                break;
            case 9:
                productId = "jp.mwjp.5usd.lb2";
                break;
            case 10:
                productId = "jp.mwjp.6usd.lb3";
                break;
            case 11:
                productId = "jp.mwjp.10usd.lb4";
                break;
            case 12:
                productId = "jp.mwjp.12usd.lb5";
                break;
            case 13:
                productId = "jp.mwjp.13usd.lb6";
                break;
            case 14:
                productId = "jp.mwjp.8usd.mc";
                break;
            case 15:
                productId = "jp.mwjp.6usd.lb7";
                break;
            case 16:
                productId = "jp.mwjp.7usd.lb8";
                break;
            case 17:
                productId = "jp.mwjp.8usd.lb9";
                break;
            case 18:
                productId = "jp.mwjp.14usd.lb10";
                break;
            case 19:
            case 20:
                productId = "jp.mwjp.17usd.lb12";
                break;
            default:
                break;
        }

        return productId;

    }

    public void pay(String chargeNum, String orderId, String productId, String roleId, String serverId, String ext) {

        // Stored before anything else, so the callbacks report this order even if a later step in
        // this call throws.
        orderid = orderId;

        String roleName = "";
        String roleLevel = "";
        String diamond = "";
        String iapid = "";
        try {
            // ext must contain roleName, roleLevel, diamond and iapid; the keys after the first
            // missing one stay "".
            JSONObject extjson = new JSONObject(ext);
            roleName = extjson.getString("roleName");
            roleLevel =  extjson.getString("roleLevel");
            diamond = extjson.getString("diamond");
            iapid = extjson.getString("iapid");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Joins the fields with underscores, e.g. serverId "3", orderId "A12", platform P and
        // iapid "5" give "3_A12_P_5".
        String extrainfo = serverId + "_" + orderId + "_" + ChannelAndroid.getCurrentPlatform()+ "_" + iapid;

        // iapid is parsed here and again below; an empty or non-numeric iapid throws
        // NumberFormatException before any SDK call is made.
        String iapname =  ChannelAndroid.getProductName(Integer.parseInt(iapid));

        // Arguments in order: Google pay type, the logged-in user, server, role, name, level, the
        // joined extrainfo, the store product ID chosen by getProductId, diamond and charge
        // amount.
        EfunPayEntity pin = new EfunPayEntity(EfunPayType.PAY_GOOGLE, efunUserID, serverId, roleId, roleName, roleLevel, extrainfo,
                getProductId(Integer.parseInt(iapid)), diamond, chargeNum, new EfunPayCallBack() {
            @Override
            public void onPaySuccess(Bundle bundle) {
                // Reports e.g. {"result":"1","orderId":"A12"} on success; the failure callback
                // sends the same shape with result -1.
                ChannelUtils.onPayRespone(String.format("{\"result\":\"%d\",\"orderId\":\"%s\"}", 1, orderid));
            }

            @Override
            public void onPayFailure(Bundle bundle) {
                ChannelUtils.onPayRespone(String.format("{\"result\":\"%d\",\"orderId\":\"%s\"}", -1, orderid));
            }
        });

        EfunSDK.getInstance().efunPay(AppActivity.getActivity(), pin);
    }

    public void finishNewGuid(String serverId) {
        // Only logs; nothing is reported to the SDK.
        System.out.println("finishNewGuid");
    }

    public void activityCreate(Bundle bundle)
    {

        // Lifecycle events are forwarded only after init, so an onCreate that runs before init is
        // never passed to the SDK; the other forwarders below follow the same rule.
        if(hasinit)
        EfunSDK.getInstance().onCreate(AppActivity.getActivity(), bundle);

    }

    public void activityPause()
    {
        if(hasinit)
        EfunSDK.getInstance().onPause(AppActivity.getActivity());
    }

    public void activityStop()
    {
        if(hasinit)
        EfunSDK.getInstance().onStop(AppActivity.getActivity());
    }

    public void activityResume()
    {
        if(hasinit)
        EfunSDK.getInstance().onResume(AppActivity.getActivity());
    }

    /**
     * No-op; intents are not passed to the SDK.
     */
    public void onNewIntent(Intent intent)
    {

    }

    public void activityOnReStart()
    {
        if(hasinit)
        EfunSDK.getInstance().onRestart(AppActivity.getActivity());
    }

    public void activityOnStart()
    {
        if(hasinit)
        EfunSDK.getInstance().onStart(AppActivity.getActivity());
    }

    public void activityResult(int requestCode, int resultCode, Intent data)
    {
        if(hasinit)
        EfunSDK.getInstance().onActivityResult(AppActivity.getActivity(), requestCode, resultCode, data);
    }

    public void saveInstanceState(Bundle outState)
    {

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {

    }

    public void activityDestory()
    {
        if(hasinit)
        EfunSDK.getInstance().onDestroy(AppActivity.getActivity());
    }

    public void platformExit(){

    }

    /**
     * Always reports that no extra activity exists.
     */
    public boolean activityExist() {
        return false;
    }

    public void keybackActivity()
    {
        // The back key is fully handled by showTips on ChannelUtils.actionActivity.
        ChannelUtils.actionActivity.showTips();
    }

    /**
     * Holds only the most recent dialog; a second showLoading replaces the reference, and
     * hideLoading can then cancel only the newer dialog.
     */
    private ProgressDialog progressDialog;
    protected void showLoading() {
        progressDialog = new ProgressDialog(ChannelUtils.getActivity());
        // Indeterminate and not cancelable, so only hideLoading removes it; the message means
        // "Loading...".
        progressDialog.setMessage("正在加载...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    protected void showLoading(String tips) {
        progressDialog = new ProgressDialog(ChannelUtils.getActivity());
        progressDialog.setMessage(tips);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    protected void hideLoading() {
        // The null check and the reset below make extra hideLoading calls harmless.
        if(progressDialog != null)
        {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * Empty static hooks; calling them has no effect.
     */
    public static void addObbSearchPath() {

    }

    public static void enterUncompObb() {

    }

    //检测网络是否可用
    public boolean checkNetwork() {
        // Returns false without querying the network.
        return false;
    }

}
