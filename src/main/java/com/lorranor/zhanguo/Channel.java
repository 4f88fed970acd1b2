package com.lorranor.zhanguo;

/**
 * The game's channel: the publisher's Japanese SDK, as ChannelBase drives it.
 */
public class Channel extends ChannelBase {
}
