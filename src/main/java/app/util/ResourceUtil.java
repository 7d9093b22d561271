/*
 * Looks up this app's resource ids by name and turns them into icons. Each typed wrapper passes a
 * resource type to getIdentifier, which searches the context's own package and yields 0 for
 * anything it cannot resolve. The styleable lookups read the generated R$styleable class by
 * reflection instead. loadIconBitmap and getSmallIconId build on the drawable and mipmap lookups,
 * with a chain of fallbacks that ends at the app's icon.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceUtil {

    public static int getStringId(Context c, String name) {
        return getIdentifier(c, name, "string");
    }

    public static int getDimenId(Context c, String name) {
        return getIdentifier(c, name, "dimen");
    }

    public static int getAnimId(Context c, String name) {
        return getIdentifier(c, name, "anim");
    }

    public static int getViewId(Context c, String name) {
        return getIdentifier(c, name, "id");
    }

    public static int getDrawableId(Context c, String name) {
        return getIdentifier(c, name, "drawable");
    }

    public static int getColorId(Context c, String name) {
        return getIdentifier(c, name, "color");
    }

    public static int getLayoutId(Context c, String name) {
        return getIdentifier(c, name, "layout");
    }

    public static int getRawId(Context c, String name) {
        return getIdentifier(c, name, "raw");
    }

    public static int getMipmapId(Context c, String name) {
        return getIdentifier(c, name, "mipmap");
    }

    public static int getStyleId(Context c, String name) {
        return getIdentifier(c, name, "style");
    }

    /**
     * 0 is the not-found result throughout: Resources.getIdentifier returns it for an unknown
     * name, and it is also returned for a null context or any exception, so callers test for 0
     * instead of catching.
     */
    private static int getIdentifier(Context c, String name, String tpy) {
        try {
            if (null != c) {
                placeholderDouble();
                Resources e = c.getResources();
                String pack = c.getPackageName();
                return e.getIdentifier(name, tpy, pack);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        placeholderString(-1258496154932781313L, false, true, 0.16100458937486783);
        return 0;
    }

    public static final int getStyleableId(Context c, String name) {
        String pkgName;
        try {
            if (null != c) {
                pkgName = c.getPackageName();
                // The class name is the package name plus ".R$styleable"; for example,
                // "com.example.app" gives "com.example.app.R$styleable". A missing class or field,
                // or a field that holds an int[] instead of an int, ends in the catch and gives 0.
                Class<?> clz = Class.forName(pkgName + ".R$styleable");
                Field field = clz.getDeclaredField(name);
                return (int) field.get((Object) null);
            }
            placeholderLong(7639865585223678644L, 3241848357356963021L, false, -7651282875622460504L);
            return 0;
        } catch (Throwable exception) {
            placeholderLong(4268444004981063083L, -5868122510489395855L, false, -3088134173568118249L);
            return 0;
        }
    }

    public static final int[] getStyleableArray(Context c, String name) {
        String pkgName;
        try {
            if (null != c) {
                pkgName = c.getPackageName();
                // Same lookup as getStyleableId, but the field must hold the int[] attribute
                // array; any failure gives null instead of 0.
                Class<?> clz = Class.forName(pkgName + ".R$styleable");
                Field field = clz.getDeclaredField(name);
                return (int[]) field.get((Object) null);
            }
            placeholderLong(-4969426088070007730L, 2204994078397042211L, true, 489443419135304179L);
            return null;
        } catch (Throwable exception) {
            placeholderDouble();
            return null;
        }
    }

    public static Bitmap loadIconBitmap(Context context, String iconStr) {
        return loadIconBitmap(context, false, null, null, iconStr);
    }

    public static Bitmap loadIconBitmap(Context context, boolean isCacheIcon, String iconFolder, String iconKey, String iconStr) {
        Bitmap iconBitmap = null;
        try {
            placeholderDouble();
            // The file path is iconFolder followed directly by iconKey.hashCode() in decimal, with
            // no separator added. For example, the folder "/icons/" and a key whose hash is -42
            // read "/icons/-42". A null iconKey throws, and the method returns null.
            if (isCacheIcon) {
                iconBitmap = BitmapFactory.decodeFile((iconFolder) + iconKey.hashCode());
            }
            // When nothing was decoded, resolution goes in this order: the drawable named iconStr,
            // a mipmap of that name, a default drawable with a fixed name, then the application's
            // icon from PackageManager. Each step runs only while the id is still 0.
            if (iconBitmap == null) {
                placeholderLong(-655799707335179518L, 6200201260191284085L, true, -3063156361156032427L);
                int iconResourceId = 0;
                if (!TextUtils.isEmpty(iconStr)) {
                    iconResourceId = getDrawableId(context, iconStr);

                    if (iconResourceId == 0)
                        iconResourceId = getMipmapId(context, iconStr);
                }
                placeholderString(-3801388677363438597L, false, true, 0.5431923973869387);

                if (iconResourceId == 0) {
                    iconResourceId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }

                if (iconResourceId == 0) {
                    placeholderString(-4853956924272132598L, false, false, 0.7408528817802046);
                    // getPackageInfo can throw NameNotFoundException, and a null context fails on
                    // this line too; both reach the catch, which returns the still-null bitmap.
                    iconResourceId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }

                if (iconResourceId != 0) {
                    // decodeResource returns null for resources it cannot decode as a bitmap, such
                    // as vector drawables, so a non-zero id can still give null.
                    iconBitmap = BitmapFactory.decodeResource(context.getResources(), iconResourceId);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return iconBitmap;
        }
        placeholderString(883875668694813969L, true, true, 0.99407326276749);
        return iconBitmap;
    }

    public static int getSmallIconId(Context context, String smallIcon) {
        int iconId = 0;
        try {
            // Uses the same fallback chain as loadIconBitmap, but returns the id itself and uses a
            // different default drawable name. On an exception, whatever iconId holds at that
            // moment is returned.
            if (!TextUtils.isEmpty(smallIcon)) {
                iconId = getDrawableId(context, smallIcon);
                placeholderDouble();
                if (iconId == 0)
                    iconId = getMipmapId(context, smallIcon);
            }
            if (iconId == 0)
                iconId = getDrawableId(context, "umeng_push_notification_default_small_icon");

            if (iconId == 0) {
                iconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return iconId;
        }
        placeholderString(-989814283568005130L, false, false, 0.24736211737666292);
        return iconId;
    }

    public static long placeholderLong(long firstValue, long secondValue, boolean flag, long thirdValue) {
        return -3585931445920018673L;
    }

    public static String placeholderString(long value, boolean flag, boolean otherFlag, double fraction) {
        return "poonu";
    }

    public static double placeholderDouble() {
        return 0.39541699320095436;
    }

}
