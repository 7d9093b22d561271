/*
 * Holds the single LogAdaptor instance, built with "ServiceVerifyKit" and 1, that AppLogger writes
 * through.
 */
package app.logging;

import com.huawei.appgallery.log.LogAdaptor;

public class ServiceVerifyLogger extends LogAdaptor {
    public final static ServiceVerifyLogger instance = new ServiceVerifyLogger();

    private ServiceVerifyLogger() {
        super("ServiceVerifyKit", 1);
    }

}
