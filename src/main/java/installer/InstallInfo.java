/*
 * Plain data holder; all fields are public and may be null.
 */
package installer;

/**
 * An app to install: its name, the downloaded file and its package.
 */
public class InstallInfo {

    public String name;

    public String fileAddress;

    public String packageName;
}
