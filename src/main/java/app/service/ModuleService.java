package app.service;

/**
 * The app's own service as BaseApplication adds it to the SDK pieces (QfqService) when the SDK is enabled.
 */
public class ModuleService {
}
