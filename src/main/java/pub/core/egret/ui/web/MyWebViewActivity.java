package pub.core.egret.ui.web;

import app.main.module.ui.webview.activity.WebViewActivity;

/**
 * The app's web screen (MyApplication.getMainActivityClass2): the pages opened through ThirdPartyService.openUrl and
 * share show here.
 */
public class MyWebViewActivity extends WebViewActivity {
}
