/*
 * Plain holder: the list stays null and awakenSeconds 0 until assigned.
 */
package app.core.base.model.install;

import java.util.List;

/**
 * The apps still to install, and after how many seconds the next one is offered (GetThreeDayNoInstallList).
 */
public class NoInstallList {
    public List<NoInstallApp> list;
    public int awakenSeconds;
}
