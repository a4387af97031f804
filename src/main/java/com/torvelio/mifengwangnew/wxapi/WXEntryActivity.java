/*
 * Adds no code of its own, so every behavior comes from the library's WXCallbackActivity.
 */
package com.torvelio.mifengwangnew.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
