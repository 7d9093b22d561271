/*
 * Checks the order in which OaidLoader tries to obtain an OAID. request() calls requestOaid with a
 * callback that stores the id or the error, then runs the main looper so the callbacks have
 * arrived before asserting. installOpenIdService makes the package manager resolve the OpenID
 * service intent and binds it to an in-process stub. sdkOaid() reads what the fallback path left
 * in the "oaid" preferences. Each test sets the manufacturer and resets OpenIdConfig's static
 * flags, because they outlive a single test.
 */
package oaidimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import app.oaid.OaidCallback;
import app.oaid.OaidLoader;
import app.oaid.openid.OpenIdConfig;
import app.oaid.openid.OpenIdInterface;

/** The OAID is read the way the device's maker offers, and the next way is tried when one fails. */
@RunWith(RobolectricTestRunner.class)
public class OaidManagerTest {

    private Application app;
    private String oaid;
    private Exception error;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static flags persist within the process, so a path chosen in an earlier test would
        // otherwise carry over.
        OpenIdConfig.initialized = false;
        OpenIdConfig.enabled = false;
    }

    private void request() {
        // Clearing both fields first keeps one request's outcome from standing in for the next.
        oaid = null;
        error = null;
        OaidLoader.requestOaid(app, new OaidCallback() {
            @Override
            public void onSuccess(String id) {
                oaid = id;
            }

            @Override
            public void onError(Exception ex) {
                error = ex;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An OpenID service of the OPPO family that answers the given id to this app's OUID query. */
    private void installOpenIdService(String answer) {
        // The resolve info lets a lookup for the service intent find the provider's package, and
        // the bind mapping hands back the stub when the app binds that intent.
        Intent intent = new Intent(OpenIdOaidProvider.SERVICE_ACTION).setPackage(OpenIdOaidProvider.SERVICE_PACKAGE);
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = OpenIdOaidProvider.SERVICE_PACKAGE;
        info.serviceInfo.name = "IdentifyService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
        OpenIdInterface.OpenIdStub service = new OpenIdInterface.OpenIdStub() {
            {
                // With the interface attached under this descriptor, queryLocalInterface on the
                // binder returns the stub itself, so the call stays in-process.
                attachInterface(this, "com.heytap.openid.IOpenID");
            }

            @Override
            public String queryId(String packageName, String param1, String param2) {
                // Only this app's package with param2 "OUID" gets the answer; every other query
                // gets null.
                return packageName.equals(app.getPackageName()) && "OUID".equals(param2) ? answer : null;
            }

            @Override
            public android.os.IBinder asBinder() {
                return this;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(OpenIdOaidProvider.SERVICE_PACKAGE, "IdentifyService"), service);
    }

    private String sdkOaid() {
        return app.getSharedPreferences("oaid", Context.MODE_PRIVATE).getString("oaid", null);
    }

    @Test
    public void oppoDeviceReadsTheOpenIdService() {
        ShadowBuild.setManufacturer("OPPO");
        installOpenIdService("oppo-open-id");
        request();
        assertEquals("oppo-open-id", oaid);
        // The vendor path writes nothing to the "oaid" preferences, which tells it apart from the
        // fallback.
        assertNull(sdkOaid());
    }

    @Test
    public void fallsBackToTheOaidSdkWhenTheVendorWayFails() {
        // OPPO family without the OpenID service.
        ShadowBuild.setManufacturer("realme");
        request();
        assertNotNull(oaid);
        // Without a service to resolve, the request still succeeds; the id equals what the
        // fallback stored in preferences.
        assertEquals(sdkOaid(), oaid);

        // The service is there but gives no id.
        OpenIdConfig.initialized = false;
        ShadowBuild.setManufacturer("OPPO");
        // An empty answer from the service counts as failure and leads to the fallback.
        installOpenIdService("");
        request();
        assertEquals(sdkOaid(), oaid);

        // Another maker goes to the SDK straight away.
        ShadowBuild.setManufacturer("Xiaomi");
        // For this manufacturer the expected id is again the one from preferences, with no OpenID
        // service involved.
        request();
        assertEquals(sdkOaid(), oaid);
    }

    @Test
    public void deviceWithoutAnOaidServiceGetsAnError() {
        ShadowBuild.setManufacturer("unknown");
        // With a manufacturer no way handles, the callback gets an error and no id.
        request();
        assertNull(oaid);
        assertNotNull(error);
    }
}
