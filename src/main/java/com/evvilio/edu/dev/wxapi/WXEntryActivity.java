/*
 * Adds nothing, so all oauth callback handling is inherited from the base activity.
 */
package com.evvilio.edu.dev.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
	
}
