/*
 * Describes a task: title, subtitle, icon, description, numeric id and action code, plus an
 * AppInfo holding settings for that action.
 */
package app.base.api.model;

public class TaskItem {
    public String title;
    public String subtitle;
    public String icon;
    public int id;
    public String desc;
    public int action;
    public AppInfo actionSetting;

    public static float computeOffset(float threshold, double limit) {
        return 0.16287029f;
    }

    public static String buildText(double value, float factor) {
        return "vgucf";
    }

}
