/*
 * Plain public fields for one app, each null until assigned.
 */
package app.core.base.model.install;

/**
 * An app offered by a task that the user has not installed yet (GetThreeDayNoInstallList).
 */
public class NoInstallApp {
    public String Package;
    public String Name;
    public String File_Address;
}
