package com.lorranor.sdk;

import com.lorranor.zhanguo.R;

/**
 * The game's channel settings: the current platform, the server-list address and the products.
 */
public class ChannelAndroid {
    public static final String CHANNEL_ANDROI_EFUNJP = "efunjp";

    /** The server-list address that the game reads. */
    public static String backServerUrl = "";

    private static String currentPlatform = "";

    public static void setPlatform(String platform) {
        currentPlatform = platform;
    }

    public static String getCurrentPlatform() {
        return currentPlatform;
    }

    /**
     * The display name of purchase index iapid, as ChannelBase.getProductId maps it; empty for any
     * other index.
     */
    public static String getProductName(int iapid) {
        String[] names = ChannelUtils.getActivity().getResources().getStringArray(R.array.product_names);
        return iapid >= 0 && iapid < names.length ? names[iapid] : "";
    }
}
