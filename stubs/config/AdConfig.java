// Stand-in for the vivo ad SDK's ad placement config (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package config;

public class AdConfig {
}
