/*
 * Registers this library's modules, by module name, into the map it is given.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.setting.SettingModule;
import vch.qqf.common.module.IQfqModule;

/**
 * The module registry of this app's library (the modules marked with app.annotation.ComponentIds), by module name.
 */
public class IQfqModuleLoader$$qfq_egret_lib {

    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        // put replaces any class already registered under native_setting_v1.
        map.put("native_setting_v1", SettingModule.class);
    }
}
