/*
 * Checks that, once the application has started, ServiceManager returns each service as the
 * implementation the app registers. They are bound to the running application and to the very
 * SdkConfig2 instance it holds, and ApiConfig's base URL is built from the test server setting.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.bridge.impl.AdLoaderBridge;
import app.base.BaseApplication;
import app.usercenter.ApiConfig;
import app.web2.AppUrlConfig;
import app.web2.ConfigManager;
import app.web2.HttpRequestService;
import app.web2.LoginManager;
import app.web2.SdkInfoProvider;
import app.web2.UserManager;
import app.web2.VideoCacheProvider;

/** The start registers every service the parts look up, with the app's config; their URLs follow the server setting. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void startRegistersEveryService() {
        ServiceManager services = ServiceManager.getInstance();
        // The fixed service slots have static getters; ApiService is looked up by its class
        // through the instance.
        assertTrue(ServiceManager.getAdService() instanceof AdLoaderBridge);
        assertTrue(ServiceManager.getAccountService() instanceof UserManager);
        assertTrue(ServiceManager.getAppInfoService() instanceof SdkInfoProvider);
        assertTrue(ServiceManager.getConfigService() instanceof ConfigManager);
        assertTrue(ServiceManager.getPayService() instanceof LoginManager);
        assertTrue(ServiceManager.getThirdPartyService() instanceof AppUrlConfig);
        assertTrue(ServiceManager.getVideoService() instanceof VideoCacheProvider);
        assertTrue(services.getService(ApiService.class) instanceof HttpRequestService);
        // assertSame demands the identical objects, so a copy of the application or config would
        // fail.
        assertSame(RuntimeEnvironment.getApplication(), services.getApplication());
        assertSame(((BaseApplication) RuntimeEnvironment.getApplication()).getSdkConfig(), services.getAppConfig());
        // The tests' setting (-Dpromotion.server) reaches the fixed hosts.
        assertEquals("http://127.0.0.1:9/web.app.example/", ApiConfig.getBaseUrl());
    }
}
