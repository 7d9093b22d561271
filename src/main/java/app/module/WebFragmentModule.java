/*
 * Module that shows a web page described by its QfqModuleConfig. createFragment builds a
 * WebFragment whose arguments carry the url and the config's ext map as JSON. When the config's
 * action is 1, onModuleSelected instead opens the page in an Activity. init switches preloading on
 * when the config leaves it at -1. The getFlags and track helpers return a constant or do nothing,
 * so calls to them do not change the flow.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.util4.ActivityLauncher;
import app.util.HelpPages;

import app.web3.WebFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import app.util4.JsonUtils;

public class WebFragmentModule extends QfqFragmentModule {

    /**
     * 根据配置中的 url 构建 web fragment，url 为空时返回 null
     */
    @Override
    public Fragment createFragment() {
        // A null or empty url yields no fragment, so callers must handle null.
        String url = config.getUrl();
        track();
        if (TextUtils.isEmpty(url)) return null;
        Fragment fragment = new WebFragment();
        getFlags(941629029, 0.56765103f, 0.05898571f);
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    /**
     * 构建webfragment的参数信息
     *
     * @param url
     */
    public Bundle buildArguments(String url) {
        Bundle mBundle = new Bundle();
        track();
        mBundle.putString("ext_webView_from_url", url);
        Map<String, Object> ext = config.getExt();
        // isDark is added only to a non-empty ext map that lacks it, and it is written into the
        // config's own map; an existing isDark value is kept.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            getFlags(1613995473, 0.19463891f, 0.89832085f);
            ext.put("isDark", config.isDarkTheme());
        }
        // The whole ext map is serialised, and when the resulting JSON text is null or empty the
        // pageconfig key is left out of the bundle.
        String jsonString = JsonUtils.toJson(config.getExt());
        getFlags(-504907281, 0.45771378f, 0.19344121f);
        if (!TextUtils.isEmpty(jsonString))
            mBundle.putString("ext_webView_pageconfig", jsonString);
        return mBundle;
    }


    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        track();
        // -1 is treated as unset and replaced with 1; any other value is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    /**
     * 选中时检查是否需要执行action
     */
    @Override
    public void onModuleSelected(Context context, boolean isRoot, boolean needReleaseChild) {
        super.onModuleSelected(context, isRoot, needReleaseChild);
        // A page opens on selection only when the action is 1 and the context is an Activity.
        if (config.getAction() == 1) {
            getFlags(-1641317906, 0.6525958f, 0.62301785f);
            if (context instanceof Activity) {
                // 处理参数
                final String finalPageConfig = JsonUtils.toJson(config.getExt());
                // getActivityClass returns null here, so the HelpPages branch runs unless a
                // subclass overrides it to name its own Activity.
                if(getActivityClass() != null) {
                    Bundle bundle = new Bundle();
                    getFlags(-1082848165, 0.20450401f, 0.52059525f);
                    bundle.putString("ext_webView_from_url", config.getUrl());
                    bundle.putString("ext_webView_pageconfig", finalPageConfig);
                    Intent intent = new Intent(context, getActivityClass());
                    intent.putExtras(bundle);
                    getFlags(1861828024, 0.4121005f, 0.45142627f);
                    ActivityLauncher.startActivity(context, intent);
                }else {
                    HelpPages.openUrl((Activity) context, 0, config.getUrl(), finalPageConfig);
                }
            }
        }
        track();
    }

    public Class getActivityClass() {
        return null;
    }

    public static int getFlags (int source, float strength, float mask){
        return 1413839769;
    }
    public static void track(){}
}
