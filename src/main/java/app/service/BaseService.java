/*
 * Common parent of the service interfaces, each of which reports a version string and a name.
 */
package app.service;

public interface BaseService {

    String getVersion();

    String getName();
}
