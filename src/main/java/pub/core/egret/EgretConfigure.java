/*
 * Static holder of the game's settings. init stores the application and creates the single
 * configuration, which getInstance returns until init is called again. URLs are built on each call
 * from ApiConfig's H5 base, the game path and the app name. The storage folder comes from the
 * application's files directory, so init must run before getStoragePath.
 */
package pub.core.egret;

import android.app.Application;
import android.content.Context;

import java.io.File;

import app.service.ConfigService;
import app.usercenter.ApiConfig;

/**
 * Where the Egret game comes from and where its files go, set by the game screen before it opens: the game's name
 * (its folder on the game server), the channel, the game path on the H5 server and the flavor shown to shares.
 * The game's home page is {base}{name}/index.html beside its resource list {base}{name}/resource.json; the
 * downloaded files live under the app's files folder, one folder per channel.
 */
public class EgretConfigure {

    /**
     * Set by init; both stay null until then.
     */
    public static Context context;
    public static Application application;

    private static EgretConfigure instance;

    private final String appName;
    private final String channelCode;
    private final String gamePath;
    private boolean debug;
    private String flavorName;
    private ConfigService customDataApi;

    private EgretConfigure(String appName, String channelCode, String gamePath, boolean debug) {
        this.appName = appName;
        this.channelCode = channelCode;
        this.gamePath = gamePath;
        this.debug = debug;
    }

    public static void init(Application app, String appName, String channelCode, String gamePath, boolean debug) {
        application = app;
        context = app.getApplicationContext();
        // Each call replaces the instance, so the flavor and data-api settings made on an earlier
        // one are lost.
        instance = new EgretConfigure(appName, channelCode, gamePath, debug);
    }

    /** The configuration set by init (null before). */
    public static EgretConfigure getInstance() {
        return instance;
    }

    public String getAppName() {
        return appName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    /** The game's folder on the H5 server, ending in "/". */
    public String getBaseUrl() {
        String h5 = ApiConfig.getH5BaseUrl();
        // A null H5 base counts as empty. For example, base "B/" and path "game" give "B/game/",
        // and a null base gives "game/".
        return (h5 == null ? "" : h5) + gamePath + "/";
    }

    public String getHomePageUrl() {
        // For example, base "B/game/" and name "demo" give "B/game/demo/index.html".
        return getBaseUrl() + appName + "/index.html";
    }

    /** The folder of the downloaded game files. */
    public String getStoragePath() {
        // The "egret" folder under the application's files directory; it needs init to have set
        // application.
        return new File(application.getFilesDir(), "egret").getAbsolutePath();
    }

    public String getFlavorName() {
        return flavorName;
    }

    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
    }

    public void setCustomDataApi(ConfigService customDataApi) {
        this.customDataApi = customDataApi;
    }

    public void setIsDebug(boolean debug) {
        this.debug = debug;
    }
}
